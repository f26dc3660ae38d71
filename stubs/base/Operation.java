// Stand-in for the Fc SDK's operation base (not served): one piece of work that runs on the Fc protocol queue and
// reports through the emitter it is given.
package base;

import io.reactivex.rxjava3.core.ObservableEmitter;

import priority.OperationPriority;

import queue.ProtocolQueue;

import semaphore.ReleaseSemaphore;

public abstract class Operation {

    public abstract void execute(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue);

    public OperationPriority definedPriority() {
        return OperationPriority.NORMAL;
    }
}
