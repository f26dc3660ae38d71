// Stand-in for the Fc SDK's clock operation (not served): sets the watch's clock to the phone's; the watch takes it.
package store;

import app.bluetooth.BleOperation;

import io.reactivex.rxjava3.core.Observable;

import operations.OperationConfig;

import packet.PacketHandler;
import packet.ReadSettingRequest;

import session.DeviceSession;

public final class ClockHelper extends BleOperation implements PacketHandler {

    public ClockHelper() {
        super(new OperationConfig(15000L));
    }

    @Override
    public Observable execute(DeviceSession deviceSession) {
        return Observable.empty();
    }

    @Override
    public boolean handle(ReadSettingRequest packet) {
        return false;
    }
}
