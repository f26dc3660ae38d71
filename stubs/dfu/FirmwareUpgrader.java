// Stand-in for the Fc SDK's firmware upgrader (not served): upgrades a watch from a firmware file.
package dfu;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

public interface FirmwareUpgrader {
    Observable upgrade(File file, BluetoothDevice bluetoothDevice, boolean forceDfu);

    void release();
}
