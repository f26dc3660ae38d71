/*
 * Observable source that sends one packet through the protocol queue when subscribed and then
 * completes. AuthOperation passes it to delaySubscription, so the reply listener is subscribed
 * only after the send has returned. Mode 0 is used for bind and mode 1 for login.
 */
package operations;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import packet.ReadSettingRequest;
import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;
import semaphore.ReleaseSemaphore;

public final class SendOnSubscribe implements ObservableOnSubscribe {

    public final int mode;
    public final ProtocolQueue queue;
    public final ReadSettingRequest packet;
    public final ReleaseSemaphore releaseSemaphore;

    public SendOnSubscribe(ProtocolQueue queue, ReadSettingRequest packet, ReleaseSemaphore releaseSemaphore, int mode) {
        this.mode = mode;
        this.queue = queue;
        this.packet = packet;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ReleaseSemaphore releaseSemaphore = this.releaseSemaphore;
        ReadSettingRequest packet = this.packet;
        ProtocolQueue queue = this.queue;
        // Both modes do the same thing. An exception from send escapes subscribe, and
        // Observable.create reports it downstream as an error, which fails the auth chain.
        switch (mode) {
            case 0:
                nn.b.j(queue, "$fcProtocolQueue");
                nn.b.j(packet, "$send");
                nn.b.j(releaseSemaphore, "$releaseSemaphore");
                ((ProtocolQueueImpl) queue).send(packet, releaseSemaphore);
                emitter.onComplete();
                return;
            default:
                nn.b.j(queue, "$fcProtocolQueue");
                nn.b.j(packet, "$send");
                nn.b.j(releaseSemaphore, "$releaseSemaphore");
                ((ProtocolQueueImpl) queue).send(packet, releaseSemaphore);
                emitter.onComplete();
                return;
        }
    }
}
