// Stand-in for the ZH watch SDK's BleLogModeUtils (com.zhapp.ble, not served): the SDK's log level.
package com.zhapp.ble.utils;

public final class BleLogModeUtils {
    private static int mode;

    private BleLogModeUtils() {
    }

    public static void b(int logMode) {
        mode = logMode;
    }
}
