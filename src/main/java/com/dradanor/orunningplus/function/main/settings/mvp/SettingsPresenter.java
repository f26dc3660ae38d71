/*
 * Presenter for the settings screen. It holds a SettingsView that detachView clears to null. Its
 * two static helpers apply the same gate to different inputs. With z false they start the activity
 * directly. With z true they start it only when v0_2.h().k() returns true; otherwise they post a
 * BLUETOOTH_NOT_CONNECT event on the default EventBus and start nothing.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.sessions.v0_2;

import base.Presenter;
import app.dispatch.StringUtils;

public final class SettingsPresenter implements Presenter {
    /**
     * Null until setMView is called and again after detachView, so any caller reading it through
     * getMView has to handle null.
     */
    public SettingsView view;

    // The view under the name the settings fragment sets it by.
    public SettingsView getMView() {
        return view;
    }

    public void setMView(SettingsView value) {
        view = value;
    }

    /**
     * Builds a bare explicit Intent from cls with no extras; callers that need extras go through
     * startIfConnected instead.
     */
    public static void startClassIfConnected(FragmentActivity context, Class cls, boolean z) {
        nn.b.j(context, "context");
        if (z) {
            if (v0_2.h().k()) {
                context.startActivity(new Intent(context, (Class<?>) cls));
                return;
            } else {
                StringUtils.sendEvent("BLUETOOTH_NOT_CONNECT", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            }
        }
        context.startActivity(new Intent(context, (Class<?>) cls));
    }

    @Override
    public final void detachView() {
        this.view = null;
    }

    public static void startIfConnected(FragmentActivity context, Intent intent, boolean z) {
        nn.b.j(context, "context");
        if (z) {
            if (v0_2.h().k()) {
                context.startActivity(intent);
                return;
            } else {
                StringUtils.sendEvent("BLUETOOTH_NOT_CONNECT", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            }
        }
        context.startActivity(intent);
    }
}
