// Stand-in for a holder of the Fc SDK (not served): a sync in progress ends when callback emits.
package lambdas;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ExitDialogListener {
    public static final PublishSubject callback = PublishSubject.create();

    private ExitDialogListener() {
    }
}
