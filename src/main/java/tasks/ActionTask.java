package tasks;

import io.reactivex.rxjava3.functions.Action;

/**
 * An Rx completion or cleanup step.
 */
public interface ActionTask extends Action {
}
