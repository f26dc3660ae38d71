// Stand-in for the melritec Fc SDK's FileDownloadException (com.pritezo, not served): a failed file download; b is
// the message.
package com.pritezo.wearkit.base.download;

public class FileDownloadException extends RuntimeException {
    public final int a;
    public final String b;

    public FileDownloadException(int a, String b) {
        super(b);
        this.a = a;
        this.b = b;
    }
}
