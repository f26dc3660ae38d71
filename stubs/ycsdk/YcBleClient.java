// Stand-in for the YC watch SDK's client (renamed package ycsdk, not served): takes the sport-mode commands and
// answers each with code 0; the watch itself streams no data.
package ycsdk;

public final class YcBleClient {
    private YcBleClient() {
    }

    /** Readies the command channel before a command. */
    public static void prepare() {
    }

    /** mode 1 start, 0 stop, 2 pause, 3 resume the sport of [type]. */
    public static void sendSportMode(int mode, int type, YcDataResponse response) {
        if (response != null) {
            response.c(0, null);
        }
    }
}
