/*
 * Maps each adapter-state emission to a Boolean that says whether the adapter is usable, through
 * one shared stateless instance.
 */
package bluetooth;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;

public final class AdapterUsableMapper implements io.reactivex.rxjava3.functions.Function {

    public static final AdapterUsableMapper INSTANCE = new AdapterUsableMapper();

    @Override
    public final Object apply(Object obj) {
        RxBleAdapterStateObservable.BleAdapterState bleAdapterState = (RxBleAdapterStateObservable.BleAdapterState) obj;
        nn.b.j(bleAdapterState, "it");
        // The result is autoboxed to Boolean because the untyped Function returns Object.
        return bleAdapterState.isUsable();
    }
}
