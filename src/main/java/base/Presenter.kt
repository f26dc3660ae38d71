/*
 * Single-method contract; detachView is how callers end a presenter's hold on its view.
 */
package base

/**
 * A presenter that holds its view until detachView.
 */
interface Presenter {

    fun detachView()
}
