/*
 * Handles watch-initiated requests from the ZH BLE SDK for a ZhDeviceManager. Photograph modes
 * open the phone camera or post an END_CAMERA event, and find-phone modes start or stop a
 * PhoneFinder taken from the app context. The application, widget and sport list callbacks are
 * empty, so those lists from the watch are ignored here.
 */
package com.dradanor.orunningplus.manager;

import codes.EventCodes;
import com.dradanor.orunningplus.AppGlobals;
import com.zhapp.ble.callback.MicroCallBack;
import org.greenrobot.eventbus.EventBus;
import app.findphone.PhoneFinder;
import helper.BitUtils;
import event.EventMessage;

import java.util.List;

public final class WatchMicroCallback implements MicroCallBack {

    /**
     * Passed to BitUtils.openCamera whenever the watch asks for the camera.
     */
    public final ZhDeviceManager target;

    public WatchMicroCallback(ZhDeviceManager target) {
        this.target = target;
    }

    @Override
    public final void onApplicationList(List list) {
    }

    /**
     * PHOTOGRAPH_START opens the camera only when BitUtils reports it is not already active, while
     * PHOTOGRAPHING calls openCamera without that check. PHOTOGRAPH_STOP posts the same END_CAMERA
     * event as CameraCloseListener. Any other mode does nothing.
     */
    @Override
    public final void onPhotograph(int i) {
        int mode = MicroCallBack.PhotographMode.PHOTOGRAPH_START.getMode();
        if (i == mode) {
            if (BitUtils.isCameraActive()) {
                return;
            }
            BitUtils.openCamera(target);
        } else if (i == MicroCallBack.PhotographMode.PHOTOGRAPH_STOP.getMode()) {
            EventBus.getDefault().post(new EventMessage(EventCodes.CAMERA_EVENT, "END_CAMERA"));
        } else if (i == MicroCallBack.PhotographMode.PHOTOGRAPHING.getMode()) {
            BitUtils.openCamera(target);
        }
    }

    @Override
    public final void onQuickWidgetList(List list) {
    }

    @Override
    public final void onSportTypeIconList(List list) {
    }

    @Override
    public final void onSportTypeOtherList(List list) {
    }

    @Override
    public final void onSportWidgetSortList(List list) {
    }

    /**
     * The finder is fetched fresh for both start and stop, and a null result skips the action.
     * Modes other than FIND_START and FIND_STOP are ignored.
     */
    @Override
    public final void onWearSendFindPhone(int mode) {
        if (mode == MicroCallBack.FindPhoneMode.FIND_START.getMode()) {
            PhoneFinder phoneFinder = com.google.firebase.sessions.v0_2.l(AppGlobals.getContext());
            if (phoneFinder != null) {
                phoneFinder.start();
            }
        } else if (mode == MicroCallBack.FindPhoneMode.FIND_STOP.getMode()) {
            PhoneFinder phoneFinder2 = com.google.firebase.sessions.v0_2.l(AppGlobals.getContext());
            if (phoneFinder2 != null) {
                phoneFinder2.stop();
            }
        }
    }

    @Override
    public final void onWidgetList(List list) {
    }
}
