// Stand-in for the Fc SDK's group request (fcrequest, not served): several setting packets sent as one operation;
// the watch takes them all.
package fcrequest;

import app.bluetooth.BleOperation;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import operations.OperationConfig;

import packet.ReadSettingRequest;

import session.DeviceSession;

public final class FcGroupRequest extends BleOperation {
    public final List<ReadSettingRequest> requests;

    public FcGroupRequest(List<ReadSettingRequest> requests) {
        super(new OperationConfig(15000L));
        this.requests = requests;
    }

    @Override
    public Observable execute(DeviceSession deviceSession) {
        return Observable.empty();
    }
}
