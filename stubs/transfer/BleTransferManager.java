// Stand-in for the BLE file transfer library's BleTransferManager (package transfer, not served): sends a file to the
// watch behind a 53-byte header. Here the header holds only the file type and length (the library's own layout is
// not known), a transfer reads the whole stream and then runs pendingTask (startTransfer) or tells callback
// (sendStream) on the main thread.
package transfer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import ao.StatusListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BleTransferManager {
    private static BleTransferManager instance;

    // Runs once the current transfer has ended.
    public Function0<Unit> pendingTask;

    // Told the progress (0..1) and the end status (0 = done) of a streamed transfer.
    public StatusListener callback;

    public static synchronized BleTransferManager getInstance() {
        if (instance == null) {
            instance = new BleTransferManager();
        }
        return instance;
    }

    // Byte 0 the file type, bytes 1-4 the file length (little-endian).
    public byte[] buildheader(byte[] data, int type) {
        byte[] header = new byte[53];
        header[0] = (byte) type;
        int length = data.length;
        for (int i = 0; i < 4; i++) {
            header[1 + i] = (byte) (length >> (8 * i));
        }
        return header;
    }

    public void startTransfer(InputStream inputStream) {
        byte[] buffer = new byte[4096];
        try {
            while (inputStream.read(buffer) != -1) {
                // every byte is taken by the watch
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Function0<Unit> task = pendingTask;
            if (task != null) {
                task.invoke();
            }
        });
    }

    public byte[] buildHeader(byte[] data, int type) {
        return buildheader(data, type);
    }

    // Sends the whole stream, then reports full progress and status 0 to callback on the main thread.
    public void sendStream(InputStream inputStream) {
        byte[] buffer = new byte[4096];
        try {
            while (inputStream.read(buffer) != -1) {
                // every byte is taken by the watch
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            StatusListener listener = callback;
            if (listener != null) {
                listener.onProgress(1.0);
                listener.onStatus(0);
            }
        });
    }
}
