package link;

import app.bluetooth2.FundoBluetoothConnection;
import queue.AToDQueue;

/**
 * The link of the Fundo watches: the BLE connection while one is open, and the queue of frames
 * the app sends to the watch over it. Both are null until a connection is set up.
 */
public final class BleLinkManager {
    private static final BleLinkManager instance = new BleLinkManager();

    public FundoBluetoothConnection bleBluetooth;
    public AToDQueue aToDQueue;

    public static BleLinkManager getInstance() {
        return instance;
    }
}
