// Stand-in for the ZH watch SDK's b (com.zhapp.ble, not served): the SDK's log helpers (machine-named in the callers).
package com.zhapp.ble;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
