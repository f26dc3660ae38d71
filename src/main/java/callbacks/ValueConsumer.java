package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An Rx value or error handler written against plain objects.
 */
public interface ValueConsumer extends Consumer<Object> {
}
