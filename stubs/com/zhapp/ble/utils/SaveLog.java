// Stand-in for the ZH watch SDK's SaveLog (com.zhapp.ble, not served): file logging of the SDK; the stand-in keeps no
// log file.
package com.zhapp.ble.utils;

import android.content.Context;

public final class SaveLog {
    private static Context context;

    private SaveLog() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
