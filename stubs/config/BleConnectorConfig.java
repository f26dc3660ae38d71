// Stand-in for the Fc SDK's BLE connector config (not served): what a BleConnector is built from.
package config;

import android.app.Application;

import com.polidea.rxandroidble3.RxBleClient;

import java.util.UUID;

import system.BluetoothHelper;
import system.ProcessLifecycleObserver;

import transport.ProtocolReceiver;

public final class BleConnectorConfig {
    public final Application application;
    public final RxBleClient rxBleClient;
    public final ProcessLifecycleObserver lifecycleObserver;
    public final BluetoothHelper bluetoothHelper;
    public final ProtocolReceiver receiver;
    public UUID serviceUuid;
    public UUID writeUuid;
    public UUID notifyUuid;
    public boolean autoReconnect;
    public Object callback;
    public String logPrefix = "";

    public BleConnectorConfig(Application application, RxBleClient rxBleClient, ProcessLifecycleObserver lifecycleObserver,
                              BluetoothHelper bluetoothHelper, ProtocolReceiver receiver) {
        this.application = application;
        this.rxBleClient = rxBleClient;
        this.lifecycleObserver = lifecycleObserver;
        this.bluetoothHelper = bluetoothHelper;
        this.receiver = receiver;
    }
}
