/*
 * When called, replaces the content of an existing Drive file. It sets the file's name as the new
 * metadata and sends the whole byte array as the media body, typed with the manager's mimeType,
 * through the manager's Drive service. As a Callable it can be handed to an executor, such as the
 * manager's single-thread one, which receives the IOException or null result.
 */
package com.dradanor.orunningplus.function.googleDrive;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import kotlin.jvm.internal.Intrinsics;
import com.google.api.services.drive.model.File;

public final class DriveFileUploadTask implements Callable<Object> {
    public final String name;
    public final DriveUploadManager manager;
    public final byte[] content;
    public final String fileId;

    public DriveFileUploadTask(String name, DriveUploadManager manager, byte[] content, String fileId) {
        this.name = name;
        this.manager = manager;
        this.content = content;
        this.fileId = fileId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        String name = this.name;
        // Each captured value is null-checked first, so a missing argument fails before any
        // request is built.
        Intrinsics.checkNotNullParameter(name, "$name");
        DriveUploadManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        byte[] content = this.content;
        Intrinsics.checkNotNullParameter(content, "$content");
        String fileId = this.fileId;
        Intrinsics.checkNotNullParameter(fileId, "$fileId");
        File driveFile = new File();
        driveFile.setName(name);
        int length = content.length;
        String mimeType = manager.mimeType;
        ByteArrayContent byteContent = new ByteArrayContent(mimeType, content, 0, length);
        Drive.Files files = manager.driveService.files();
        Drive.Files.Update request = files.update(fileId, driveFile, byteContent);
        // This is a blocking network call, and an IOException from it propagates out of call().
        request.execute();
        return null;
    }
}
