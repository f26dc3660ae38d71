package app.bluetooth.agent;

import ao.o_2;

import com.polidea.rxandroidble3.RxBleDeviceServices;

public final class ServiceLookup implements o_2 {
    public static final ServiceLookup INSTANCE = new ServiceLookup();
    @Override
    public final Object apply(Object o) {
        RxBleDeviceServices services = (RxBleDeviceServices) o;
        nn.b.j(services, "it");
        // Selects the agent service by SERVICE_UUID from the discovered services.
        return services.getService(BtAgentSession.SERVICE_UUID);
    }
}
