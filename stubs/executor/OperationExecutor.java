// Stand-in for the Fc SDK's operation executor (not served): runs operations on the linked watch, which takes them.
package executor;

import app.bluetooth.BleOperation;

import com.polidea.rxandroidble3.RxBleDevice;

import io.reactivex.rxjava3.core.Observable;

import session.DeviceSession;

public final class OperationExecutor {
    public final RxBleDevice device;

    public OperationExecutor(RxBleDevice device) {
        this.device = device;
        DeviceSession.sessions.put(device.getMacAddress(), this);
    }

    public Observable execute(BleOperation operation) {
        return operation.execute(DeviceSession.INSTANCE);
    }
}
