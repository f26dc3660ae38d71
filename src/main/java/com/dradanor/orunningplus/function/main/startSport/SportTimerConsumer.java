/*
 * Consumes the ticks of a sport timer for GpsSportActivity in one of two modes. In mode 0 the
 * ticks count down 3, 2, 1 and then the go text on the countdown view. In any other mode the tick
 * value becomes the elapsed sport time, which is shown on two labels and checked against the
 * target time. When projection is available and a Bluetooth sync manager is current, that time is
 * packed with the other live figures into a device command and sent. All the state it changes
 * lives on the activity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.google.firebase.sessions.v0_2;
import com.hanks.htextview.evaporate.EvaporateTextView;
import com.dradanor.orunningplus.base.BaseDeviceManager;
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager;
import com.dradanor.orunningplus.manager.DeviceConnectManager;
import com.dradanor.orunningplus.utils.ByteUtils;

import androidx.constraintlayout.core.parser.a_2;
import app.log.AppHelper;
import app.ble.BleCommandSender;
import app.melritec.ops.AppUtils;
import codec.HexUtils;
import htext.TextAnimator;
import callbacks.ValueConsumer;
import res.R;
import app.task.DispatchTask;

public final class SportTimerConsumer implements ValueConsumer {
    public final int mode;
    public final GpsSportActivity activity;

    /**
     * obj must be a Number, or the cast throws ClassCastException; both branches forward its long
     * value, and onTimeTick checks the mode again.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                onTimeTick(((Number) obj).longValue());
                break;
            default:
                onTimeTick(((Number) obj).longValue());
                break;
        }
    }

    public SportTimerConsumer(GpsSportActivity gpsSportActivity, int i) {
        this.mode = i;
        this.activity = gpsSportActivity;
    }

    public final void onTimeTick(long j) {
        GpsSportActivity gpsSportActivity = this.activity;
        boolean z = true;
        switch (this.mode) {
            case 0:
                // Tick j maps to j2 = 3 - j: ticks 0, 1 and 2 show 3, 2 and 1, tick 3 shows the go
                // text, and later ticks give values below 0 and show nothing.
                long j2 = 3 - j;
                AppHelper.logDebug("doOnNext: index = " + j2);
                String valueOf = String.valueOf(j2);
                if (j2 == 0) {
                    String string = gpsSportActivity.getString(R.string.gpssport_go);
                    GpsSportActivity.handleCountdownText(gpsSportActivity, string);
                    TextAnimator goAnimator = gpsSportActivity.getMBind().countdownLayout.tvCountdown.a;
                    goAnimator.textView.post(new DispatchTask(8, goAnimator, string));
                }
                // z stays true only for j2 from 1 to 3; 0 was already handled above as the go
                // text.
                if (1 > j2 || j2 >= 4) {
                    z = false;
                }
                if (z) {
                    GpsSportActivity.handleCountdownText(gpsSportActivity, valueOf);
                    EvaporateTextView evaporateTextView = gpsSportActivity.getMBind().countdownLayout.tvCountdown;
                    if (evaporateTextView != null) {
                        TextAnimator textAnimator = evaporateTextView.a;
                        textAnimator.textView.post(new DispatchTask(8, textAnimator, valueOf));
                        break;
                    }
                }
                break;
            default:
                // The tick is stored first so that the goal check and the device payload below use
                // this tick's value.
                gpsSportActivity.sportTime = j;
                String formatSecondsHms = AppUtils.formatSecondsHms((int) gpsSportActivity.sportTime);
                gpsSportActivity.getMBind().sportDataLayout.tvSportTime.setText(formatSecondsHms);
                gpsSportActivity.getMBind().mapLayout.tvMapSportTime.setText(formatSecondsHms);
                // After this, z equals targetTimeReached.
                if (!gpsSportActivity.targetTimeReached) {
                    z = false;
                }
                // The goal fires only once, and only when a tick equals targetTime exactly; if the
                // ticks skip that value it never fires.
                if (!z && gpsSportActivity.sportTime == gpsSportActivity.targetTime) {
                    gpsSportActivity.targetTimeReached = true;
                    GpsSportActivity.updateGoalState(gpsSportActivity, false);
                }
                if (!gpsSportActivity.projectionAvailable) {
                    AppHelper.logError("投屏指令不可用");
                } else {
                    DeviceConnectManager manager = v0_2.h();
                    int time = (int) gpsSportActivity.sportTime;
                    int totalStep = gpsSportActivity.totalStep;
                    float distance = gpsSportActivity.totalDistance;
                    float calorie = gpsSportActivity.getCalorie();
                    int pace = (int) gpsSportActivity.getPace();
                    float speed = gpsSportActivity.speed;
                    int heartRate = gpsSportActivity.heartRate;
                    BaseDeviceManager deviceManager = manager.currentManager;
                    // Any other manager type sends nothing and logs nothing for this tick.
                    if (deviceManager instanceof BluetoothDeviceSyncManager) {
                        BluetoothDeviceSyncManager syncManager = (BluetoothDeviceSyncManager) deviceManager;
                        syncManager.inSportMode = true;
                        BleCommandSender commandSender = AppHelper.getCommandSender();
                        // Distance and calorie are scaled by 1000 and truncated by the int cast,
                        // so distance 2.5 becomes 2500 and calorie 12.3456 becomes 12345.
                        float scale = 1000;
                        byte[] timeBytes = ByteUtils.intToBytes(time);
                        byte[] stepBytes = ByteUtils.intToBytes(totalStep);
                        byte[] distanceBytes = ByteUtils.intToBytes((int) (distance * scale));
                        byte[] calorieBytes = ByteUtils.intToBytes((int) (scale * calorie));
                        byte[] paceBytes = ByteUtils.intToTwoBytes(pace);
                        // A fixed 65535 fills the two bytes between pace and heart rate.
                        byte[] placeholderBytes = ByteUtils.intToTwoBytes(65535);
                        byte[] heartRateBytes = ByteUtils.intToTwoBytes(heartRate);
                        // Each value is written with its bytes in reverse order
                        byte[] command = commandSender.buildCommand((byte) -127, (byte) 3,
                                new byte[]{timeBytes[3], timeBytes[2], timeBytes[1], timeBytes[0],
                                        stepBytes[3], stepBytes[2], stepBytes[1], stepBytes[0],
                                        distanceBytes[3], distanceBytes[2], distanceBytes[1], distanceBytes[0],
                                        calorieBytes[3], calorieBytes[2], calorieBytes[1], calorieBytes[0],
                                        paceBytes[1], paceBytes[0], placeholderBytes[1], placeholderBytes[0],
                                        heartRateBytes[1], heartRateBytes[0]});
                        // The command wraps a 22-byte payload: time, steps, distance and calorie
                        // in four bytes each, then pace, the fixed value and heart rate in two
                        // bytes each. It is logged as hex before it is sent.
                        String hex = HexUtils.bytesToHex(command);
                        // speed appears in this log line but is not part of the sent payload.
                        AppHelper.logDebug(a_2.p("sendSportData  ", time, "  ", totalStep, " ").append(distance)
                                .append("  ").append(calorie).append("  ").append(pace).append("  ").append(speed)
                                .append("  ").append(heartRate).append("  \n ").append(hex).append(" ").toString());
                        AppHelper.getDataSender().send(command);
                    }
                    break;
                }
                break;
        }
    }
}
