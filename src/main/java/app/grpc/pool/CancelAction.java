/*
 * Cancellation hook whose behaviour is chosen by kind. Kind 0 pulls one queued entry out of an
 * operation queue. Every other kind stops a DFU run: it unregisters the progress listener and
 * aborts the service controller. The three Object fields are cast to different types in each
 * branch, so the constructor arguments must match the kind used.
 */
package app.grpc.pool;

import io.reactivex.rxjava3.functions.Cancellable;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

import app.dfu.DfuController;

import base.Operation;

import queue.Item;
import queue.OperationQueue;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public final class CancelAction implements Cancellable {

    public final int kind;

    public final Object owner;

    public final Object listener;

    public final Object operation;

    /**
     * Argument order differs from field names: target becomes owner and entry becomes listener.
     */
    public CancelAction(Object target, Object entry, int kind, Object operation) {
        this.kind = kind;
        this.owner = target;
        this.listener = entry;
        this.operation = operation;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Object operationObj = this.operation;
        Object listenerObj = this.listener;
        Object ownerObj = this.owner;
        switch (kind) {
            case 0:
                GenderClickListener owner = (GenderClickListener) ownerObj;
                Item entry = (Item) listenerObj;
                Operation operation = (Operation) operationObj;
                nn.b.j(owner, "this$0");
                nn.b.j(entry, "$entry");
                nn.b.j(operation, "$operation");
                OperationQueue operationQueue = owner.operationQueue;
                PriorityBlockingQueue queue = operationQueue.queue.q;
                // Stays false when the entry is no longer queued, for example when it has already
                // been taken or cancelled, so nothing is logged then.
                boolean removed = false;
                Iterator iterator = queue.iterator();
                while (iterator.hasNext()) {
                    Item candidate = (Item) iterator.next();
                    // Matches by identity, so only this exact entry counts, not an equal one.
                    if (candidate == entry) {
                        removed = queue.remove(candidate);
                        // The loop stops right after removing, so the iterator is not used again
                        // once the queue has changed.
                        break;
                    }
                }
                if (removed) {
                    js.b.a.e("Fc#Operation");
                    js.a_2.a(operation.getClass().getSimpleName(), System.identityHashCode(operation));
                }
                break;
            default:
                DfuController manager = (DfuController) ownerObj;
                DfuProgressListener progressCallback = (DfuProgressListener) listenerObj;
                DfuServiceController dfuServiceController = (DfuServiceController) operationObj;
                nn.b.j(manager, "this$0");
                nn.b.j(progressCallback, "$listener");
                // The listener is unregistered before abort, so no progress callbacks reach it
                // from this point.
                DfuServiceListenerHelper.unregisterProgressListener(manager.context, progressCallback);
                dfuServiceController.abort();
                break;
        }
    }
}
