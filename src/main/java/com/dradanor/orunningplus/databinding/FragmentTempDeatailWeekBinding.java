package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_temp_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final View bcTempEvriDor;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final DateSelectView weekPicker;

  @NonNull
  public final Button btnVeepoo;

  public FragmentTempDeatailWeekBinding(Object _bindingComponent, View _root,
      View bcTempEvriDor,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMinTemp,
      ThemeTextView tvAvgTemp,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvAvgTitle,
      View viewBackground,
      DateSelectView weekPicker,
      Button btnVeepoo) {
    super(_bindingComponent, _root, 0);
    this.bcTempEvriDor = bcTempEvriDor;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvAvgTemp = tvAvgTemp;
    this.tvMinTitle = tvMinTitle;
    this.tvMaxTitle = tvMaxTitle;
    this.tvAvgTitle = tvAvgTitle;
    this.viewBackground = viewBackground;
    this.weekPicker = weekPicker;
    this.btnVeepoo = btnVeepoo;
  }
}
