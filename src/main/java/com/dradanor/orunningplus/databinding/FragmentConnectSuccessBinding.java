/*
 * Holds typed references to three views of the fragment_connect_success layout; the subclass finds
 * and casts them, and this constructor stores them in final fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_connect_success layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentConnectSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindPhone;

  @NonNull
  public final View clBg;

  @NonNull
  public final ThemeTextView tvConnectSuccess;

  public FragmentConnectSuccessBinding(Object _bindingComponent, View _root,
      Button btnFindPhone,
      View clBg,
      ThemeTextView tvConnectSuccess) {
    // A count of 0 because the layout has no includes, so no local field can report a change.
    super(_bindingComponent, _root, 0);
    this.btnFindPhone = btnFindPhone;
    this.clBg = clBg;
    this.tvConnectSuccess = tvConnectSuccess;
  }
}
