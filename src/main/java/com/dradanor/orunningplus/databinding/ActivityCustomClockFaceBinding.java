/*
 * Abstract binding for the custom clock face screen, holding two included toolbar bindings and
 * eight views: an ArrowDownloadButton, a ProgressBar, an ImageView, a DialDragView and four plain
 * Views. The constructor assigns each argument to its field in parameter order. It reports two
 * observed local fields, one per included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;

/**
 * Views of the activity_custom_clock_face layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCustomClockFaceBinding extends ViewDataBinding {
  /**
   * Both this and titleBar are bindings of the toolbar_common layout, which the screen includes
   * twice.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final ArrowDownloadButton arrowDownloadButton;

  @NonNull
  public final View clockfaceBg;

  /**
   * The type is written fully qualified because this file does not import ImageView.
   */
  @NonNull
  public final android.widget.ImageView clockfaceImg;

  @NonNull
  public final ProgressBar clockfaceProgressDfu;

  @NonNull
  public final View clockfaceSetTime;

  @NonNull
  public final View pickImageView;

  @NonNull
  public final View previewView;

  @NonNull
  public final DialDragView ttvTimeText;

  public ActivityCustomClockFaceBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ToolbarCommonBinding titleBar,
      ArrowDownloadButton arrowDownloadButton,
      View clockfaceBg,
      android.widget.ImageView clockfaceImg,
      ProgressBar clockfaceProgressDfu,
      View clockfaceSetTime,
      View pickImageView,
      View previewView,
      DialDragView ttvTimeText) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.includeToolbar = includeToolbar;
    this.titleBar = titleBar;
    this.arrowDownloadButton = arrowDownloadButton;
    this.clockfaceBg = clockfaceBg;
    this.clockfaceImg = clockfaceImg;
    this.clockfaceProgressDfu = clockfaceProgressDfu;
    this.clockfaceSetTime = clockfaceSetTime;
    this.pickImageView = pickImageView;
    this.previewView = previewView;
    this.ttvTimeText = ttvTimeText;
  }
}
