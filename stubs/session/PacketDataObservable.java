// Stand-in for the Fc SDK's packet data stream (not served): the data bytes of each packet of the source stream
// (kind 0, the only kind its callers use).
package session;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import packet.ReadSettingRequest;

public final class PacketDataObservable extends Observable<byte[]> {
    public final Observable source;
    public final int kind;

    public PacketDataObservable(Observable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super byte[]> observer) {
        ((Observable<Object>) source).map(packet -> ((ReadSettingRequest) packet).data).subscribe(observer);
    }
}
