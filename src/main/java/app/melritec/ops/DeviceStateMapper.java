/*
 * Builds the battery stream for a BatteryService, with kind selecting one of three steps. Kind 0
 * picks between event-driven and polling mode based on the device's capabilities. Kind 2 starts
 * polling for a connection state, and kind 1 performs one battery request per poll tick. Polling
 * retries after 7.5 s on ordinary errors and ends quietly on disconnection.
 */
package app.melritec.ops;

import battery.BatteryService;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.realmUpdate.PollingFilter;
import com.dradanor.orunningplus.utils.ReadyFilter;

import connectionstate.ConnectionState;


import device.DeviceCapabilities;

import functional.Mapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class DeviceStateMapper implements Mapper {
    public final int kind;
    public final BatteryService owner;

    /**
     * Unlike the other mappers here, the service comes first and the kind second.
     */
    public DeviceStateMapper(BatteryService batteryService, int kind) {
        this.kind = kind;
        this.owner = batteryService;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.kind;
        BatteryService batteryService = this.owner;
        switch (mode) {
            case 0: {
                DeviceCapabilities deviceCapabilities = (DeviceCapabilities) obj;
                Intrinsics.checkNotNullParameter(deviceCapabilities, "it");
                Observable result;
                if (deviceCapabilities.supports(537)) {
                    // The device reports battery changes itself: read once, then follow its reports
                    Observable states = batteryService.connector.getStateSubject();
                    // The state subject hands out the current state first, so that an already-ready
                    // connection triggers the first read without waiting for a new update.
                    // firstOrError stops after the first state that passes the filter.
                    Single firstOrError = states
                            .filter(ReadyFilter.INSTANCE).firstOrError();
                    Intrinsics.checkNotNullExpressionValue(firstOrError, "connector.observerConnec\u2026          .firstOrError()");
                    // The same Single is captured for retries, so after a disconnection the
                    // request is sent again once the connection is ready again.
                    Single flatMap = firstOrError.flatMap(new DeviceOperationMapper(0, batteryService, firstOrError));
                    Intrinsics.checkNotNullExpressionValue(flatMap, "private fun requestBatte\u2026        }\n        }\n    }");
                    // Report events are subscribed only after the one-off read completes; a failed
                    // read ends the stream before any report.
                    result = Observable.concat(flatMap.toObservable(),
                            batteryService.connector.getConfig().observeEvents()
                                    .filter(ReportFilter.INSTANCE).map(ReportMapper.INSTANCE));
                    Intrinsics.checkNotNullExpressionValue(result, "concat(\n            requ\u2026s\n            }\n        )");
                } else {
                    // No battery reports: poll while connected
                    Observable states = batteryService.connector.getStateSubject();
                    result = states
                            .filter(PollingFilter.INSTANCE).switchMap(new DeviceStateMapper(batteryService, 2));
                    Intrinsics.checkNotNullExpressionValue(result, "private fun observeByPol\u2026ete()\n            }\n    }");
                }
                return result;
            }
            case 1:
                ((Number) obj).longValue();
                return batteryService.requestBattery();
            default:
                Intrinsics.checkNotNullParameter((ConnectionState) obj, "it");
                // The first request follows 1 s after subscription, then every 7.5 s.
                // switchMapSingle cancels a request still pending at the next tick. A
                // disconnection error ends the stream as completion through onErrorComplete.
                return ((Observable) Observable.interval(1000L, 7500L, TimeUnit.MILLISECONDS))
                        .switchMapSingle(new DeviceStateMapper(batteryService, 1))
                        .retryWhen(RetryOnDisconnectFunction.INSTANCE).onErrorComplete();
        }
    }
}
