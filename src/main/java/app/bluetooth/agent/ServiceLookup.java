/*
 * Picks the agent service out of the discovered services by SERVICE_UUID. apply returns the Single
 * from getService, and the discovery chain's flatMap flattens it, so a lookup failure arrives as
 * that Single's error.
 */
package app.bluetooth.agent;

import io.reactivex.rxjava3.functions.Function;

import com.polidea.rxandroidble3.RxBleDeviceServices;

public final class ServiceLookup implements Function {
    public static final ServiceLookup INSTANCE = new ServiceLookup();
    @Override
    public final Object apply(Object o) {
        RxBleDeviceServices services = (RxBleDeviceServices) o;
        nn.b.j(services, "it");
        return services.getService(BtAgentSession.SERVICE_UUID);
    }
}
