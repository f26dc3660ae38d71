/*
 * Exposes the views of the add-text-reminder screen as final, non-null fields. These are the
 * included toolbar as a nested binding, a save button, a text field, seven type images, seven
 * repeat-day labels and hour and minute wheels. A subclass resolves the views and passes them in
 * this constructor's order, and the fields never change afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the activity_add_text_remind layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAddTextRemindBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view, so reach its views through its own fields. The about and AGPS
   * screens name the same include includeToolbar.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCustomText;

  @NonNull
  public final ImageView ivTypeWakeup;

  @NonNull
  public final ImageView ivTypeMeeting;

  @NonNull
  public final ImageView ivTypeSport;

  @NonNull
  public final ImageView ivTypeEat;

  @NonNull
  public final ImageView ivTypeMedicine;

  @NonNull
  public final ImageView ivTypeSleep;

  @NonNull
  public final ImageView ivTypeCustomize;

  /**
   * The repeat-day labels run Monday to Sunday, unlike the alphabetical weekday fields of the
   * add-remind binding.
   */
  @NonNull
  public final ThemeTextView tvRepeatMon;

  @NonNull
  public final ThemeTextView tvRepeatTue;

  @NonNull
  public final ThemeTextView tvRepeatWed;

  @NonNull
  public final ThemeTextView tvRepeatThu;

  @NonNull
  public final ThemeTextView tvRepeatFri;

  @NonNull
  public final ThemeTextView tvRepeatSat;

  @NonNull
  public final ThemeTextView tvRepeatSun;

  /**
   * The wheels' value ranges are set by whatever configures them, not by this binding.
   */
  @NonNull
  public final MyWheelView wheelHour;

  @NonNull
  public final MyWheelView wheelMinute;

  /**
   * The parameter order is the contract with the subclass. The seven ImageViews share a type, as
   * do the seven ThemeTextViews, so swapping two of them compiles and binds the wrong view.
   */
  public ActivityAddTextRemindBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      Button btnSave,
      EditText etCustomText,
      ImageView ivTypeWakeup,
      ImageView ivTypeMeeting,
      ImageView ivTypeSport,
      ImageView ivTypeEat,
      ImageView ivTypeMedicine,
      ImageView ivTypeSleep,
      ImageView ivTypeCustomize,
      ThemeTextView tvRepeatMon,
      ThemeTextView tvRepeatTue,
      ThemeTextView tvRepeatWed,
      ThemeTextView tvRepeatThu,
      ThemeTextView tvRepeatFri,
      ThemeTextView tvRepeatSat,
      ThemeTextView tvRepeatSun,
      MyWheelView wheelHour,
      MyWheelView wheelMinute) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.btnSave = btnSave;
    this.etCustomText = etCustomText;
    this.ivTypeWakeup = ivTypeWakeup;
    this.ivTypeMeeting = ivTypeMeeting;
    this.ivTypeSport = ivTypeSport;
    this.ivTypeEat = ivTypeEat;
    this.ivTypeMedicine = ivTypeMedicine;
    this.ivTypeSleep = ivTypeSleep;
    this.ivTypeCustomize = ivTypeCustomize;
    this.tvRepeatMon = tvRepeatMon;
    this.tvRepeatTue = tvRepeatTue;
    this.tvRepeatWed = tvRepeatWed;
    this.tvRepeatThu = tvRepeatThu;
    this.tvRepeatFri = tvRepeatFri;
    this.tvRepeatSat = tvRepeatSat;
    this.tvRepeatSun = tvRepeatSun;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }
}
