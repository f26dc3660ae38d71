package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.utils.LogHelper;

import r8.m1_2;

/**
 * A failure listener shared by several Drive operations. The mode selects the operation: 0 for
 * create, 1 for delete, 2 for read, and any other value for the generic case.
 */
public final class DriveSyncErrorHandler implements p6.d {
    public final int mode;
    public final kotlin.coroutines.f_2 continuation;
    public final GoogleDriveSync driveSync;

    public DriveSyncErrorHandler(GoogleDriveSync googlesync, kotlin.coroutines.l_2 p0, int value) {
        this.mode = value;
        driveSync = googlesync;
        continuation = p0;
    }

    @Override
    public final void a(Exception p0) {
        Integer integer = 3;
        switch (this.mode) {
            case 0: {
                nn.b.j(p0, "it");
                String tag = LogHelper.TAG;
                mc.b.k("createDriveSyncFile: Couldn't create file.", p0);
                ip.f_2 instanceHolder = GoogleDriveSync.instanceHolder;
                driveSync.callback.invoke(integer);
                continuation.resumeWith(m1_2.e(p0));
                return;
            }
            case 1: {
                nn.b.j(p0, "it");
                String tag = LogHelper.TAG;
                mc.b.k("deleteDriveSyncFile: Couldn't create file.", p0);
                ip.f_2 instanceHolder = GoogleDriveSync.instanceHolder;
                // Delete failures report 6. All other modes report 3.
                driveSync.callback.invoke(6);
                continuation.resumeWith(m1_2.e(p0));
                return;
            }
            case 2: {
                nn.b.j(p0, "exception");
                String tag = LogHelper.TAG;
                mc.b.k("syncDriverToData: Couldn't read file. ", p0);
                ip.f_2 instanceHolder = GoogleDriveSync.instanceHolder;
                driveSync.callback.invoke(integer);
                continuation.resumeWith(m1_2.e(p0));
                return;
            }
            default: {
                nn.b.j(p0, "exception");
                ip.f_2 instanceHolder = GoogleDriveSync.instanceHolder;
                driveSync.callback.invoke(integer);
                // The default branch refills the stack trace before resuming. The trace then
                // records this point.
                Throwable e = p0.fillInStackTrace();
                nn.b.i(e, "exception.fillInStackTrace()");
                continuation.resumeWith(m1_2.e(e));
                return;
            }
        }
    }
}
