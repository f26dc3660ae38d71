// Stand-in for the Fc SDK's Bluetooth module (not served): the classic Bluetooth side of the watch (its adapter and
// the stored pairing).
package feature;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;

import app.fc.connector.FcConnector;

public final class BluetoothModule {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;
    public final Application application;
    public final BluetoothAdapter adapter;
    public final SharedPreferences preferences;

    public BluetoothModule(FcConnector connector, PreferenceStore preferenceStore, Application application,
                           BluetoothAdapter adapter, SharedPreferences preferences) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
        this.application = application;
        this.adapter = adapter;
        this.preferences = preferences;
    }
}
