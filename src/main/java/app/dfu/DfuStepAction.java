/*
 * A runnable whose id picks the step. Id 0 emits state 1, id 1 emits state 6, and any other id
 * ends the upgrade.
 */
package app.dfu;

import com.polidea.rxandroidble3.RxBleDevice;

import tasks.ActionTask;
import connection.ConnectionManager;
import logging.LogHub;
import logging.LogWriter;

public final class DfuStepAction implements ActionTask {
    public final int id;
    public final DfuController controller;

    public DfuStepAction(DfuController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.controller.stateSubject.onNext(new StateProgress(1, -1));
                return;
            case 1:
                this.controller.stateSubject.onNext(new StateProgress(6, -1));
                return;
            default: {
                DfuController controller = this.controller;
                // The DFU flag is cleared before reconnecting, so the device manager no longer
                // counts the upgrade as running when the new connection starts.
                controller.deviceManager.setDfuActive(false);
                ConnectionManager connectionManager = controller.deviceManager.connection;
                // Reconnect to the device that was connected before the upgrade
                synchronized (connectionManager) {
                    RxBleDevice device = connectionManager.device;
                    // Reconnects only if the connection manager still holds a device, under its
                    // lock, as DfuEventConsumer's teardown does.
                    if (device != null) {
                        LogHub.DEFAULT.tag(connectionManager.logTag);
                        LogWriter.log(device.getMacAddress());
                        // disconnectRequested is reset before connect is called on the same
                        // device.
                        connectionManager.disconnectRequested = false;
                        connectionManager.connect(device);
                    }
                }
                return;
            }
        }
    }
}
