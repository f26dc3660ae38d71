// Stand-in for the Fc SDK's one-packet operation (not served): sends the packet it builds and completes.
package base;

import io.reactivex.rxjava3.core.ObservableEmitter;

import packet.ReadSettingRequest;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public abstract class PacketOperation extends Operation {

    public abstract ReadSettingRequest buildPacket();

    public abstract ReadSettingRequest buildRequest();

    @Override
    public void execute(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        try {
            ((ProtocolQueueImpl) fcProtocolQueue).send(buildPacket(), releaseSemaphore);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
