package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.utils.LogHelper;

import com.google.android.gms.tasks.OnFailureListener;
import common.ResultUtils;

/**
 * A failure listener shared by several Drive operations. The mode selects the operation: 0 for
 * create, 1 for delete, 2 for read, and any other value for the generic case.
 */
public final class DriveSyncErrorHandler implements OnFailureListener {
    public final int mode;
    public final kotlin.coroutines.Continuation continuation;
    public final GoogleDriveSync driveSync;

    public DriveSyncErrorHandler(GoogleDriveSync googlesync, kotlin.coroutines.Continuation p0, int value) {
        this.mode = value;
        driveSync = googlesync;
        continuation = p0;
    }

    @Override
    public final void onFailure(Exception p0) {
        Integer integer = 3;
        switch (this.mode) {
            case 0: {
                nn.b.j(p0, "it");
                mc.b.k("createDriveSyncFile: Couldn't create file.", p0);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(integer);
                continuation.resumeWith(ResultUtils.failure(p0));
                return;
            }
            case 1: {
                nn.b.j(p0, "it");
                mc.b.k("deleteDriveSyncFile: Couldn't create file.", p0);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                // Delete failures report 6. All other modes report 3.
                driveSync.getCallback().invoke(6);
                continuation.resumeWith(ResultUtils.failure(p0));
                return;
            }
            case 2: {
                nn.b.j(p0, "exception");
                mc.b.k("syncDriverToData: Couldn't read file. ", p0);
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(integer);
                continuation.resumeWith(ResultUtils.failure(p0));
                return;
            }
            default: {
                nn.b.j(p0, "exception");
                kotlin.Lazy<GoogleDriveSync> instanceHolder = GoogleDriveSync.Companion.getDatabaseLazy();
                driveSync.getCallback().invoke(integer);
                // The default branch refills the stack trace before resuming. The trace then
                // records this point.
                Throwable e = p0.fillInStackTrace();
                nn.b.i(e, "exception.fillInStackTrace()");
                continuation.resumeWith(ResultUtils.failure(e));
                return;
            }
        }
    }
}
