package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_dial layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout tipLayout;

  public ActivityOpenaiDialBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout,
      EditText etPrompt,
      LinearLayout loadingLayout,
      LinearLayout tipLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.etPrompt = etPrompt;
    this.loadingLayout = loadingLayout;
    this.tipLayout = tipLayout;
  }
}
