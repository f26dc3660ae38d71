/*
 * Holds, as public final fields, the views of the activity_google_dirve layout that other code
 * reads. These are an included toolbar binding, login and logged-in panels with sign-in, sync,
 * delete and sign-out buttons, an auto-sync switch with its texts, and loading and empty panels.
 * The fields are final, so the constructor is the one place they get their values, and they keep
 * those references for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_google_dirve layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar_common layout, not a view; the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final ThemeTextView tvLoginHint;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final ThemeTextView tvAccount;

  @NonNull
  public final ThemeTextView tvLastSynced;

  @NonNull
  public final LinearLayout llAutoSync;

  @NonNull
  public final ThemeTextView tvAutoTitle;

  /**
   * SwitchButton comes from the com.suke.widget library rather than the platform, so its checked
   * state and listeners follow that library's API.
   */
  @NonNull
  public final SwitchButton switchAutoSync;

  @NonNull
  public final ThemeTextView tvSyncFrequency;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ThemeTextView tvEmpty;

  public ActivityGoogleDirveBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout loginLayout,
      LinearLayout layoutLogin,
      ThemeTextView tvLoginHint,
      Button btnSignIn,
      LinearLayout loggedInLayout,
      LinearLayout layoutAccount,
      ThemeTextView tvAccount,
      ThemeTextView tvLastSynced,
      LinearLayout llAutoSync,
      ThemeTextView tvAutoTitle,
      SwitchButton switchAutoSync,
      ThemeTextView tvSyncFrequency,
      Button btnSync,
      Button btnDelete,
      Button btnSignOut,
      LinearLayout loadingLayout,
      ProgressBar pbLoading,
      LinearLayout emptyLayout,
      ThemeTextView tvEmpty) {
    // The 1 is the local field count handed to ViewDataBinding, one slot for the included toolbar
    // binding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.loginLayout = loginLayout;
    this.layoutLogin = layoutLogin;
    this.tvLoginHint = tvLoginHint;
    this.btnSignIn = btnSignIn;
    this.loggedInLayout = loggedInLayout;
    this.layoutAccount = layoutAccount;
    this.tvAccount = tvAccount;
    this.tvLastSynced = tvLastSynced;
    this.llAutoSync = llAutoSync;
    this.tvAutoTitle = tvAutoTitle;
    this.switchAutoSync = switchAutoSync;
    this.tvSyncFrequency = tvSyncFrequency;
    this.btnSync = btnSync;
    this.btnDelete = btnDelete;
    this.btnSignOut = btnSignOut;
    this.loadingLayout = loadingLayout;
    this.pbLoading = pbLoading;
    this.emptyLayout = emptyLayout;
    this.tvEmpty = tvEmpty;
  }
}
