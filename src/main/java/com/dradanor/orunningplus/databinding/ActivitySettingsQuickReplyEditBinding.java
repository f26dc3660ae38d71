/*
 * Holds fixed references to the views of the activity_settings_quick_reply_edit screen: a back
 * ImageView, two EditText fields, two ThemeTextView labels and three plain views. Unlike the other
 * settings bindings it has no included toolbar.
 */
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
  public final ImageView backButton;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ThemeTextView quickReplyInput;

  @NonNull
  public final View saveButton;

  @NonNull
  public final ThemeTextView titleText;

  @NonNull
  public final View topBackground;

  /**
   * Views are positional. etReply and inputText are both EditText, so swapping them in the
   * subclass compiles but reads text from the wrong field.
   */
  public ActivitySettingsQuickReplyEditBinding(Object _bindingComponent, View _root,
      ImageView backButton,
      EditText etReply,
      View gradientBackground,
      EditText inputText,
      ThemeTextView quickReplyInput,
      View saveButton,
      ThemeTextView titleText,
      View topBackground) {
    // Zero local fields, because nothing in this layout is observed. For the same reason, the
    // subclass's onFieldChange never marks anything dirty.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.etReply = etReply;
    this.gradientBackground = gradientBackground;
    this.inputText = inputText;
    this.quickReplyInput = quickReplyInput;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.topBackground = topBackground;
  }
}
