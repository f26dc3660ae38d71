package app.rx;

/**
 * Takes the values a stream hands on; AppHelper is one.
 */
public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
