// Stand-in for the Fc SDK's BleConnector (not served): the connection manager of the Fc watch with its packet
// handlers. While linked, its executor takes every operation and keeps its name (sentOperations); the settings and
// messages the watch took are kept by name (taken). At login the watch reports its version (WATCH_VERSION) to the
// device store.
package ble;

import app.fc.connector.ChannelEntry;

import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import config.BleConnectorConfig;

import connection.ConnectionManager;

import connectionstate.ConnectionState;

import device.DeviceCapabilities;

import executor.OperationExecutor;

import feature.PreferenceStore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import state.IdleState;

public final class BleConnector extends ConnectionManager {
    // Numbers the connectors in their log tags.
    public static final AtomicInteger COUNTER = new AtomicInteger();
    // The version text the stand-in watch reports: its platform (project) code in the first six characters, its
    // firmware version as four digits from character 24 ("0123" is firmware 0.1.23).
    public static final String WATCH_VERSION = "00A1B2" + "000000000000000000" + "0123" + "0000";

    public final BleConnectorConfig config;
    // The packet handlers, each with the helper that takes its results.
    public final List<ChannelEntry> handlers = new CopyOnWriteArrayList<>();
    // The names of the operations the watch took, oldest first.
    public final List<String> sentOperations = new CopyOnWriteArrayList<>();
    // The settings and the last message the watch took, by name.
    public final Map<String, Object> taken = new ConcurrentHashMap<>();
    // Set only while linked.
    public volatile OperationExecutor operationExecutor;
    // Why the last link attempt failed; null while linked or after a drop on request.
    public volatile Throwable disconnectReason;
    public volatile Object targetState = IdleState.INSTANCE;

    public BleConnector(BleConnectorConfig config) {
        super(config.logPrefix + "BleConnector#" + COUNTER.incrementAndGet());
        this.config = config;
    }

    @Override
    public synchronized void setState(ConnectionState state) {
        // The watch's login: its version reaches the device store before the link counts as up.
        if (state == ConnectionState.CONNECTED) {
            DeviceCapabilities version = new DeviceCapabilities();
            version.version = WATCH_VERSION;
            for (ChannelEntry entry : handlers) {
                if (entry.protocol instanceof PreferenceStore) {
                    ((PreferenceStore) entry.protocol).reportVersion(version);
                }
            }
        }
        operationExecutor = state == ConnectionState.CONNECTED ? new OperationExecutor(device, sentOperations) : null;
        super.setState(state);
    }

    // A device that could not be linked leaves the reason that later operations fail with.
    @Override
    public synchronized void connect(RxBleDevice device) {
        super.connect(device);
        disconnectReason = device != null && operationExecutor == null ? new BleDisconnectedException() : null;
    }
}
