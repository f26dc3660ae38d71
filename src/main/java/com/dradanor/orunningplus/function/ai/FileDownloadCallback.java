/*
 * Saves an OkHttp response body to filePath, with type choosing how. 0 streams the body in chunks
 * and then posts a sticky EventBus message. 1 requires a successful status and writes the whole
 * body at once. Any other value does the same as 1 and then stores the remote config value
 * vulnerability_app_version as a float under VB_VERSION. Network failures are only printed, so no
 * file, event or preference is written for them.
 */
package com.dradanor.orunningplus.function.ai;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.utils.PreferenceStore;

import event.EventMessage;

import app.log.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class FileDownloadCallback implements okhttp3.Callback {
    
    public final int type;
    
    public final String filePath;
    
    public FileDownloadCallback(String filePath, int type) {
        super();
        this.type = type;
        this.filePath = filePath;
    }
    
    @java.lang.Override()
    public final void onFailure(okhttp3.Call call, java.io.IOException e) {
        e.printStackTrace();
    }
    
    @java.lang.Override()
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        switch (type) {
            case 0:
                {
                    ResponseBody body = response.body();
                    // With no body, nothing is written and no completion event is posted.
                    if (body != null) {
                        InputStream stream = body.byteStream();
                        File file = new File(filePath);
                        FileOutputStream output = new FileOutputStream(file);
                        byte[] buffer = new byte[2048];
                        while (true) {
                            // read returns -1 at end of stream; each write uses the count just
                            // read, since the final chunk is usually shorter than the 2048-byte
                            // buffer.
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                        output.close();
                        stream.close();
                        // Sticky posting keeps the message for subscribers that register after the
                        // download ends.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage("ai_image_download_complete"));
                        return;
                    }
                    return;
                }
            case 1:
                {
                    // Non-2xx responses throw before the output stream opens, so an existing file
                    // at filePath is not truncated.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    FileOutputStream stream = new FileOutputStream(new File(filePath));
                    try {
                        ResponseBody body = response.body();
                        stream.write(body != null ? body.bytes() : null);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                    AppHelper.log("\u9690\u79c1\u534f\u8baehtml\u6587\u4ef6\u4e0b\u8f7d\u6210\u529f\uff01\uff01\uff01");
                    return;
                }
            default:
                {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    FileOutputStream stream = new FileOutputStream(new File(filePath));
                    try {
                        ResponseBody body = response.body();
                        stream.write(body != null ? body.bytes() : null);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(stream, null);
                    // parseFloat throws NumberFormatException when the config string is not a
                    // number, leaving the file written but the preference unchanged.
                    float parseFloat = Float.parseFloat(AppGlobals.getRemoteConfig().getString("vulnerability_app_version"));
                    PreferenceStore.putFloat(parseFloat, "VB_VERSION");
                    AppHelper.log("\u9690\u79c1\u534f\u8baehtml\u6587\u4ef6\u4e0b\u8f7d\u6210\u529f\uff01\uff01\uff01");
                    return;
                }
        }
    }
}
