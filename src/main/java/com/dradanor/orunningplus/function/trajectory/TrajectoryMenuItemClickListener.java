/*
 * Handles the overflow menu on the planning history detail screen. The transfer item opens a
 * confirm dialog whose buttons go to DialogClickListener. The export item inflates a bottom sheet
 * with KML, GPX and cancel entries, stores those views on the activity, colours them from the
 * activity's theme and wires each to PlanningPopupClickListener. It then shows the sheet in the
 * activity's shared popupWindow with a slide-up animation and a dimmed background. Any other item
 * returns false.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import java.util.Objects;

import popup.DismissListener;


public final class TrajectoryMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public TrajectoryMenuItemClickListener(AutomaticPlanningDetailedHistoryPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // True for the two known items tells PopupMenu the click was consumed; false lets other
        // handlers take it.
        boolean handled;
        // Starting as null means a missing theme leaves them null, which the colour expressions
        // below turn into white.
        String globalTextColor = null;
        String navTextColor = null;
        String globalTextColor2 = null;
        String navTextColor2 = null;
        String navTextColor3 = null;
        String homeCellBackColor = null;
        String globalTextColor3 = null;
        if (menuItem.getItemId() == R.id.transfer_watch) {
            CommonDialog commonDialog = new CommonDialog(this.activity, false, false).setTitle(ResourceUtils.getString(R.string.rp_send_to_watch)).setMessage(ResourceUtils.getString(R.string.rp_push_device_tip)).setNegtiveText(ResourceUtils.getString(R.string.button_cancel)).setPositiveText(ResourceUtils.getString(R.string.rp_send_to_watch));
            // setPositiveTextColor comes after setDiologColor, so if that call also sets the
            // positive text colour, green replaces it.
            this.activity.setDiologColor(commonDialog);
            commonDialog.setPositiveTextColor(ResourceUtils.getColor(R.color.icon_green_color));
            // Nothing appears until show() at the end of the chain.
            commonDialog.setOnClickBottomListener(new DialogClickListener(commonDialog, this.activity)).show();
            handled = true;
        } else if (menuItem.getItemId() == R.id.trajectory_derivation) {
            // Inflated without a parent, so the popup's width and height are set explicitly
            // further down.
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.pop_trajectory_planning_export, null);
            // The views are kept on the activity so code outside this listener can reach the
            // sheet's entries.
            this.activity.tvExportKml = (ThemeTextView) inflate.findViewById(R.id.tv_sport_track_export_kml);
            this.activity.tvExportGpx = (ThemeTextView) inflate.findViewById(R.id.tv_sport_track_export_gpx);
            this.activity.tvCancel = (ThemeTextView) inflate.findViewById(R.id.tv_sport_track_cancel);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_pop_trajectory_planning_bgk);
            DataColorModel themeColor2 = this.activity.getThemeColor();
            // All theme colouring is gated on the global text colour being non-null, even in the
            // branch that uses the nav text colour; otherwise the views keep their layout colours.
            if ((themeColor2 != null ? themeColor2.getGlobalTextColor() : null) != null) {
                // When the app's package name equals this one fixed value, the entries use the nav
                // text colour instead of the global text colour.
                if (Objects.equals(this.activity.getPackageName(), "com.dradanor.avonsmart")) {
                    TextView textView = this.activity.tvExportKml;
                    if (textView != null) {
                        DataColorModel themeColor3 = this.activity.getThemeColor();
                        if (themeColor3 != null) {
                            navTextColor2 = themeColor3.getNavTextColor();
                        }
                        // An empty or null colour falls back to white. Any other string goes
                        // through Color.parseColor, which throws IllegalArgumentException on a
                        // format it does not know; "#FF0000", for example, gives red.
                        textView.setTextColor((Objects.equals(navTextColor2, "")) || TextUtils.isEmpty(navTextColor2) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(navTextColor2));
                    }
                    TextView textView2 = this.activity.tvExportGpx;
                    if (textView2 != null) {
                        DataColorModel themeColor4 = this.activity.getThemeColor();
                        if (themeColor4 != null) {
                            navTextColor = themeColor4.getNavTextColor();
                        }
                        textView2.setTextColor((Objects.equals(navTextColor, "")) || TextUtils.isEmpty(navTextColor) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(navTextColor));
                    }
                    TextView textView3 = this.activity.tvCancel;
                    if (textView3 != null) {
                        DataColorModel themeColor5 = this.activity.getThemeColor();
                        if (themeColor5 != null) {
                            navTextColor3 = themeColor5.getNavTextColor();
                        }
                        textView3.setTextColor((Objects.equals(navTextColor3, "")) || TextUtils.isEmpty(navTextColor3) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(navTextColor3));
                    }
                } else {
                    TextView textView4 = this.activity.tvExportKml;
                    if (textView4 != null) {
                        DataColorModel themeColor6 = this.activity.getThemeColor();
                        if (themeColor6 != null) {
                            globalTextColor = themeColor6.getGlobalTextColor();
                        }
                        textView4.setTextColor((Objects.equals(globalTextColor, "")) || TextUtils.isEmpty(globalTextColor) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(globalTextColor));
                    }
                    TextView textView5 = this.activity.tvExportGpx;
                    if (textView5 != null) {
                        DataColorModel themeColor7 = this.activity.getThemeColor();
                        if (themeColor7 != null) {
                            globalTextColor2 = themeColor7.getGlobalTextColor();
                        }
                        textView5.setTextColor((Objects.equals(globalTextColor2, "")) || TextUtils.isEmpty(globalTextColor2) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(globalTextColor2));
                    }
                    TextView textView6 = this.activity.tvCancel;
                    if (textView6 != null) {
                        DataColorModel themeColor8 = this.activity.getThemeColor();
                        if (themeColor8 != null) {
                            globalTextColor3 = themeColor8.getGlobalTextColor();
                        }
                        textView6.setTextColor((Objects.equals(globalTextColor3, "")) || TextUtils.isEmpty(globalTextColor3) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(globalTextColor3));
                    }
                }
                DataColorModel themeColor9 = this.activity.getThemeColor();
                if (themeColor9 != null) {
                    homeCellBackColor = themeColor9.getHomeCellBackColor();
                }
                // The sheet background uses the home cell colour with the same white fallback.
                linearLayout.setBackgroundColor((Objects.equals(homeCellBackColor, "")) || TextUtils.isEmpty(homeCellBackColor) ? ContextCompat.getColor(this.activity, R.color.white) : Color.parseColor(homeCellBackColor));
            }
            TextView textView7 = this.activity.tvExportKml;
            if (textView7 != null) {
                // The ids 10, 11 and 12 are how PlanningPopupClickListener tells the three entries
                // apart.
                textView7.setOnClickListener(new PlanningPopupClickListener(this.activity, 10));
            }
            TextView textView8 = this.activity.tvExportGpx;
            if (textView8 != null) {
                textView8.setOnClickListener(new PlanningPopupClickListener(this.activity, 11));
            }
            TextView textView9 = this.activity.tvCancel;
            if (textView9 != null) {
                textView9.setOnClickListener(new PlanningPopupClickListener(this.activity, 12));
            }
            // The activity owns a single popupWindow, so each export click replaces its content
            // with the newly inflated sheet.
            this.activity.popupWindow.setContentView(inflate);
            this.activity.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A full-width sheet sized to its content.
            this.activity.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.activity.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside-touchable together with focusable makes a tap outside the sheet, or the back
            // key, dismiss it.
            this.activity.popupWindow.setOutsideTouchable(true);
            this.activity.popupWindow.setFocusable(true);
            // Without clipping the window may extend past the screen edges, so it can sit flush at
            // the bottom.
            this.activity.popupWindow.setClippingEnabled(false);
            // Y moves from 1.0 (one parent height down) to 0 while X
            // stays at 0, so the sheet slides up from the bottom over 200 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            // AccelerateInterpolator starts slow and speeds up, so the sheet moves fastest as it
            // reaches its resting place.
            translateAnimation.setInterpolator(new AccelerateInterpolator());
            translateAnimation.setDuration(200L);
            // If the popup is already showing it is not shown again, and no animation or dimming
            // runs, but its content was still replaced above.
            if (!this.activity.popupWindow.isShowing()) {
                this.activity.popupWindow.showAtLocation((View) this.activity.findViewById(R.id.map_container_interpunction), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                inflate.startAnimation(translateAnimation);
                // 0.5 halves the activity background's alpha while the sheet is up.
                this.activity.setBackgroundAlpha(0.5f);
            }
            // Set on every export click, whether or not the popup was shown just now.
            this.activity.popupWindow.setOnDismissListener(new DismissListener(this.activity, 1));
            handled = true;
        } else {
            // Unknown items fall through so the menu can pass them on.
            handled = false;
        }
        return handled;
    }
}
