// Stand-in for the com.valbelia watch SDK's Log (com.valbelia, not served): the SDK's log helper.
package com.valbelia.bluetooth.utils;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
