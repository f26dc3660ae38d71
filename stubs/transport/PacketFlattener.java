// Stand-in for the Fc SDK's packet flattener (not served): one batch of protocol frames becomes its frames, one by
// one.
package transport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class PacketFlattener implements Function<List<byte[]>, ObservableSource<byte[]>> {
    public static final PacketFlattener INSTANCE = new PacketFlattener();

    @Override
    public ObservableSource<byte[]> apply(List<byte[]> frames) {
        return Observable.fromIterable(frames);
    }
}
