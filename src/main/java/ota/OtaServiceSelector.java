/*
 * Maps discovered RxBleDeviceServices to the result of looking up the upgrade service by
 * OtaDeviceSession.serviceUuid, returned as is.
 */
package ota;

import com.polidea.rxandroidble3.RxBleDeviceServices;

import functional.Mapper;

public final class OtaServiceSelector implements Mapper {

    public static final OtaServiceSelector INSTANCE = new OtaServiceSelector();

    @Override
    public final Object apply(Object o3) {
        RxBleDeviceServices scanResult = (RxBleDeviceServices) o3;
        var serFilter = OtaDeviceSession.serviceUuid;
        var characteristic = scanResult.getService(serFilter);
        return characteristic;
    }
}
