// Stand-in for RxAndroidBle 3's RxBleAdapterStateObservable (not served): reports the adapter's current state once.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class RxBleAdapterStateObservable extends Observable<RxBleAdapterStateObservable.BleAdapterState> {
    private final Context context;

    public RxBleAdapterStateObservable(Context context) {
        this.context = context;
    }

    @Override
    protected void subscribeActual(Observer<? super BleAdapterState> observer) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean on = adapter != null && adapter.isEnabled();
        // Emits the adapter state found at subscription and never a later one, unlike
        // RxAndroidBle, whose observable reports each adapter state-change broadcast.
        Observable.just(on ? BleAdapterState.STATE_ON : BleAdapterState.STATE_OFF).concatWith(Observable.never()).subscribe(observer);
    }

    public static class BleAdapterState {
        public static final BleAdapterState STATE_ON = new BleAdapterState(true);
        public static final BleAdapterState STATE_OFF = new BleAdapterState(false);

        private final boolean usable;

        private BleAdapterState(boolean usable) {
            this.usable = usable;
        }

        public boolean isUsable() {
            return usable;
        }
    }
}
