// Stand-in for an error handler of the Fc SDK's AliAgent link (not served): an error on the connection states is ignored.
package handler;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectionErrorConsumer implements Consumer<Throwable> {
    public static final ConnectionErrorConsumer INSTANCE = new ConnectionErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
