// Stand-in for the Fc SDK's protocol queue (not served): the packets of one Fc connection. The Fc frame format is
// not known here, so a packet sent is taken (logged, the queue released) and packets() carries what the watch sends.
package queue;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import packet.ReadSettingRequest;

import protocol.ProtocolTransport;

import semaphore.ReleaseSemaphore;

public final class ProtocolQueueImpl implements ProtocolQueue {
    public final String address;
    public final ProtocolTransport writer;
    public final PublishSubject<ReadSettingRequest> received = PublishSubject.create();
    /** Set while a data sync holds the queue. */
    public volatile boolean busy;
    /** Raw frames the watch sends, made on first use. */
    public final kotlin.Lazy receiveProtocolRawSubject = kotlin.LazyKt.lazy(() -> new io.reactivex.rxjava3.subjects.d<byte[]>());
    /** Protocol frames the watch sends, in batches. */
    public final PublishSubject<java.util.List<byte[]>> protocolPackets = PublishSubject.create();
    /** Where the app's callbacks run. */
    public final io.reactivex.rxjava3.core.Scheduler callbackScheduler = io.reactivex.rxjava3.schedulers.Schedulers.single();

    public ProtocolQueueImpl(String address, ProtocolTransport writer) {
        this.address = address;
        this.writer = writer;
    }

    public Observable<ReadSettingRequest> packets() {
        return received;
    }

    public void send(ReadSettingRequest packet, ReleaseSemaphore releaseSemaphore) {
        js.b.a.e("Fc#ProtocolQueue");
        js.a_2.c("send", packet);
        releaseSemaphore.release();
    }
}
