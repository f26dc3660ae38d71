/*
 * Converts download failures into FcDfuException values that carry the exception's b field and its
 * cause. Any other throwable goes through v0_2.c with 2.
 */
package app.dfu;

import com.google.firebase.sessions.v0_2;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import com.pritezo.wearkit.base.download.FileDownloadException;

import functional.Mapper;

public final class DownloadErrorMapper implements Mapper {
    public static final DownloadErrorMapper INSTANCE = new DownloadErrorMapper();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        if (it instanceof FileDownloadException) {
            FileDownloadException fileDownloadException = (FileDownloadException) it;
            // Code a maps 0 to (1,3), 1 to (1,4) and 2 to (2,1). Every other value, negatives
            // included, maps to (2,2); for example a=5 fails the != 2 test and returns (2,2).
            int errorCode = fileDownloadException.a;
            if (errorCode == 0) {
                return new FcDfuException(1, 3, fileDownloadException.b, it.getCause());
            }
            if (errorCode == 1) {
                return new FcDfuException(1, 4, fileDownloadException.b, it.getCause());
            }
            if (errorCode != 2) {
                return new FcDfuException(2, 2, fileDownloadException.b, it.getCause());
            }
            return new FcDfuException(2, 1, fileDownloadException.b, it.getCause());
        }
        return v0_2.c(2, it, 2);
    }
}
