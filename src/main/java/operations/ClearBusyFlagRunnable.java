/*
 * Action that clears the busy flag on the protocol queue; SyncOperation runs mode 0 when the
 * stream terminates and mode 1 when it is disposed.
 */
package operations;

import io.reactivex.rxjava3.functions.Action;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

public final class ClearBusyFlagRunnable implements Action {
    public final int mode;
    public final ProtocolQueue queue;

    public ClearBusyFlagRunnable(ProtocolQueue queue, int mode) {
        this.mode = mode;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Both modes do the same thing, so the flag is cleared whether the sync stream terminates
        // or is disposed.
        switch (mode) {
            case 0:
                {
                    ProtocolQueue queue = this.queue;
                    nn.b.j(queue, "$fcProtocolQueue");
                    ((ProtocolQueueImpl) queue).busy = false;
                    return;
                }
            default:
                {
                    ProtocolQueue queue = this.queue;
                    nn.b.j(queue, "$fcProtocolQueue");
                    ((ProtocolQueueImpl) queue).busy = false;
                    return;
                }
        }
    }

}
