/*
 * One consumer class whose id picks its behaviour. Id 0 tears down the controller's current BLE
 * connection, and DfuStarter attaches it as a doOnSubscribe hook. Any other id pushes state 7 onto
 * the controller's state subject.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import callbacks.ValueConsumer;
import connection.ConnectionManager;
import connectionstate.ConnectionState;
import connectionstate.DisconnectCause;
import disposal.ResourceHandle;
import logging.LogHub;
import logging.LogWriter;

public final class DfuEventConsumer implements ValueConsumer {
    public final int id;
    public final DfuController controller;

    public DfuEventConsumer(DfuController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                ConnectionManager connectionManager = this.controller.deviceManager.connection;
                // A new cause object is made on every call and is stored only when a device is
                // present.
                DisconnectCause cause = new DisconnectCause();
                // Drop the current connection to the device
                synchronized (connectionManager) {
                    RxBleDevice device = connectionManager.device;
                    // With no remembered device there is nothing to drop, so the call has no
                    // effect.
                    if (device != null) {
                        connectionManager.disconnectCause = cause;
                        LogHub.DEFAULT.tag(connectionManager.logTag);
                        LogWriter.log(device.getMacAddress(), cause, Thread.currentThread().getName());
                        ResourceHandle connectionHandle = connectionManager.connectionHandle;
                        if (connectionHandle != null) {
                            // The handle is disposed before its field is nulled. Nulling it first
                            // would leave the live connection without any reference able to end
                            // it.
                            connectionHandle.dispose();
                        }
                        connectionManager.connectionHandle = null;
                        connectionManager.bleConnection = null;
                        // The retry count and the connection objects are cleared before
                        // DISCONNECTED is published, so anything reacting to the new state sees a
                        // fully reset manager.
                        connectionManager.retryCount = 0;
                        connectionManager.setState(ConnectionState.DISCONNECTED);
                    }
                }
                return;
            }
            default:
                // Progress -1 is the value every StateProgress in these files carries.
                this.controller.stateSubject.onNext(new StateProgress(7, -1));
                return;
        }
    }
}
