/*
 * Completion listener for Fitness data writes, where the mode only selects the log text. Modes 0
 * and 3 report an insert, and every other mode reports an update. Success is logged at info level,
 * except mode 3, which passes its text to f9.e_2.q. Failure is logged at error level with the
 * task's exception. Nothing is rethrown, so a caller gets no failure signal beyond the log.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleFitTaskListener implements OnCompleteListener<Void> {
    public final int mode;

    public final GoogleFitHelper history;

    public GoogleFitTaskListener(GoogleFitHelper googlefithistoryhelper, int mode) {
        this.mode = mode;
        history = googlefithistoryhelper;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // Modes 1 and 2 share one wording, while 4, 5 and the default share the "GoogleFit data
        // update" wording.
        switch (this.mode) {
            case 0:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data insert was successful!");
                    return;
                } else {
                    // For a cancelled task getException returns null, so the error line is then
                    // logged without a stack trace.
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                    return;
                }
            case 1:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 2:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "Data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 3:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    f9.e_2.q("Data insert was successful!", "GoogleFitHistory");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException());
                    return;
                }
            case 4:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            case 5:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
            default:
                nn.b.j(task, "task");
                if (task.isSuccessful()) {
                    Log.i("GoogleFitHistory", "GoogleFit data update was successful.");
                    return;
                } else {
                    Log.e("GoogleFitHistory", "There was a problem updating the dataset.", task.getException());
                    return;
                }
        }
    }
}
