// Stand-in for the Fc SDK's classic Bluetooth (SPP) connector (not served). The SDK's SPP link is not known here:
// a connect is taken and completes.
package spp;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.core.Completable;

public final class SppConnector {
    public final String tag = "Fc#SppConnector";

    public Completable connect(BluetoothDevice device) {
        return Completable.complete();
    }
}
