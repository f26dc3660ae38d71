/*
 * Exposes the included toolbar's child binding and eleven views: a tip area, an image view, a
 * prompt EditText with a send button, a ThemeTextView, a loading area and a content area with a
 * RecyclerView. A subclass builds the toolbar binding, finds the views and passes them in this
 * constructor's order. Its index slots must line up with these parameters.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_dial layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiDialBinding extends ViewDataBinding {
  /**
   * The one child binding here, and the single local field counted in the base constructor call.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout tipLayout;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTip;

  @NonNull
  public final android.widget.ImageView ivLastImage;

  @NonNull
  public final android.widget.EditText etPrompt;

  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvChangeKey;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvLoading;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  /**
   * Parameter order matches slots 1 to 12 of the subclass's bindings array, starting with the
   * toolbar in slot 1.
   */
  public ActivityOpenaiDialBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout tipLayout,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTip,
      android.widget.ImageView ivLastImage,
      android.widget.EditText etPrompt,
      android.widget.Button btnSend,
      com.dradanor.orunningplus.view.them.ThemeTextView tvChangeKey,
      android.widget.LinearLayout loadingLayout,
      android.widget.ImageView ivLoading,
      com.dradanor.orunningplus.view.them.ThemeTextView tvLoading,
      android.widget.LinearLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView rvImages) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Each field is final and set once here, so the references do not change after construction.
    this.includeToolbar = includeToolbar;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
    this.ivLastImage = ivLastImage;
    this.etPrompt = etPrompt;
    this.btnSend = btnSend;
    this.tvChangeKey = tvChangeKey;
    this.loadingLayout = loadingLayout;
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
    this.contentLayout = contentLayout;
    this.rvImages = rvImages;
  }
}
