package functional;

import io.reactivex.rxjava3.functions.Function;

/**
 * An Rx mapping step written against plain objects.
 */
public interface Mapper extends Function<Object, Object> {
}
