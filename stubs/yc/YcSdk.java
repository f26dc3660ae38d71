// Stand-in for the YC watch SDK's entry point (renamed package yc, not served): init keeps the
// application context the SDK works with; the command channel is ycsdk.YcBleClient.
package yc;

import android.content.Context;

public final class YcSdk {
    private static Context context;

    private YcSdk() {
    }

    /** Readies the SDK with the application context (a scan result named a YC watch). */
    public static void init(Context context) {
        YcSdk.context = context.getApplicationContext();
    }
}
