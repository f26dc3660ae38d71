// Stand-in for the Fc SDK's operation executor (not served): runs operations on the linked watch, which takes them;
// the connector keeps each one's name (BleConnector.sentOperations).
package executor;

import app.bluetooth.BleOperation;

import com.polidea.rxandroidble3.RxBleDevice;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import session.DeviceSession;

public final class OperationExecutor {
    public final RxBleDevice device;
    private final List<String> sent;

    public OperationExecutor(RxBleDevice device, List<String> sent) {
        this.device = device;
        this.sent = sent;
        DeviceSession.sessions.put(device.getMacAddress(), this);
    }

    public Observable execute(BleOperation operation) {
        sent.add(operation.getClass().getSimpleName());
        return operation.execute(DeviceSession.INSTANCE);
    }
}
