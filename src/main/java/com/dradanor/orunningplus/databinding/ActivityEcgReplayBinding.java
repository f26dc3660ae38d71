/*
 * Holds the replay screen's nested toolbar binding and eight views, including two EcgShowView
 * instances and delete and save buttons, in final fields assigned once in the constructor. Because
 * ecgView and replayView share a type, as do the three text views, swapping two of them at the
 * call site compiles and wires the wrong view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ecg_replay layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityEcgReplayBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EcgShowView ecgView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A second EcgShowView alongside ecgView; the two are separate instances filled from different
   * slots.
   */
  @NonNull
  public final EcgShowView replayView;

  @NonNull
  public final ThemeTextView tvBP;

  @NonNull
  public final ThemeTextView tvHR;

  @NonNull
  public final ThemeTextView tvPlay;

  public ActivityEcgReplayBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      Button btnDelete,
      Button btnSave,
      EcgShowView ecgView,
      LinearLayout llTitle,
      EcgShowView replayView,
      ThemeTextView tvBP,
      ThemeTextView tvHR,
      ThemeTextView tvPlay) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ecgView = ecgView;
    this.llTitle = llTitle;
    this.replayView = replayView;
    this.tvBP = tvBP;
    this.tvHR = tvHR;
    this.tvPlay = tvPlay;
  }
}
