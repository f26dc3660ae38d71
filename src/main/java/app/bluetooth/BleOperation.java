/*
 * Abstract base for operations built from an OperationConfig that run against a DeviceSession and
 * hand back an Observable.
 */
package app.bluetooth;

import io.reactivex.rxjava3.core.Observable;

import operations.Operation;
import operations.OperationConfig;

import session.DeviceSession;

public abstract class BleOperation extends Operation {

    public BleOperation(OperationConfig config) {
        super(config);
    }

    public abstract Observable execute(DeviceSession deviceSession);
}
