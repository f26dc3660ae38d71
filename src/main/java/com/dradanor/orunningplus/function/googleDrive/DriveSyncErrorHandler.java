/*
 * A single Task failure listener serves several Drive sync operations, and the mode given at
 * construction picks the branch. Each branch reports a numeric code to the sync object's callback
 * and then resumes the suspended coroutine with a failure result, so the waiting caller receives
 * the exception.
 */
package com.dradanor.orunningplus.function.googleDrive;


import com.google.android.gms.tasks.OnFailureListener;
import common.ResultUtils;

public final class DriveSyncErrorHandler implements OnFailureListener {
    public final int mode;
    public final kotlin.coroutines.Continuation continuation;
    public final GoogleDriveSync driveSync;

    public DriveSyncErrorHandler(GoogleDriveSync googlesync, kotlin.coroutines.Continuation continuation, int mode) {
        this.mode = mode;
        driveSync = googlesync;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Modes 0, 2 and the default all report code 3; only mode 1 reports 6 instead.
        Integer failureCode = 3;
        // The log text of mode 0 names file creation, mode 1 names deletion and mode 2 names
        // reading; any other mode falls to the default.
        switch (this.mode) {
            case 0: {
                nn.b.j(exception, "it");
                mc.b.k("createDriveSyncFile: Couldn't create file.", exception);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                // The callback is invoked before the continuation resumes, so its listener gets
                // the code before the suspended caller continues.
                driveSync.getCallback().invoke(failureCode);
                // A continuation may be resumed only once, which is why each branch returns right
                // after resuming.
                continuation.resumeWith(ResultUtils.failure(exception));
                return;
            }
            case 1: {
                nn.b.j(exception, "it");
                mc.b.k("deleteDriveSyncFile: Couldn't create file.", exception);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(6);
                continuation.resumeWith(ResultUtils.failure(exception));
                return;
            }
            case 2: {
                nn.b.j(exception, "exception");
                mc.b.k("syncDriverToData: Couldn't read file. ", exception);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(failureCode);
                continuation.resumeWith(ResultUtils.failure(exception));
                return;
            }
            default: {
                nn.b.j(exception, "exception");
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(failureCode);
                // fillInStackTrace returns the same exception object with its stack trace replaced
                // by the current one, so the default branch's failure points at this handler
                // rather than at where the error arose.
                Throwable e = exception.fillInStackTrace();
                nn.b.i(e, "exception.fillInStackTrace()");
                continuation.resumeWith(ResultUtils.failure(e));
                return;
            }
        }
    }
}
