package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_settings_quick_reply_edit layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsQuickReplyEditBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView quickReplyInput;

  @NonNull
  public final View topBackground;

  @NonNull
  public final ThemeTextView titleText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View saveButton;

  public ActivitySettingsQuickReplyEditBinding(Object _bindingComponent, View _root,
      ThemeTextView quickReplyInput,
      View topBackground,
      ThemeTextView titleText,
      EditText inputText,
      View gradientBackground,
      ImageView backButton,
      View saveButton) {
    super(_bindingComponent, _root, 0);
    this.quickReplyInput = quickReplyInput;
    this.topBackground = topBackground;
    this.titleText = titleText;
    this.inputText = inputText;
    this.gradientBackground = gradientBackground;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }
}
