package com.dradanor.orunningplus.function.googleDrive;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import kotlin.jvm.internal.Intrinsics;
import com.google.api.services.drive.model.File;

/**
 * Replaces the content of the Drive file fileId with content and sets its name to name.
 */
public final class DriveFileUploadTask implements Callable<Object> {
    public final String name;
    public final DriveUploadManager manager;
    public final byte[] content;
    public final String fileId;

    public DriveFileUploadTask(String str, DriveUploadManager driveUploadManager, byte[] bArr, String str2) {
        this.name = str;
        this.manager = driveUploadManager;
        this.content = bArr;
        this.fileId = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        String str = this.name;
        Intrinsics.checkNotNullParameter(str, "$name");
        DriveUploadManager driveUploadManager = this.manager;
        Intrinsics.checkNotNullParameter(driveUploadManager, "this$0");
        byte[] bArr = this.content;
        Intrinsics.checkNotNullParameter(bArr, "$content");
        String str2 = this.fileId;
        Intrinsics.checkNotNullParameter(str2, "$fileId");
        // The metadata carries only the name.
        File driveFile = new File();
        driveFile.setName(str);
        int length = bArr.length;
        String mimeType = driveUploadManager.mimeType;
        // The content type comes from the manager, whose final mimeType is "application/json". The
        // length is the full array.
        ByteArrayContent byteContent = new ByteArrayContent(mimeType, bArr, 0, length);
        Drive.Files files = driveUploadManager.driveService.files();
        Drive.Files.Update request = files.update(str2, driveFile, byteContent);
        // Runs on the calling thread and throws IOException on failure. It returns null because
        // only completion matters.
        request.execute();
        return null;
    }
}
