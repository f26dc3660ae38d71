/*
 * Resolves the RxBleClient once from the given Dagger factory during construction and keeps it.
 */
package bluetooth;

import com.polidea.rxandroidble3.RxBleClient;

import dagger.internal.InstanceFactory;

public final class RxBleClientHolder {

    public final RxBleClient client;

    public RxBleClientHolder(InstanceFactory source) {
        client = (RxBleClient) source.get();
    }
}
