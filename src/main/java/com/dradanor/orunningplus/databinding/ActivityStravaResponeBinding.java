/*
 * Stores each reference once and never reassigns it, so callers see the same views for the
 * binding's whole life. The toolbar is kept as its own binding. The 1 passed to super reserves the
 * single observed local field, which the subclass assigns to that toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_strava_respone layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityStravaResponeBinding extends ViewDataBinding {
  /**
   * The toolbar's views are reached through this nested binding, not directly from this class.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ImageView ivStravaLogo;

  @NonNull
  public final ThemeTextView tvStravaState;

  @NonNull
  public final ProgressBar pbStrava;

  @NonNull
  public final Button btnStravaBind;

  public ActivityStravaResponeBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ImageView ivStravaLogo,
      ThemeTextView tvStravaState,
      ProgressBar pbStrava,
      Button btnStravaBind) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.ivStravaLogo = ivStravaLogo;
    this.tvStravaState = tvStravaState;
    this.pbStrava = pbStrava;
    this.btnStravaBind = btnStravaBind;
  }
}
