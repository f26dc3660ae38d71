// Stand-in for an error handler of the Fc SDK's AliAgent link (not served): an error on the AliAgent notifications is ignored.
package handler;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationErrorConsumer implements Consumer<Throwable> {
    public static final NotificationErrorConsumer INSTANCE = new NotificationErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
