/*
 * Reacts to the stages of a long press that ends a session in GpsSportActivity: progress shows or
 * hides a hint view, cancel hides it, and finish either hands a too-short session to
 * onSportTooShort or marks the session ended, saves it and sends sport state 1 through the manager
 * returned by v0_2.h(). The handler reads and writes the activity's fields directly.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

import app.log.AppHelper;
import app.ui.click.ErrorLogger;

/**
 * Describe : 长按结束
 **/
public final class LongClickStateHandler implements LongClickProgressView.OnLongClickStateListener {
    public final GpsSportActivity activity;

    public LongClickStateHandler(GpsSportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        AppHelper.logDebug("运动结束 totalStep  $");
        activity.getMBind().sportDataLayout.longClickTip.setVisibility(View.GONE);
    }

    @Override
    public final void onFinish() {
        try {
            GpsSportActivity gpsSportActivity = activity;
            AppHelper.logDebug("运动结束 totalStep  " + gpsSportActivity.totalStep);
            // A session counts as too short only when both limits fail: distance 0.05 with
            // sportTime 120 is too short, but distance 0.05 with sportTime 200, or distance 0.2
            // with sportTime 60, is saved.
            if (gpsSportActivity.totalDistance < 0.1d && gpsSportActivity.sportTime < 180) {
                gpsSportActivity.onSportTooShort();
            } else {
                gpsSportActivity.sportEnded = true;
                gpsSportActivity.saveSportData();
                v0_2.h().sendSportState(1);
            }
            // With projection unavailable this returns before the hint is hidden; the hide below
            // runs after a normal finish with projection available, or after a caught exception.
            if (!gpsSportActivity.projectionAvailable) {
                AppHelper.logError("投屏指令不可用");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.logException("数据保存出错  ", e);
        }
        activity.getMBind().sportDataLayout.longClickTip.setVisibility(View.GONE);
    }

    @Override
    public final void onProgress(float f) {
        GpsSportActivity gpsSportActivity = activity;
        if (gpsSportActivity.getMBind().sportDataLayout.longClickTip.getVisibility() != View.VISIBLE) {
            gpsSportActivity.getMBind().sportDataLayout.longClickTip.setVisibility(View.VISIBLE);
        }
        // Only an exact 0 hides the hint again; any other progress value keeps it visible.
        if (f == 0.0f) {
            gpsSportActivity.getMBind().sportDataLayout.longClickTip.setVisibility(View.GONE);
        }
    }
}
