package callbacks;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * An Rx filter written against plain objects.
 */
public interface ValuePredicate extends Predicate<Object> {
}
