// Stand-in for the YC watch SDK's client (renamed package ycsdk, not served): takes the sport-mode commands and
// answers each with code 0. While a phone sport runs on it, the watch streams its live sport data (type 1549) each
// second to the command queue's data callback: the sport's time, the steps it counts with their distance (m) and
// calories, and a heart rate that climbs as the sport goes on.
package ycsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import kh.a_2;
import ycqueue.YcCommandQueue;

public final class YcBleClient {
    private static Handler handler;
    // The seconds the watch's sport has run, paused time left out.
    private static int seconds;

    private YcBleClient() {
    }

    /** Readies the command channel before a command. */
    public static void prepare() {
    }

    /** mode 1 start, 0 stop, 2 pause, 3 resume the sport of [type]. */
    public static void sendSportMode(int mode, int type, YcDataResponse response) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mode == 1) {
            seconds = 0;
        }
        if (mode == 1 || mode == 3) {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(YcBleClient::sendSportData, 1000L);
        }
        if (response != null) {
            response.c(0, null);
        }
    }

    private static void sendSportData() {
        seconds++;
        int steps = seconds * 3;
        HashMap<String, Object> map = new HashMap<>();
        map.put("recordTime", seconds);
        map.put("sportsRealSteps", steps);
        map.put("sportsRealDistance", steps * 8 / 10);
        map.put("sportsRealCalories", steps / 25);
        map.put("heartRate", Math.min(90 + seconds * 3, 160));
        a_2 callback = YcCommandQueue.getInstance().dataCallback;
        if (callback != null) {
            callback.a(map, 1549);
        }
        handler.postDelayed(YcBleClient::sendSportData, 1000L);
    }
}
