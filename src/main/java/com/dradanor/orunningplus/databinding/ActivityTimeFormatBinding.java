/*
 * Holds final references to every view of activity_time_format that other code reads, plus the
 * included toolbar's own binding. All fields are set once in the constructor from arguments a
 * subclass supplies after walking the inflated tree, and they never change after that. The options
 * appear as numbered groups: time entries 0 to 3 and week entries 0 to 2, each with two plain View
 * fields and one ThemeTextView. The two section titles and two dividers sit alongside them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_time_format layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTimeFormatBinding extends ViewDataBinding {
  /**
   * The include is held as its own binding rather than a View, so its views are reached through
   * it. ActivityTimeFormatBindingImpl also registers it as a contained binding.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed only as View, so callers can change visibility or set listeners without a cast, but
   * anything specific to a subclass needs one.
   */
  @NonNull
  public final View timeFormat0Checked;

  @NonNull
  public final View timeFormat0Unchecked;

  @NonNull
  public final View timeFormat1Checked;

  @NonNull
  public final View timeFormat1Unchecked;

  @NonNull
  public final View timeFormat2Checked;

  @NonNull
  public final View timeFormat2Unchecked;

  @NonNull
  public final View timeFormat3Checked;

  @NonNull
  public final View timeFormat3Unchecked;

  /**
   * Kept as ThemeTextView so that class's own methods can be called without a cast.
   */
  @NonNull
  public final ThemeTextView tvSectionTitle1;

  @NonNull
  public final ThemeTextView tvSectionTitle2;

  @NonNull
  public final ThemeTextView tvTimeFormat0;

  @NonNull
  public final ThemeTextView tvTimeFormat1;

  @NonNull
  public final ThemeTextView tvTimeFormat2;

  @NonNull
  public final ThemeTextView tvTimeFormat3;

  @NonNull
  public final ThemeTextView tvWeekFormat0;

  @NonNull
  public final ThemeTextView tvWeekFormat1;

  @NonNull
  public final ThemeTextView tvWeekFormat2;

  @NonNull
  public final View weekFormat0Checked;

  @NonNull
  public final View weekFormat0Unchecked;

  @NonNull
  public final View weekFormat1Checked;

  @NonNull
  public final View weekFormat1Unchecked;

  @NonNull
  public final View weekFormat2Checked;

  @NonNull
  public final View weekFormat2Unchecked;

  /**
   * The parameter order must match the casts in the implementation's private constructor. Two
   * neighbouring View parameters that are swapped would still compile and would quietly wire the
   * wrong views.
   */
  public ActivityTimeFormatBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      View divider1,
      View divider2,
      LinearLayout rootLayout,
      View timeFormat0Checked,
      View timeFormat0Unchecked,
      View timeFormat1Checked,
      View timeFormat1Unchecked,
      View timeFormat2Checked,
      View timeFormat2Unchecked,
      View timeFormat3Checked,
      View timeFormat3Unchecked,
      ThemeTextView tvSectionTitle1,
      ThemeTextView tvSectionTitle2,
      ThemeTextView tvTimeFormat0,
      ThemeTextView tvTimeFormat1,
      ThemeTextView tvTimeFormat2,
      ThemeTextView tvTimeFormat3,
      ThemeTextView tvWeekFormat0,
      ThemeTextView tvWeekFormat1,
      ThemeTextView tvWeekFormat2,
      View weekFormat0Checked,
      View weekFormat0Unchecked,
      View weekFormat1Checked,
      View weekFormat1Unchecked,
      View weekFormat2Checked,
      View weekFormat2Unchecked) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Each field is final, so this is the only place it is set. Adding a view means adding a
    // parameter, a field and an assignment here, plus a new slot in the implementation.
    this.toolbar = toolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rootLayout = rootLayout;
    this.timeFormat0Checked = timeFormat0Checked;
    this.timeFormat0Unchecked = timeFormat0Unchecked;
    this.timeFormat1Checked = timeFormat1Checked;
    this.timeFormat1Unchecked = timeFormat1Unchecked;
    this.timeFormat2Checked = timeFormat2Checked;
    this.timeFormat2Unchecked = timeFormat2Unchecked;
    this.timeFormat3Checked = timeFormat3Checked;
    this.timeFormat3Unchecked = timeFormat3Unchecked;
    this.tvSectionTitle1 = tvSectionTitle1;
    this.tvSectionTitle2 = tvSectionTitle2;
    this.tvTimeFormat0 = tvTimeFormat0;
    this.tvTimeFormat1 = tvTimeFormat1;
    this.tvTimeFormat2 = tvTimeFormat2;
    this.tvTimeFormat3 = tvTimeFormat3;
    this.tvWeekFormat0 = tvWeekFormat0;
    this.tvWeekFormat1 = tvWeekFormat1;
    this.tvWeekFormat2 = tvWeekFormat2;
    this.weekFormat0Checked = weekFormat0Checked;
    this.weekFormat0Unchecked = weekFormat0Unchecked;
    this.weekFormat1Checked = weekFormat1Checked;
    this.weekFormat1Unchecked = weekFormat1Unchecked;
    this.weekFormat2Checked = weekFormat2Checked;
    this.weekFormat2Unchecked = weekFormat2Unchecked;
  }
}
