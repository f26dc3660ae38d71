/*
 * attachView defaults to doing nothing; only detachView must be implemented.
 */
package mvp;

/**
 * A presenter holds its view from attachView until detachView.
 */
public interface Presenter<V> {

    default void attachView(V view) {
    }

    void detachView();
}
