// Stand-in for the Fc SDK's BLE scanner (not served): scans through RxBleClient, which finds only the devices a test
// or a run added with addScannedDevice.
package ble;

import app.fc.connector.FcConnector;

import bluetooth.BluetoothStateMonitor;

import com.polidea.rxandroidble3.RxBleClient;

import system.ProcessLifecycleObserver;

public final class BleScanner {
    public FcConnector connector;
    public RxBleClient rxBleClient;
    public ProcessLifecycleObserver lifecycleObserver;
    public BluetoothStateMonitor bluetoothHelper;

    public BleScanner(FcConnector connector) {
        this.connector = connector;
    }

    public BleScanner(RxBleClient rxBleClient, ProcessLifecycleObserver lifecycleObserver, BluetoothStateMonitor bluetoothHelper) {
        this.rxBleClient = rxBleClient;
        this.lifecycleObserver = lifecycleObserver;
        this.bluetoothHelper = bluetoothHelper;
    }
}
