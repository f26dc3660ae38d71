/*
 * Click handler shared by three controls of the firmware update screen, chosen by actionId. Action
 * 0 counts rapid taps in the activity's timeBuffer and reveals hiddenLayout. Action 1 opens the
 * activity's checkDialog, and any other id leaves the screen. Leaving is allowed only while
 * btnUpgrade is enabled, and FirmwareDownloadListener disables it once a download or install
 * starts.
 */
package com.dradanor.orunningplus.function.firmware;

import android.os.SystemClock;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.R;

public final class FirmwareUpdateClickListener implements View.OnClickListener {
    public final int actionId;
    public final FirmwareUpdateActivity activity;

    public FirmwareUpdateClickListener(FirmwareUpdateActivity firmwareUpdateActivity, int actionId) {
        this.actionId = actionId;
        this.activity = firmwareUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirmwareUpdateActivity firmwareUpdateActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(firmwareUpdateActivity, "this$0");
                // Reveal the hidden view after enough quick taps
                System.arraycopy(firmwareUpdateActivity.timeBuffer, 1, firmwareUpdateActivity.timeBuffer, 0, firmwareUpdateActivity.timeBuffer.length - 1);
                long[] timeBuffer = firmwareUpdateActivity.timeBuffer;
                timeBuffer[timeBuffer.length - 1] = SystemClock.uptimeMillis();
                // The buffer is a sliding window: each tap shifts the timestamps left and stores
                // the newest at the end. If the oldest is still within delayMillis of now, every
                // slot was filled inside that window. For example, with 5 slots and delayMillis
                // 2000, taps at 0.0, 0.4, 0.8, 1.2 and 1.6 s reveal the layout on the fifth tap.
                // Unused slots hold 0, so too few taps never pass once uptime exceeds delayMillis.
                if (firmwareUpdateActivity.timeBuffer[0] >= SystemClock.uptimeMillis() - firmwareUpdateActivity.delayMillis) {
                    // The buffer is replaced with fresh zeros sized retryLimit, so the next reveal
                    // needs a full new run of taps.
                    firmwareUpdateActivity.timeBuffer = new long[firmwareUpdateActivity.retryLimit];
                    firmwareUpdateActivity.getMBind().hiddenLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(firmwareUpdateActivity, "this$0");
                CheckDialog checkDialog = firmwareUpdateActivity.checkDialog;
                if (checkDialog != null) {
                    checkDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(firmwareUpdateActivity, "this$0");
                if (firmwareUpdateActivity.getMBind().btnUpgrade.isEnabled()) {
                    // When isUnfinished is set, MainActivity is started as a new task before this
                    // activity finishes.
                    if (firmwareUpdateActivity.isUnfinished) {
                        firmwareUpdateActivity.startToNewTask(MainActivity.class);
                    }
                    firmwareUpdateActivity.finish();
                    return;
                }
                firmwareUpdateActivity.showToast(R.string.firm_send_tip);
                return;
        }
    }
}
