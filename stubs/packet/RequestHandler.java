// Stand-in for the Fc SDK's request handler (not served): sends one setting request to the watch, which takes it,
// and claims the watch's replies of the same type and key.
package packet;

import app.bluetooth.BleOperation;

import io.reactivex.rxjava3.core.Observable;

import operation.DefaultPolicy;

import operations.OperationConfig;

import session.DeviceSession;

public final class RequestHandler extends BleOperation implements PacketHandler {
    public final ReadSettingRequest request;
    public final DefaultPolicy policy;

    public RequestHandler(ReadSettingRequest request, DefaultPolicy policy) {
        super(new OperationConfig(15000L));
        this.request = request;
        this.policy = policy;
    }

    @Override
    public Observable execute(DeviceSession deviceSession) {
        return Observable.empty();
    }

    @Override
    public boolean handle(ReadSettingRequest packet) {
        return packet.type == request.type && packet.key == request.key;
    }
}
