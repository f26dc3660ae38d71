// Stand-in for the Realsil DFU SDK's 8762C update process (renamed package dfu, not served): the update config, made
// on first use, and the GATT DFU adapter that links the device and sends the image.
package dfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.dfu.DefaultDfuConfigFactory;

import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DfuProcess {
    public final Lazy dfuConfig = LazyKt.lazy(DefaultDfuConfigFactory.INSTANCE);
    public final GattDfuAdapter controller;
    public final GattDfuAdapter taskRunner;

    public DfuProcess(Context context) {
        this.controller = new GattDfuAdapter(context);
        this.taskRunner = this.controller;
    }

    // Sends the image file to the device; the stream carries the progress and ends when the device took it.
    public Observable start(File file, BluetoothDevice device, boolean secure) {
        return Observable.create(new app.dfu2.DfuProcess(this, file, device, secure));
    }
}
