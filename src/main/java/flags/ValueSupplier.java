package flags;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * An Rx value source written against plain objects.
 */
public interface ValueSupplier extends Supplier<Object> {
}
