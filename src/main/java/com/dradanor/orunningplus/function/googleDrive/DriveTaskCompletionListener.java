package com.dradanor.orunningplus.function.googleDrive;

import kotlin.jvm.internal.Intrinsics;
import common.ResultUtils;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Resumes the waiting coroutine with the exception as a failed result, so the suspended caller
 * sees it thrown. Only failure is handled here.
 */
public final class DriveTaskCompletionListener implements OnFailureListener {
    public final kotlin.coroutines.f_2 continuation;

    public DriveTaskCompletionListener(kotlin.coroutines.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.continuation.resumeWith(ResultUtils.failure(exception));
    }
}
