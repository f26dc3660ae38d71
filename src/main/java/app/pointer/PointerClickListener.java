/*
 * Handles the buttons on the pointer adjustment screen, with one instance per button. The action
 * number chooses one of six behaviours. Exiting adjust mode, nudging the hands a step either way,
 * choosing clockwise or counter-clockwise, and finishing the adjustment. The current device type
 * selects the Bluetooth path. DEVICE_OPLAYER goes through the Bluetooth sync manager and
 * DEVICE_POINTER through the watch command manager. The chosen direction is stored on
 * PointerActivity, where later nudges read it.
 */
package app.pointer;

import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager;
import com.dradanor.orunningplus.manager.WatchCommandManager;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.log.AppHelper;
import app.melritec.ops.AppUtils;

import logging.DebugLog;
import codec.HexUtils;
import app.ble.BleCommandSender;
import kotlin.jvm.internal.Intrinsics;
import app.melritec.ops.AppUtils;
import util.Helpers;

import java.util.Date;

public final class PointerClickListener implements View.OnClickListener {
    public final int action;
    public final PointerActivity activity;

    public PointerClickListener(PointerActivity pointerActivity, int action) {
        this.action = action;
        this.activity = pointerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointerActivity pointerActivity = this.activity;
        switch (this.action) {
            case 0:
                // Adjust mode is turned off on the device before the screen closes.
                AppHelper.getBluetoothSyncManager().setAdjustMode(false);
                pointerActivity.finish();
                break;
            case 1:
                // Actions 1 and 2 differ only in the second argument, 2 or 1, and both send the
                // current direction with a count of 1. A device of any other type gets nothing.
                if (Intrinsics.areEqual("DEVICE_OPLAYER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    AppHelper.getBluetoothSyncManager().sendPointerAdjust(pointerActivity.direction, 2, 1);
                } else if (Intrinsics.areEqual("DEVICE_POINTER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    AppDataSyncHelper.getWatchCommandManager().sendPointerAdjust(pointerActivity.direction, 2, 1);
                }
                break;
            case 2:
                if (Intrinsics.areEqual("DEVICE_OPLAYER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    AppHelper.getBluetoothSyncManager().sendPointerAdjust(pointerActivity.direction, 1, 1);
                } else if (Intrinsics.areEqual("DEVICE_POINTER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    AppDataSyncHelper.getWatchCommandManager().sendPointerAdjust(pointerActivity.direction, 1, 1);
                }
                break;
            case 3:
                // Action 3 selects counter-clockwise, which sets direction to 2 and stores false
                // under the clockwise preference. Action 4 is the mirror image, with direction 1
                // and true.
                pointerActivity.getMBind().counterClockwiseView.setSelected(true);
                pointerActivity.getMBind().clockwiseView.setSelected(false);
                pointerActivity.direction = 2;
                PreferenceStore.put(Boolean.FALSE, "whether_is_clockwise_not");
                AppHelper.logDebug("输出type==".concat(Helpers.toText(pointerActivity.direction)));
                break;
            case 4:
                pointerActivity.getMBind().counterClockwiseView.setSelected(false);
                pointerActivity.getMBind().clockwiseView.setSelected(true);
                pointerActivity.direction = 1;
                PreferenceStore.put(Boolean.TRUE, "whether_is_clockwise_not");
                AppHelper.logDebug("输出type==".concat(Helpers.toText(pointerActivity.direction)));
                break;
            default:
                // The finishing action. For DEVICE_OPLAYER it sends two timestamped commands; for
                // DEVICE_POINTER it sends command 102 and then a time sync.
                if (Intrinsics.areEqual("DEVICE_OPLAYER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    BluetoothDeviceSyncManager syncManager = AppHelper.getBluetoothSyncManager();
                    Date date = new Date();
                    BleCommandSender sender = BleCommandSender.getInstance();
                    // The nine-byte payload holds year minus 2000, then month, day, hour, minute
                    // and second. For example, 2024 becomes 24. Bytes 6 to 8 stay zero.
                    byte[] bytes = new byte[9];
                    bytes[0] = (byte) (AppUtils.getYear(date) - 2000);
                    bytes[1] = (byte) AppUtils.getMonth(date);
                    bytes[2] = (byte) AppUtils.getDay(date);
                    bytes[3] = (byte) AppUtils.getHour(date);
                    bytes[4] = (byte) AppUtils.getMinute(date);
                    bytes[5] = (byte) AppUtils.getSecond(date);
                    // The first command uses bytes 16 and 2.
                    syncManager.sendCommand(sender.buildCommand((byte) 16, (byte) 2, bytes));
                    try {
                        // The calling thread pauses half a second between the two commands.
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // An interrupt is rethrown unchecked, which skips the second command and
                        // the finish.
                        throw sneakyThrow(e);
                    }
                    BluetoothDeviceSyncManager syncManager2 = AppHelper.getBluetoothSyncManager();
                    // A fresh Date is taken, so the second payload carries the time after the
                    // pause.
                    Date date2 = new Date();
                    BleCommandSender sender2 = BleCommandSender.getInstance();
                    byte[] bytes2 = new byte[9];
                    bytes2[0] = (byte) (AppUtils.getYear(date2) - 2000);
                    bytes2[1] = (byte) AppUtils.getMonth(date2);
                    bytes2[2] = (byte) AppUtils.getDay(date2);
                    bytes2[3] = (byte) AppUtils.getHour(date2);
                    bytes2[4] = (byte) AppUtils.getMinute(date2);
                    bytes2[5] = (byte) AppUtils.getSecond(date2);
                    DebugLog.log("command_a2d_Adjustment_Accomplish=￥$" + HexUtils.toHex(bytes2));
                    // The second command uses bytes 16 and 7 with the new timestamp.
                    syncManager2.sendCommand(sender2.buildCommand((byte) 16, (byte) 7, bytes2));
                } else if (Intrinsics.areEqual("DEVICE_POINTER", AppHelper.getUserDataRepository().getCurrentDevice().getDeviceType())) {
                    WatchCommandManager commandManager = AppDataSyncHelper.getWatchCommandManager();
                    // Command 102 is sent with an empty payload, and syncTime follows it.
                    commandManager.send(WatchCommandManager.buildCommand((byte) 102, new byte[0]));
                    AppHelper.logDebug("输出同步校正时间");
                    AppDataSyncHelper.getWatchCommandManager().syncTime();
                }
                // A pointerType of 1 clears every open activity and starts MainActivity in a new
                // task. Other types just close this screen.
                if (pointerActivity.pointerType == 1) {
                    AppUtils.getInstance().finishAllActivities();
                    pointerActivity.startToNewTask(MainActivity.class);
                }
                pointerActivity.finish();
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without a
        // throws clause. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
