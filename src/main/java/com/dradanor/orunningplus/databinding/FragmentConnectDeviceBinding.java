/*
 * Holds typed references to the views of the fragment_connect_device layout, so callers can reach
 * them without findViewById. The subclass resolves and casts each view, and this constructor
 * stores it in a final field. progressView is itself a binding for the included welcome_progress
 * layout and runs its own rebind cycle under this one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_connect_device layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentConnectDeviceBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; its inflated views are reached through progressView.getRoot().
   */
  @NonNull
  public final WelcomeProgressBinding progressView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button btnFindPhone;

  @NonNull
  public final ThemeTextView tvConnectHint;

  @NonNull
  public final ThemeTextView tvOverConnect;

  @NonNull
  public final ThemeTextView tvSkipConnect;

  /**
   * The three ThemeTextView parameters share a type, so swapping their order still compiles and
   * silently mixes up the fields.
   */
  public FragmentConnectDeviceBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding progressView,
      View bottomBackground,
      Button btnFindPhone,
      ThemeTextView tvConnectHint,
      ThemeTextView tvOverConnect,
      ThemeTextView tvSkipConnect) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.progressView = progressView;
    this.bottomBackground = bottomBackground;
    this.btnFindPhone = btnFindPhone;
    this.tvConnectHint = tvConnectHint;
    this.tvOverConnect = tvOverConnect;
    this.tvSkipConnect = tvSkipConnect;
  }
}
