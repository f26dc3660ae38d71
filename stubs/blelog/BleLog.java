// Stand-in for the YC watch SDK's log (renamed package blelog, not served).
package blelog;

import android.util.Log;

public final class BleLog {
    private BleLog() {
    }

    public static void print(String message) {
        Log.d("BleLog", message);
    }
}
