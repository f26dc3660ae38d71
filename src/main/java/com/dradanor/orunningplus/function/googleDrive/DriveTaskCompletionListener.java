/*
 * Bridges a failed Play services Task back to a suspended coroutine. The exception is wrapped by
 * ResultUtils.failure and passed to resumeWith, so the coroutine resumes with that failure.
 */
package com.dradanor.orunningplus.function.googleDrive;

import kotlin.jvm.internal.Intrinsics;
import common.ResultUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class DriveTaskCompletionListener implements OnFailureListener {
    public final kotlin.coroutines.Continuation continuation;

    public DriveTaskCompletionListener(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.continuation.resumeWith(ResultUtils.failure(exception));
    }
}
