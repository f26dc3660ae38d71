/*
 * Holds a file and the Bluetooth device that DfuStarter hands together to the controller's
 * starter.
 */
package app.dfu;

import android.bluetooth.BluetoothDevice;

import java.io.File;

public final class FileDevice {
    public final File file;
    public final BluetoothDevice device;

    public FileDevice(File file, BluetoothDevice device) {
        this.file = file;
        this.device = device;
    }
}
