/*
 * Starts a data sync by sending a 5/1 request that carries the request code, in one of two modes
 * chosen by the constructor. Mode 0 waits for the first matching packet and expands it through
 * DeviceOperationMapper into a stream consumed by DataSyncSubscriber. That mode clears the queue's
 * busy flag when the stream ends or is disposed. Mode 1 feeds filtered packets to
 * SyncResultSubscriber until ExitDialogListener.callback fires. Both subscribers share this
 * object's synced flag and result list.
 */
package operations;

import base.Operation;
import base.OperationObserver;

import com.google.firebase.perf.util.q_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lambdas.AppStateHolder;
import lambdas.ExitDialogListener;
import lambdas.RootCheckBoxListener;

import app.melritec.ops.DeviceOperationMapper;

import packet.ReadSettingRequest;

import priority.OperationPriority;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class SyncOperation extends Operation {
    /**
     * Set by SyncResultSubscriber when a key-7 packet arrives; both subscribers fail the sync
     * while it is false.
     */
    public boolean synced;
    public final int mode;
    public final int requestCode;
    public final q_2 listener;
    public final OperationPriority priority;
    public ArrayList result;

    /**
     * Mode 1 constructor; result is preallocated for 128 chunks.
     */
    public SyncOperation(int requestCode, q_2 listener, OperationPriority priority) {
        this.mode = 1;
        nn.b.j(listener, "listener");
        nn.b.j(priority, "priority");
        this.requestCode = requestCode;
        this.listener = listener;
        this.priority = priority;
        this.result = new ArrayList<>(128);
    }

    /**
     * Mode 0 constructor with request code 7; result is not assigned here, and DataSyncSubscriber
     * checks it for null before each use.
     */
    public SyncOperation(q_2 listener, OperationPriority priority) {
        this.mode = 0;
        nn.b.j(listener, "listener");
        nn.b.j(priority, "priority");
        this.listener = listener;
        this.priority = priority;
        this.requestCode = 7;
    }

    @Override
    public final void execute(ObservableEmitter observer, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        int requestCode = this.requestCode;
        switch (mode) {
            case 0:
                {
                    nn.b.j(fcProtocolQueue, "fcProtocolQueue");
                    // Subscribed before the request is sent; the first filtered packet must arrive
                    // within 15 seconds.
                    OperationObserver subscriber = new DataSyncSubscriber(this, observer, releaseSemaphore, fcProtocolQueue);
                    ProtocolQueueImpl queue = (ProtocolQueueImpl) fcProtocolQueue;
                    queue.packets().filter(AppStateHolder.INSTANCE).timeout(15L, TimeUnit.SECONDS).firstOrError()
                            .flatMapObservable(new DeviceOperationMapper(8, this, fcProtocolQueue))
                            .doOnTerminate(new ClearBusyFlagRunnable(fcProtocolQueue, 0))
                            .doOnDispose(new ClearBusyFlagRunnable(fcProtocolQueue, 1)).subscribe(subscriber);
                    try {
                        // requestCode is cast to a byte, so 7 becomes 07 and 200 becomes C8. A
                        // send failure goes to the subscriber's onError rather than out of
                        // execute.
                        queue.send(new ReadSettingRequest((byte) 5, (byte) 1, new byte[]{(byte) requestCode}), releaseSemaphore);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    return;
                }
            default:
                {
                    nn.b.j(fcProtocolQueue, "fcProtocolQueue");
                    OperationObserver subscriber = new SyncResultSubscriber(this, observer, releaseSemaphore, fcProtocolQueue);
                    ProtocolQueueImpl queue = (ProtocolQueueImpl) fcProtocolQueue;
                    // The timeout applies to each wait for a filtered packet, so any pause over 15
                    // seconds fails the sync.
                    queue.packets().filter(RootCheckBoxListener.INSTANCE).timeout(15L, TimeUnit.SECONDS)
                            .takeUntil(ExitDialogListener.callback).subscribe(subscriber);
                    try {
                        queue.send(new ReadSettingRequest((byte) 5, (byte) 1, new byte[]{(byte) requestCode}), releaseSemaphore);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    return;
                }
        }
    }

    @Override
    public final OperationPriority definedPriority() {
        return priority;
    }
}
