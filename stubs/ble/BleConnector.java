// Stand-in for the Fc SDK's BleConnector (not served): the connection manager of the Fc watch with its packet
// handlers. While linked, its executor takes every operation and keeps its name (sentOperations).
package ble;

import app.fc.connector.ChannelEntry;

import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import config.BleConnectorConfig;

import connection.ConnectionManager;

import connectionstate.ConnectionState;

import executor.OperationExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import state.IdleState;

public final class BleConnector extends ConnectionManager {
    // Numbers the connectors in their log tags.
    public static final AtomicInteger COUNTER = new AtomicInteger();

    public final BleConnectorConfig config;
    // The packet handlers, each with the helper that takes its results.
    public final List<ChannelEntry> handlers = new CopyOnWriteArrayList<>();
    // The names of the operations the watch took, oldest first.
    public final List<String> sentOperations = new CopyOnWriteArrayList<>();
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
