/*
 * Used as an Rx Predicate; its side effect runs for every item tested, whether it passes or not.
 */
package filters

import app.dfu.DfuController
import app.dfu.StateProgress
import events.DfuProgress
import io.reactivex.rxjava3.functions.Predicate

/**
 * Publishes each progress of an update under [state] on the controller's state subject, and
 * passes only the progress that reports the update completed.
 */
class SuccessFilter(private val controller: DfuController, private val state: Int) : Predicate<Any> {

    override fun test(item: Any): Boolean {
        // An item that is not a DfuProgress throws ClassCastException.
        val progress = item as DfuProgress
        controller.stateSubject.onNext(StateProgress(state, progress.progress))
        // Both null and false fail; only true passes.
        return progress.completed == true
    }
}
