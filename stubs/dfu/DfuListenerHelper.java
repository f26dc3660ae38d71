// Stand-in for the com.obvelio watch SDK's DFU listener helper (renamed package dfu, not served): its DFU runs in the
// app's Nordic DfuBaseService (DfuRequest), so the listener hears that service's progress.
package dfu;

import android.content.Context;

import com.obvelio.fundo.dfu.DfuCallback;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Registers a listener with the Nordic DFU library's DfuServiceListenerHelper that passes every
 * progress, state and error event of the app's DFU service straight to the given DfuCallback, with
 * the same arguments.
 */
public final class DfuListenerHelper {
    private DfuListenerHelper() {
    }

    public static void registerProgressListener(Context context, final DfuCallback callback) {
        DfuServiceListenerHelper.registerProgressListener(context, new DfuProgressListener() {
            @Override
            public void onDeviceConnecting(String deviceAddress) {
                callback.onDeviceConnecting(deviceAddress);
            }

            @Override
            public void onDeviceConnected(String deviceAddress) {
                callback.onDeviceConnected(deviceAddress);
            }

            @Override
            public void onDfuProcessStarting(String deviceAddress) {
                callback.onDfuProcessStarting(deviceAddress);
            }

            @Override
            public void onDfuProcessStarted(String deviceAddress) {
                callback.onDfuProcessStarted(deviceAddress);
            }

            @Override
            public void onEnablingDfuMode(String deviceAddress) {
                callback.onEnablingDfuMode(deviceAddress);
            }

            @Override
            public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
                callback.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
            }

            @Override
            public void onFirmwareValidating(String deviceAddress) {
                callback.onFirmwareValidating(deviceAddress);
            }

            @Override
            public void onDeviceDisconnecting(String deviceAddress) {
                callback.onDeviceDisconnecting(deviceAddress);
            }

            @Override
            public void onDeviceDisconnected(String deviceAddress) {
                callback.onDeviceDisconnected(deviceAddress);
            }

            @Override
            public void onDfuCompleted(String deviceAddress) {
                callback.onDfuCompleted(deviceAddress);
            }

            @Override
            public void onDfuAborted(String deviceAddress) {
                callback.onDfuAborted(deviceAddress);
            }

            @Override
            public void onError(String deviceAddress, int error, int errorType, String message) {
                callback.onError(deviceAddress, error, errorType, message);
            }
        });
    }
}
