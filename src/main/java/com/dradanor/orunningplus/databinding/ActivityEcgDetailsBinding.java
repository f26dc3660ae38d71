/*
 * Holds fifteen members of the ECG details screen: the nested toolbar binding, a header row, a
 * time text, title and value text views for four readings, an EcgShowView and three buttons. All
 * are final and set once in the constructor in parameter order. Because many parameters share the
 * ThemeTextView type, a swapped argument would compile yet wire the wrong view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ecg_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityEcgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout llEcgHeader;

  @NonNull
  public final ThemeTextView tvEcgTime;

  @NonNull
  public final ThemeTextView tvHrTitle;

  @NonNull
  public final ThemeTextView tvEcgHr;

  @NonNull
  public final ThemeTextView tvBpTitle;

  @NonNull
  public final ThemeTextView tvEcgBp;

  @NonNull
  public final ThemeTextView tvQtTitle;

  @NonNull
  public final ThemeTextView tvEcgQt;

  @NonNull
  public final ThemeTextView tvHrvTitle;

  @NonNull
  public final ThemeTextView tvEcgHrv;

  /**
   * The subclass casts the found view to EcgShowView before passing it in, so a layout that
   * declares another class there fails with ClassCastException during construction.
   */
  @NonNull
  public final EcgShowView ecgView;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnHrv;

  public ActivityEcgDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout llEcgHeader,
      ThemeTextView tvEcgTime,
      ThemeTextView tvHrTitle,
      ThemeTextView tvEcgHr,
      ThemeTextView tvBpTitle,
      ThemeTextView tvEcgBp,
      ThemeTextView tvQtTitle,
      ThemeTextView tvEcgQt,
      ThemeTextView tvHrvTitle,
      ThemeTextView tvEcgHrv,
      EcgShowView ecgView,
      Button btnReplay,
      Button btnReport,
      Button btnHrv) {
    // One observed local field, matching the single nested toolbar binding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.llEcgHeader = llEcgHeader;
    this.tvEcgTime = tvEcgTime;
    this.tvHrTitle = tvHrTitle;
    this.tvEcgHr = tvEcgHr;
    this.tvBpTitle = tvBpTitle;
    this.tvEcgBp = tvEcgBp;
    this.tvQtTitle = tvQtTitle;
    this.tvEcgQt = tvEcgQt;
    this.tvHrvTitle = tvHrvTitle;
    this.tvEcgHrv = tvEcgHrv;
    this.ecgView = ecgView;
    this.btnReplay = btnReplay;
    this.btnReport = btnReport;
    this.btnHrv = btnHrv;
  }
}
