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
  public final ThemeTextView tvHR;

  @NonNull
  public final ThemeTextView tvBP;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ThemeTextView tvPlay;

  @NonNull
  public final EcgShowView replayView;

  @NonNull
  public final EcgShowView ecgView;

  public ActivityEcgReplayBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvHR,
      ThemeTextView tvBP,
      LinearLayout llTitle,
      Button btnSave,
      Button btnDelete,
      ThemeTextView tvPlay,
      EcgShowView replayView,
      EcgShowView ecgView) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvHR = tvHR;
    this.tvBP = tvBP;
    this.llTitle = llTitle;
    this.btnSave = btnSave;
    this.btnDelete = btnDelete;
    this.tvPlay = tvPlay;
    this.replayView = replayView;
    this.ecgView = ecgView;
  }
}
