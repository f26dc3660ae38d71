package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_google_dirve layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final SwitchButton switchAutoSync;

  @NonNull
  public final ThemeTextView tvAccount;

  @NonNull
  public final ThemeTextView tvLastSynced;

  public ActivityGoogleDirveBinding(Object _bindingComponent, View _root,
      LinearLayout emptyLayout,
      LinearLayout layoutAccount,
      LinearLayout layoutLogin,
      LinearLayout loadingLayout,
      LinearLayout loggedInLayout,
      LinearLayout loginLayout,
      SwitchButton switchAutoSync,
      ThemeTextView tvAccount,
      ThemeTextView tvLastSynced) {
    super(_bindingComponent, _root, 0);
    this.emptyLayout = emptyLayout;
    this.layoutAccount = layoutAccount;
    this.layoutLogin = layoutLogin;
    this.loadingLayout = loadingLayout;
    this.loggedInLayout = loggedInLayout;
    this.loginLayout = loginLayout;
    this.switchAutoSync = switchAutoSync;
    this.tvAccount = tvAccount;
    this.tvLastSynced = tvLastSynced;
  }
}
