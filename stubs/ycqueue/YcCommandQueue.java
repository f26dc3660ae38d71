// Stand-in for the YC watch SDK's command queue (renamed package ycqueue, not served): takes each command and answers
// it with code 0; the live sport data the watch streams while a phone sport runs (ycsdk.YcBleClient) reaches
// dataCallback.
package ycqueue;

import kh.a_2;
import ycsdk.YcDataResponse;

public final class YcCommandQueue {
    private static final YcCommandQueue INSTANCE = new YcCommandQueue();

    public a_2 dataCallback;

    public static YcCommandQueue getInstance() {
        return INSTANCE;
    }

    public void sendData(int command, byte[] data, YcDataResponse response) {
        if (response != null) {
            response.c(0, null);
        }
    }
}
