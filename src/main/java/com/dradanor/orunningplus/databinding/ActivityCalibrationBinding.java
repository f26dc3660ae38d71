/*
 * Exposes ten views of activity_calibration as final fields: the included toolbar binding, a value
 * text, a radio group with five radio buttons, and two buttons. The subclass constructor sets them
 * once, and one local field is reserved on the base for the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_calibration layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView tvCalibrationValue;

  /**
   * rgGrade and the five rbtnGrade fields each come from a separate id entry, so each button has
   * its own slot and can be read directly without going through the group.
   */
  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final RadioButton rbtnGrade1;

  @NonNull
  public final RadioButton rbtnGrade2;

  @NonNull
  public final RadioButton rbtnGrade3;

  @NonNull
  public final RadioButton rbtnGrade4;

  @NonNull
  public final RadioButton rbtnGrade5;

  /**
   * btnCustom and btnSave are plain Buttons, while tvCalibrationValue uses the app's own
   * ThemeTextView; the layout must declare those exact classes or the subclass casts fail.
   */
  @NonNull
  public final Button btnCustom;

  @NonNull
  public final Button btnSave;

  public ActivityCalibrationBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvCalibrationValue,
      RadioGroup rgGrade,
      RadioButton rbtnGrade1,
      RadioButton rbtnGrade2,
      RadioButton rbtnGrade3,
      RadioButton rbtnGrade4,
      RadioButton rbtnGrade5,
      Button btnCustom,
      Button btnSave) {
    // The count of 1 is the single local field that the subclass uses to watch includeToolbar
    // through onFieldChange.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvCalibrationValue = tvCalibrationValue;
    this.rgGrade = rgGrade;
    this.rbtnGrade1 = rbtnGrade1;
    this.rbtnGrade2 = rbtnGrade2;
    this.rbtnGrade3 = rbtnGrade3;
    this.rbtnGrade4 = rbtnGrade4;
    this.rbtnGrade5 = rbtnGrade5;
    this.btnCustom = btnCustom;
    this.btnSave = btnSave;
  }
}
