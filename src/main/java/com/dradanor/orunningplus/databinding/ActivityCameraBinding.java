/*
 * Exposes six activity_camera views as final fields: a CameraX PreviewView, a FrameLayout, a
 * TextView and three ImageViews. The subclass constructor sets them once. Nothing here is
 * observed, so the base is told of no local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_camera layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Typed as the CameraX PreviewView, so the view at preview_view must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.FrameLayout overlayView;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivTakePhoto;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  public ActivityCameraBinding(Object _bindingComponent, View _root,
      androidx.camera.view.PreviewView previewView,
      android.widget.FrameLayout overlayView,
      android.widget.TextView tvCountdown,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivTakePhoto,
      android.widget.ImageView ivSwitch) {
    // Zero local fields, since this layout has no included binding to watch.
    super(_bindingComponent, _root, 0);
    this.previewView = previewView;
    this.overlayView = overlayView;
    this.tvCountdown = tvCountdown;
    this.ivClose = ivClose;
    this.ivTakePhoto = ivTakePhoto;
    this.ivSwitch = ivSwitch;
  }
}
