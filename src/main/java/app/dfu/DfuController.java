/*
 * Runs a firmware or dial transfer to the watch as one RxJava Completable. upgrade chains a start
 * action, the file start, the device start and error mapping, and each step gets this controller
 * for its shared state. The controller holds a main-thread Handler, the subjects the steps publish
 * to, a DeviceManager over the connector, and one DfuProcess that starter creates the first time
 * it is asked. builder is an optional initiator that a caller may set before calling upgrade.
 */
package app.dfu;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.fc.connector.FcConnector;

import connection.ConnectionManager;

import dfu.DfuProcess;

import dfuservice.DfuInitiator;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;

import system.BluetoothHelper;

/**
 * Firmware and dial updates of the Fc watch: the steps of app.dfu publish their state on
 * stateSubject, and the connector is marked busy while an update runs.
 */
public final class DfuController {
    public final Application context;
    public final BluetoothHelper bluetoothHelper;
    public final DeviceManager deviceManager;
    public final boolean forOta;
    // Where downloaded update files are kept; null when external storage is not there.
    public final File downloadDir;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final io.reactivex.rxjava3.subjects.d stateSubject = new io.reactivex.rxjava3.subjects.d();
    // Connection states of the update link, collected by the main screen's SubjectFlowCollector.
    public final io.reactivex.rxjava3.subjects.PublishSubject<com.dradanor.orunningplus.function.main.BluetoothConnectionState> connectionSubscription = io.reactivex.rxjava3.subjects.PublishSubject.create();
    // Null until a caller sets one; DfuFileStarter then makes its own.
    public DfuInitiator builder;
    /**
     * Created by starter under the object's lock and kept for later updates.
     */
    private DfuProcess process;

    public DfuController(Application application, BluetoothHelper bluetoothHelper, FcConnector connector, boolean forOta, File downloadDir) {
        this.context = application;
        this.bluetoothHelper = bluetoothHelper;
        this.deviceManager = new DeviceManager(connector);
        this.forOta = forOta;
        this.downloadDir = downloadDir;
    }

    /**
     * The update process that sends a file of this type. The watch's 8762C process serves every
     * type, and one process is kept for all updates.
     */
    public synchronized DfuProcess starter(int dfuType) {
        // synchronized makes concurrent first calls share one process instead of each creating its
        // own.
        if (this.process == null) {
            this.process = new DfuProcess(this.context);
        }
        return this.process;
    }

    /**
     * Sends the file at uri to the watch: publishes the start, waits for the watch in DFU mode,
     * sends the image, and publishes the end (or state 7 on an error, mapped by DfuErrorMapper).
     * The connector is busy from the watch being found until DfuStarter's last step reconnects it.
     */
    public Completable upgrade(int dfuType, Uri uri, int flags) {
        // Nothing runs until subscription. The connector is marked busy only after the FileDevice
        // arrives, so a failed wait for the watch never sets the flag here. flags is narrowed to a
        // byte, which keeps only its low 8 bits. doOnError sits before onErrorResumeNext, so the
        // event consumer sees the raw error and the subscriber sees the mapped one.
        return Completable.fromAction(new DfuStepAction(this, 0))
                .andThen(Single.just(uri))
                .flatMap(it -> (Single<FileDevice>) new DfuFileStarter(this, 0, dfuType, (byte) flags).apply(it))
                .doOnSuccess(it -> this.deviceManager.setDfuActive(true))
                .flatMapCompletable(it -> (Completable) new DfuStarter(this, dfuType, false, false, false).apply(it))
                .doOnComplete(new DfuStepAction(this, 1))
                .doOnError(new DfuEventConsumer(this, 1))
                .onErrorResumeNext(e -> Completable.error((Throwable) DfuErrorMapper.INSTANCE.apply(e)));
    }

    /**
     * The connector as an update sees it: its link, and the busy flag that holds other
     * operations back.
     */
    public static final class DeviceManager {
        public final FcConnector connector;
        public final ConnectionManager connection;

        public DeviceManager(FcConnector connector) {
            this.connector = connector;
            // The connector's link is read once, when the DeviceManager is built.
            this.connection = connector.connector;
        }

        public void setDfuActive(boolean active) {
            this.connector.setOtaRunning(active);
        }
    }
}
