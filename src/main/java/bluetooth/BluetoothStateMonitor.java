/*
 * Reads the Bluetooth and location system services from the application, logs what it found, and
 * builds an observable of adapter usability that emits only when the usable flag changes. The
 * constructor then subscribes to that observable straight away, passing itself to the subscriber.
 * The two device sets are created before that subscription, so anything the subscriber does with
 * them on the first emission finds them initialized.
 */
package bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.location.LocationManager;

import com.polidea.rxandroidble3.RxBleAdapterStateObservable;

import system.BluetoothHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import logging.Logger;
import logging.Logs;

/**
 * Följer om Bluetooth-adaptern är användbar och håller två mängder med enheter.
 */
public final class BluetoothStateMonitor implements BluetoothHelper {

    public final String logTag = "Fc#".concat("BluetoothHelper");
    public final BluetoothManager bluetoothManager;
    public final BluetoothAdapter bluetoothAdapter;
    public final Observable adapterStateObservable;

    public final Set activeDevices;
    public final Set pendingDevices;

    public BluetoothStateMonitor(Application application) {
        BluetoothManager bluetoothManager;
        // The instanceof check also covers a null return when the service is missing, leaving both
        // the manager and the adapter null.
        Object systemService = application.getSystemService("bluetooth");
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }
        this.bluetoothManager = bluetoothManager;
        this.bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;

        // The location manager is only logged and is not kept in a field.
        Object systemService2 = application.getSystemService("location");
        LocationManager locationManager = systemService2 instanceof LocationManager ? (LocationManager) systemService2 : null;

        Logger logger = Logger.INSTANCE;
        logger.tag(logTag);
        Logger.log(bluetoothManager);
        logger.tag(logTag);
        Logger.log(bluetoothAdapter);
        logger.tag(logTag);
        Logger.log(locationManager);
        // The adapter-state stream is mapped to booleans and then deduplicated, so the states
        // usable, usable, unusable emit only true, false.
        Observable distinctUntilChanged = new RxBleAdapterStateObservable(application).map(AdapterUsableMapper.INSTANCE).distinctUntilChanged();
        nn.b.i(distinctUntilChanged, "RxBleAdapterStateObserva\u2026  .distinctUntilChanged()");
        this.adapterStateObservable = distinctUntilChanged;
        // These are synchronized views: single calls are locked, but iterating needs a manual lock
        // on the set itself. The initial capacity is 5.
        this.activeDevices = Collections.synchronizedSet(new HashSet(5));
        this.pendingDevices = Collections.synchronizedSet(new HashSet(5));
        nn.b.i(distinctUntilChanged.subscribe(new io.reactivex.rxjava3.internal.operators.completable.h_2(this, 16)),
                "adapterEnabledObservable\u2026s.clear()\n        }\n    }");
    }
}
