/*
 * Builds and owns the Bluetooth LE link to the watch together with the modules that sit on it. The
 * constructor creates a receive subject and a scheduler pool, then the BLE connector with its
 * UUIDs. It also sets up one shared preferences file for the stores, lazily built config and
 * transport objects, option-dependent modules, and an ordered list of handler entries. Incoming
 * packets reach receivePacketSubject through the ProtocolReceiver and are handled on the pool's
 * receive scheduler. Outgoing work goes through sendOperation or operation, which both fail fast
 * while the connector has no operation executor or while setOtaRunning has set otaRunning.
 */
package app.fc.connector;

import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;

import api.DeviceConnector;

import bluetooth.BluetoothStateMonitor;
import ble.BleConnector;

import codec.BitUtils;

import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.polidea.rxandroidble3.RxBleClient;
import com.pritezo.melritec.sdk.exception.FcDeviceBusyException;
import com.pritezo.melritec.sdk.internal.TimeChangeReceiver;

import common.Consumers;

import config.BleConnectorConfig;

import device.DeviceStateHandler;

import errors.BleExceptions;

import events.BleEventHandler;

import exec.SchedulerHolder;

import executor.OperationExecutor;

import feature.AlarmRepository;
import feature.BluetoothModule;
import feature.ConnectorOptions;
import feature.DeviceConfig;
import feature.FeatureSet;
import feature.KeyedFeature;
import feature.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;

import java.util.UUID;

import media.CallController;
import media.MusicController;

import module.StoreModule;

import notification.NotificationModule;
import notification.NotificationSender;

import app.bluetooth.BleOperation;
import operation.DefaultPolicy;

import packet.RequestHandler;

import plugin.ConnectorPlugin;

import packet.ReadSettingRequest;

import session.MediaSessionMonitor;
import session.SessionsChangedListener;

import state.IdleState;

import store.ClockHelper;
import store.SettingsStore;
import store.TimeSyncHandler;

import sync.SyncHandler;

import system.BluetoothHelper;
import system.ProcessLifecycleObserver;

import transport.ProtocolReceiver;

public final class FcConnector implements DeviceConnector {
    public final Application application;
    public final SchedulerHolder workerPool;
    public final BluetoothHelper bluetoothHelper;
    public final BleConnector connector;
    public final PreferenceStore preferenceStore;
    public final DeviceStateHandler deviceStateHandler;
    public final AlarmRepository deviceHandler;
    public final BleEventHandler bleEventHandler;
    public final SyncHandler syncHandler;
    public final SettingsStore settingsStore;
    public final ClockHelper clockHelper;
    public final kotlin.Lazy lifecycleLazy;
    public final kotlin.Lazy configLazy;
    /**
     * Set only when the options enable OTA; it stays null when options are null.
     */
    public SchedulerHolder otaManager;
    /**
     * Null unless music or volume control is enabled, and attachMusicSession does nothing while it
     * is null.
     */
    public MusicController musicController;
    /**
     * disconnect disposes this subscription only when it is non-null.
     */
    public io.reactivex.rxjava3.internal.observers.LambdaObserver receiveSubscription;
    public final io.reactivex.rxjava3.subjects.d receivePacketSubject;
    public final io.reactivex.rxjava3.subjects.d resultSubject;
    /**
     * Volatile, so a value written by setOtaRunning on one thread is seen by sendOperation and
     * operation running on other threads.
     */
    public volatile boolean otaRunning;

    public FcConnector(final Application application, final RxBleClient rxBleClient, final ProcessLifecycleObserver processLifecycleObserver, final BluetoothHelper bluetoothHelper, final ConnectorOptions options, final boolean autoReconnect) {
        super();
        this.application = application;
        this.bluetoothHelper = bluetoothHelper;
        this.receivePacketSubject = new io.reactivex.rxjava3.subjects.d();
        this.resultSubject = new io.reactivex.rxjava3.subjects.d();
        this.workerPool = new SchedulerHolder(9);
        // The receiver takes both the pool and the subject, which is why these two are created
        // first.
        final ProtocolReceiver next = new ProtocolReceiver(this.workerPool, this.receivePacketSubject);
        BleConnectorConfig connectorConfig = new BleConnectorConfig(application, rxBleClient, processLifecycleObserver, bluetoothHelper, next);
        // UUID.fromString throws IllegalArgumentException on a malformed string, which would abort
        // the whole constructor.
        final UUID fromString = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
        connectorConfig.serviceUuid = fromString;
        final UUID fromString2 = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
        final UUID fromString3 = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
        connectorConfig.writeUuid = fromString2;
        connectorConfig.notifyUuid = fromString3;
        connectorConfig.autoReconnect = autoReconnect;
        connectorConfig.callback = null;
        connectorConfig.logPrefix = "Fc#";
        this.connector = new BleConnector(connectorConfig);
        // PreferenceStore, BluetoothModule and SettingsStore all
        // share this one file.
        final SharedPreferences sharedPreferences = application.getSharedPreferences("fc_internal_storage", Context.MODE_PRIVATE);
        // When options are null, the store mode is 0.
        final PreferenceStore preferenceStore = new PreferenceStore(this, sharedPreferences, (options != null) ? options.storeMode : 0);
        this.preferenceStore = preferenceStore;
        this.deviceStateHandler = new DeviceStateHandler(this, this.preferenceStore);
        this.syncHandler = new SyncHandler(this, this.preferenceStore);
        new StoreModule(this, this.preferenceStore);
        new ConnectorPlugin(this);
        new BluetoothModule(this, this.preferenceStore, application, ((BluetoothStateMonitor) this.bluetoothHelper).bluetoothAdapter, sharedPreferences);
        this.deviceHandler = new AlarmRepository(this, this.preferenceStore);
        // NONE mode does no locking, so each lazy below must first be read from one thread at a
        // time; a concurrent first read can run its factory more than once.
        final kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.configLazy = kotlin.LazyKt.lazy(mode, new ClientFactory(this));
        this.lifecycleLazy = kotlin.LazyKt.lazy(mode, new TransportFactory(this, processLifecycleObserver, options));
        kotlin.LazyKt.lazy(mode, new QueueFactory(this));
        kotlin.LazyKt.lazy(mode, new ProcessorFactory(this));
        kotlin.LazyKt.lazy(mode, new ScannerFactory(this));
        this.settingsStore = new SettingsStore(sharedPreferences);
        this.clockHelper = new ClockHelper();
        this.bleEventHandler = new BleEventHandler(this);
        // Incoming packets are handled on workerPool.receiveCallbackScheduler. A handler error for
        // one packet is logged and later packets are still handled; a stream error ends this
        // subscription and is passed to Consumers.IGNORE_ERROR.
        final Observable observeOn = this.receivePacketSubject.observeOn(this.workerPool.receiveCallbackScheduler);
        final io.reactivex.rxjava3.functions.Consumer packetHandler = new io.reactivex.rxjava3.internal.operators.completable.h_2(this, 6);
        // Catching inside onNext matters because RxJava disposes a lambda subscriber whose onNext
        // throws, which would stop all later packets from being handled.
        observeOn.subscribe(packet -> {
            try {
                packetHandler.accept(packet);
            }
            catch (Throwable t) {
                js.b.a.e("Fc#Connector");
                js.a_2.h();
            }
        }, Consumers.IGNORE_ERROR);
        // With null options, none of the optional modules are built, but time sync below still is.
        if (options != null) {
            if (options.otaEnabled) {
                this.otaManager = new SchedulerHolder(application, this, this.deviceHandler);
            }
            if (options.musicControlEnabled || options.volumeControlEnabled) {
                // Reading configLazy here forces ClientFactory to run during construction instead
                // of on the first getConfig call.
                final DeviceConfig config = (DeviceConfig) this.configLazy.getValue();
                final boolean musicControl = options.musicControlEnabled;
                final boolean volumeControl = options.volumeControlEnabled;
                this.musicController = new MusicController(application, this, config, musicControl, volumeControl);
            }
            if (options.callControlEnabled) {
                new CallController(application, this);
            }
            final String featureKey = options.featureKey;
            // A null or empty feature key skips the keyed feature.
            if (featureKey != null && featureKey.length() != 0) {
                new KeyedFeature(application, featureKey, this.deviceHandler);
            }
            if (options.notificationEnabled) {
                new NotificationModule(application, this, this.preferenceStore);
            }
        }
        final AppDataSyncHelper syncHelper = new AppDataSyncHelper();
        // Entries are added in a fixed order: settings store, read-setting request, clock helper,
        // preference store, and then time sync when enabled. All but the time-sync entry share one
        // sync helper.
        this.connector.handlers.add(new ChannelEntry(this.settingsStore, syncHelper));
        final byte[] array = new byte[4];
        BitUtils.putInt(array, 3, 0, true);
        this.connector.handlers.add(new ChannelEntry(new RequestHandler(new ReadSettingRequest((byte)2, (byte)80, array), DefaultPolicy.INSTANCE), syncHelper));
        this.connector.handlers.add(new ChannelEntry(this.clockHelper, syncHelper));
        this.connector.handlers.add(new ChannelEntry(this.preferenceStore, syncHelper));
        // Time sync is on when options are null or enable it. In that case a receiver for time,
        // date and timezone changes is registered on the application.
        if (options == null || options.timeSyncEnabled) {
            final TimeSyncHandler timeSyncHandler = new TimeSyncHandler();
            this.connector.handlers.add(new ChannelEntry(timeSyncHandler, null));
            final TimeChangeReceiver receiver = new TimeChangeReceiver(this);
            final IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_SET");
            intentFilter.addAction("android.intent.action.DATE_CHANGED");
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            application.registerReceiver(receiver, intentFilter);
        }
    }

    public final Observable sendOperation(final BleOperation operation) {
        final BleConnector connector = this.connector;
        final OperationExecutor executor = connector.operationExecutor;
        Observable result;
        // A null executor means no link is up, and the error carries the connector's last
        // disconnect reason. The OTA flag is checked only after this, so a disconnected connector
        // reports the disconnect even while OTA is running.
        if (executor == null) {
            result = Observable.error(BleExceptions.bleDisconnectException(connector.disconnectReason));
        }
        else {
            if (this.otaRunning) {
                result = Observable.error(new FcDeviceBusyException());
            }
            else {
                result = executor.execute(operation);
            }
        }
        return result;
    }

    public final void setOtaRunning(final boolean otaRunning) {
        js.b.a.e("Fc#Connector");
        js.a_2.c();
        // While this is true, both sendOperation and operation fail with FcDeviceBusyException; it
        // is only cleared by calling this again with false.
        this.otaRunning = otaRunning;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final void disconnect() {
        final BleConnector connector = this.connector;
        js.b.a.e(connector.logTag);
        js.a_2.c();
        // disconnect leaves otaRunning as it is, so operations stay rejected after a reconnect
        // until setOtaRunning(false) is called.
        connector.targetState = IdleState.INSTANCE;
        connector.connect(null);
        final io.reactivex.rxjava3.internal.observers.LambdaObserver receiveSubscription = this.receiveSubscription;
        if (receiveSubscription != null) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(receiveSubscription);
        }
    }

    /**
     * The alarm and setting reads of the watch, and the health queries, go through the device
     * handler.
     */
    public final AlarmRepository getESimHandler() {
        return this.deviceHandler;
    }

    /**
     * Returns the same AlarmRepository instance as getESimHandler.
     */
    public final AlarmRepository getHealthHandler() {
        return this.deviceHandler;
    }

    /**
     * Runs an SDK operation. Like sendOperation it fails while no link is up or OTA runs; a linked
     * watch takes it, and the stream ends without a reply.
     */
    public final Observable operation(final base.Operation operation) {
        final BleConnector connector = this.connector;
        if (connector.operationExecutor == null) {
            return Observable.error(BleExceptions.bleDisconnectException(connector.disconnectReason));
        }
        if (this.otaRunning) {
            return Observable.error(new FcDeviceBusyException());
        }
        // When both checks pass, the returned stream completes at once with no items, so
        // subscribers see only onComplete.
        return Observable.empty();
    }

    /**
     * The first read runs ClientFactory, unless the music or volume setup in the constructor has
     * already run it.
     */
    public final DeviceConfig getConfig() {
        return (DeviceConfig) this.configLazy.getValue();
    }

    /**
     * Messages for the watch's notification screen; each is sent when executed.
     */
    public final NotificationSender notifications() {
        // Builds a new sender on every call; nothing is cached.
        return new NotificationSender(this);
    }

    /**
     * What the watch reported it supports, kept in the device store.
     */
    public final FeatureSet getFeatureSet() {
        return this.preferenceStore.featureSet;
    }

    public final void attachMusicSession(final NotificationListenerService notificationListenerService) {
        final MusicController musicController = this.musicController;
        // Does nothing when there is no music controller or session monitor.
        if (musicController != null) {
            final MediaSessionMonitor monitor = musicController.sessionMonitor;
            if (monitor != null) {
                final SessionsChangedListener listener = monitor.sessionsListener;
                final MediaSessionManager sessionManager = monitor.sessionManager;
                try {
                    // A non-null service registers the listener under that service's component and
                    // then feeds it the current active sessions at once. A null service
                    // unregisters the listener and releases the monitor.
                    if (notificationListenerService != null) {
                        final ComponentName componentName = new ComponentName(monitor.context, notificationListenerService.getClass());
                        js.b.a.e("Fc#Music");
                        js.a_2.c(Thread.currentThread().getName(), componentName);
                        sessionManager.addOnActiveSessionsChangedListener(listener, componentName);
                        listener.onActiveSessionsChanged(sessionManager.getActiveSessions(componentName));
                    }
                    else {
                        js.b.a.e("Fc#Music");
                        js.a_2.c(Thread.currentThread().getName());
                        sessionManager.removeOnActiveSessionsChangedListener(listener);
                        monitor.release();
                    }
                }
                catch (Exception ex) {
                    js.b.a.e("Fc#Music");
                    js.a_2.h();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        js.b.a.e("Fc#Connector");
        js.a_2.c(this.hashCode());
    }

    public final io.reactivex.rxjava3.subjects.BehaviorSubject getStateSubject() {
        // This is a BehaviorSubject, so a new subscriber receives the latest state first and then
        // later changes.
        return this.connector.stateSubject;
    }
}
