/*
 * Holds the views of activity_initialize_running as public final fields: a confirm button, a
 * calendar view, weekday and numbered label text views, and the toolbar. The toolbar is kept as
 * its own ToolbarCommonBinding, not as a view. The subclass supplies everything in one constructor
 * call. The order is alphabetical by field name, except titleBar, which comes first, and the
 * subclass's slot numbers have to match that order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_initialize_running layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar_common layout. Its views are reached through it, and
   * its rebinds run through this binding.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final Button btnConfirm;

  /**
   * The field is typed as the app's own OneCalendarNewView, so the cast in the subclass fails if
   * the layout puts another class under calendar_view.
   */
  @NonNull
  public final OneCalendarNewView calendarView;

  @NonNull
  public final View cellBackground;

  @NonNull
  public final View contentView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The twelve numbered label views and seven day views are sorted by name, not by number or
   * weekday, so tvEighthLabel comes before tvFirstLabel and tvFriday before tvMonday.
   */
  @NonNull
  public final ThemeTextView tvEighthLabel;

  @NonNull
  public final ThemeTextView tvEleventhLabel;

  @NonNull
  public final ThemeTextView tvFifthLabel;

  @NonNull
  public final ThemeTextView tvFirstLabel;

  @NonNull
  public final ThemeTextView tvFourthLabel;

  @NonNull
  public final ThemeTextView tvFriday;

  @NonNull
  public final ThemeTextView tvMonday;

  @NonNull
  public final ThemeTextView tvNinthLabel;

  @NonNull
  public final ThemeTextView tvSaturday;

  @NonNull
  public final ThemeTextView tvSecondLabel;

  @NonNull
  public final ThemeTextView tvSeventhLabel;

  @NonNull
  public final ThemeTextView tvSixthLabel;

  @NonNull
  public final ThemeTextView tvSunday;

  @NonNull
  public final ThemeTextView tvTenthLabel;

  @NonNull
  public final ThemeTextView tvThirdLabel;

  @NonNull
  public final ThemeTextView tvThursday;

  @NonNull
  public final ThemeTextView tvTuesday;

  @NonNull
  public final ThemeTextView tvTwelfthLabel;

  @NonNull
  public final ThemeTextView tvWednesday;

  /**
   * Each argument is stored unchecked, so a null from a missing view only fails when a caller uses
   * the field.
   */
  public ActivityInitializeRunningBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding titleBar,
      Button btnConfirm,
      OneCalendarNewView calendarView,
      View cellBackground,
      View contentView,
      View loadingView,
      LinearLayout rootLayout,
      ThemeTextView tvEighthLabel,
      ThemeTextView tvEleventhLabel,
      ThemeTextView tvFifthLabel,
      ThemeTextView tvFirstLabel,
      ThemeTextView tvFourthLabel,
      ThemeTextView tvFriday,
      ThemeTextView tvMonday,
      ThemeTextView tvNinthLabel,
      ThemeTextView tvSaturday,
      ThemeTextView tvSecondLabel,
      ThemeTextView tvSeventhLabel,
      ThemeTextView tvSixthLabel,
      ThemeTextView tvSunday,
      ThemeTextView tvTenthLabel,
      ThemeTextView tvThirdLabel,
      ThemeTextView tvThursday,
      ThemeTextView tvTuesday,
      ThemeTextView tvTwelfthLabel,
      ThemeTextView tvWednesday) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // titleBar is assigned here in the base class, so the subclass can only link it as a contained
    // binding after this constructor returns.
    this.titleBar = titleBar;
    this.btnConfirm = btnConfirm;
    this.calendarView = calendarView;
    this.cellBackground = cellBackground;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.tvEighthLabel = tvEighthLabel;
    this.tvEleventhLabel = tvEleventhLabel;
    this.tvFifthLabel = tvFifthLabel;
    this.tvFirstLabel = tvFirstLabel;
    this.tvFourthLabel = tvFourthLabel;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvNinthLabel = tvNinthLabel;
    this.tvSaturday = tvSaturday;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSeventhLabel = tvSeventhLabel;
    this.tvSixthLabel = tvSixthLabel;
    this.tvSunday = tvSunday;
    this.tvTenthLabel = tvTenthLabel;
    this.tvThirdLabel = tvThirdLabel;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvTwelfthLabel = tvTwelfthLabel;
    this.tvWednesday = tvWednesday;
  }
}
