package bluetooth;

import com.polidea.rxandroidble3.RxBleClient;

import inject.Binding;

public final class RxBleClientHolder {

    public final RxBleClient client;

    public RxBleClientHolder(Binding source) {
        // The cast throws ClassCastException unless the binding holds an RxBleClient.
        client = (RxBleClient) source.instance;
    }
}
