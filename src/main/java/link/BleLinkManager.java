package link;

import com.valbelia.bluetooth.KCTBluetoothManager;
import queue.AToDQueue;

/**
 * The Fundo SDK's link as the MRD commands reach it (BleWriteTask type 0, logged as FundoBluetoothManager): the SDK's
 * manager that carries it, and the queue of frames the app sends over it. Both are null until MrdManager binds a watch.
 */
public final class BleLinkManager {
    private static final BleLinkManager instance = new BleLinkManager();

    public KCTBluetoothManager bleBluetooth;
    public AToDQueue aToDQueue;

    public static BleLinkManager getInstance() {
        return instance;
    }
}
