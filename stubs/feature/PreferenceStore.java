// Stand-in for the Fc SDK's device store (not served): what the watch reported about itself. A watch reports its
// version at login; nothing else is reported until a watch answers, so the device info and the feature set stay empty.
package feature;

import android.content.SharedPreferences;

import app.fc.connector.FcConnector;

import device.DeviceCapabilities;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import packet.PacketHandler;
import packet.ReadSettingRequest;

public final class PreferenceStore implements PacketHandler {
    public final FcConnector connector;
    public final SharedPreferences preferences;
    public final int storeMode;
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final FeatureSet featureSet = new FeatureSet();
    // The version and features the watch reported last.
    public volatile DeviceCapabilities currentVersion = new DeviceCapabilities();
    // The setting bytes the watch reported, by setting key.
    public final Map<Byte, Object> settings = new ConcurrentHashMap<>();
    // The app feature bits the watch reported.
    public final SupportBits features = new SupportBits();
    private final PublishSubject<DeviceCapabilities> versionSubject = PublishSubject.create();

    public PreferenceStore(FcConnector connector, SharedPreferences preferences, int storeMode) {
        this.connector = connector;
        this.preferences = preferences;
        this.storeMode = storeMode;
    }

    @Override
    public boolean handle(ReadSettingRequest packet) {
        return false;
    }

    // Each version the watch reports from now on.
    public Observable<DeviceCapabilities> versionChanges() {
        return versionSubject;
    }

    // The version the watch reported at login.
    public void reportVersion(DeviceCapabilities version) {
        currentVersion = version;
        versionSubject.onNext(version);
    }

    // Writes a setting to the watch, which takes it; the store keeps its bytes. The stream ends without items.
    public Observable<Object> request(byte key, watchconfig.FeatureSet value) {
        return Observable.fromAction(() -> settings.put(key, value.bytes));
    }

    public static final class SupportBits {
        // null until the watch reports its bits
        public volatile byte[] bits;

        public boolean has(int bit) {
            byte[] current = bits;
            return current != null && bit / 8 < current.length && (current[bit / 8] & (1 << (bit % 8))) != 0;
        }
    }
}
