/*
 * Groups what Drive uploads need: the Drive service, the JSON mimeType that DriveFileUploadTask
 * puts on file content, and an executor.
 */
package com.dradanor.orunningplus.function.googleDrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.api.services.drive.Drive;
import kotlin.jvm.internal.Intrinsics;

public final class DriveUploadManager {
    public final ExecutorService executor;
    public final Drive driveService;
    public final String mimeType = "application/json";

    public DriveUploadManager(Drive driveService) {
        // A single worker thread runs submitted tasks one at a time, in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        this.driveService = driveService;
    }
}
