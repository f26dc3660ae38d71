/*
 * Handles taps on the watch settings screen: each instance carries a selector fixed at
 * construction, and onClick maps it to one action on the owning WatchSettingsActivity. Most
 * branches open another screen through startTo or openSetting, and several first require
 * v0_2.h().k() to return true, otherwise showing the device_state_not_conn toast. Case 9 continues
 * in CameraPermissionCallback after a CAMERA permission request. Case 14 continues in
 * ResetDialogListener, which is attached to a confirmation dialog.
 */
package app.settings.click;

import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.ContextProvider;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import com.dradanor.orunningplus.manager.UserDataRepository;

import io.reactivex.internal.util.o_2;

import java.util.Objects;

import com.permissionx.guolindev.PermissionMediator;

import com.dradanor.orunningplus.R;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 15 each have a case, and anything else, negatives
     * included, reaches the default sport push branch.
     */
    public final int selector;
    /**
     * Every branch calls back into this activity for navigation, toasts and dialogs.
     */
    public final WatchSettingsActivity activity;

    public ActivityClickListener(WatchSettingsActivity watchSettingsActivity, int selector) {
        this.selector = selector;
        this.activity = watchSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WatchSettingsActivity watchSettingsActivity = this.activity;
        switch (this.selector) {
            case 0:
                // Cases 0, 10, 12 and the non-CRP path of 11 go through openSetting instead of
                // startTo, so whatever that helper adds applies only to them.
                watchSettingsActivity.openSetting(IceActivity.class);
                return;
            case 1:
                watchSettingsActivity.startTo(AGPSActivity.class);
                return;
            case 2:
                // Of cases 1 to 8, only the contact screen is gated on v0_2.h().k(); the rest open
                // unconditionally.
                if (v0_2.h().k()) {
                    watchSettingsActivity.startTo(ContactActivity.class);
                } else {
                    // Passes the resource id directly, while later branches resolve the same
                    // device_state_not_conn string through ContextProvider first.
                    watchSettingsActivity.showToast(R.string.device_state_not_conn);
                }
                return;
            case 3:
                watchSettingsActivity.startTo(PointerActivity.class);
                return;
            case 4:
                watchSettingsActivity.startTo(BusinessCardActivity.class);
                return;
            case 5:
                watchSettingsActivity.startTo(BluetoothCallActivity.class);
                return;
            case 6:
                watchSettingsActivity.startTo(VibrationActivity.class);
                return;
            case 7:
                watchSettingsActivity.startTo(DeviceDisplayActivity.class);
                return;
            case 8:
                watchSettingsActivity.startTo(QuickReplyActivity.class);
                return;
            case 9: {
                if (v0_2.h().k()) {
                    // This branch never starts an activity itself; the camera screen can only be
                    // opened by CameraPermissionCallback once the request returns.
                    new PermissionMediator(watchSettingsActivity).permissions(o_2.h(new String[]{"android.permission.CAMERA"})).request(new CameraPermissionCallback(watchSettingsActivity));
                } else {
                    String string = ContextProvider.getContext().getResources().getString(R.string.device_state_not_conn);
                    watchSettingsActivity.showToast(string);
                }
                return;
            }
            case 10:
                watchSettingsActivity.openSetting(RemindSettingsActivity.class);
                return;
            case 11: {
                // CRP devices configure gestures through the reminder screen
                if (UserDataRepository.Companion.isDeviceType("DEVICE_CRP")) {
                    // Opens the same activity as case 13 but with RemindType 16 instead of 3, and
                    // without the v0_2.h().k() gate that case 13 applies.
                    Intent intent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
                    intent.putExtra("RemindType", 16);
                    watchSettingsActivity.startActivity(intent);
                } else {
                    watchSettingsActivity.openSetting(GestureActivity.class);
                }
                return;
            }
            case 12:
                watchSettingsActivity.openSetting(WorldClockActivity.class);
                return;
            case 13: {
                if (v0_2.h().k()) {
                    Intent intent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
                    intent.putExtra("RemindType", 3);
                    watchSettingsActivity.startActivity(intent);
                } else {
                    String string = ContextProvider.getContext().getResources().getString(R.string.device_state_not_conn);
                    watchSettingsActivity.showToast(string);
                }
                return;
            }
            case 14: {
                // The condition is inverted, so the dialog is only built when v0_2.h().k() returns
                // true.
                if (!v0_2.h().k()) {
                    String string = ContextProvider.getContext().getResources().getString(R.string.device_state_not_conn);
                    watchSettingsActivity.showToast(string);
                } else {
                    String title = watchSettingsActivity.getString(R.string.settings_reset);
                    String message = watchSettingsActivity.getString(R.string.reset_dialog_message);
                    // The dialog is coloured before its listener is attached and before show;
                    // ResetDialogListener keeps this dialog so that either button can dismiss it.
                    CommonDialog dialog = watchSettingsActivity.getDialog(watchSettingsActivity, title, message);
                    watchSettingsActivity.setDiologColor(dialog);
                    dialog.setBottomClickListener(new ResetDialogListener(dialog));
                    dialog.show();
                }
                return;
            }
            case 15: {
                if (!v0_2.h().k()) {
                    String string = ContextProvider.getContext().getResources().getString(R.string.device_state_not_conn);
                    watchSettingsActivity.showToast(string);
                } else if (watchSettingsActivity.isBTEnabled()) {
                    // Resume a firmware update that did not finish last time
                    if (PreferenceStore.getBoolean("kct_device_dfu_state", false)) {
                        Intent intent = new Intent(watchSettingsActivity, FirmwareUpdateActivity.class);
                        intent.putExtra("IsUnfinished", true);
                        watchSettingsActivity.startActivity(intent);
                    } else {
                        watchSettingsActivity.startTo(FirmwareUpdateActivity.class);
                    }
                } else {
                    String string = ContextProvider.getContext().getResources().getString(R.string.bluetooth_tip);
                    watchSettingsActivity.showToast(string);
                }
                return;
            }
            default: {
                if (!v0_2.h().k()) {
                    String string = ContextProvider.getContext().getResources().getString(R.string.device_state_not_conn);
                    watchSettingsActivity.showToast(string);
                } else if (Objects.equals(watchSettingsActivity.deviceType, "DEVICE_OPLAYER")) {
                    watchSettingsActivity.startTo(SportPushSeatActivity.class);
                } else {
                    watchSettingsActivity.startTo(SportPushActivity.class);
                }
                return;
            }
        }
    }
}
