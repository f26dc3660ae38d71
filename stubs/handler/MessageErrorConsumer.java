// Stand-in for an error handler of the Fc SDK's AliAgent link (not served): an error on the Fc result messages is ignored.
package handler;

import io.reactivex.rxjava3.functions.Consumer;

public final class MessageErrorConsumer implements Consumer<Throwable> {
    public static final MessageErrorConsumer INSTANCE = new MessageErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
