// Stand-in for the JieLi Bluetooth SDK's FatFsWatch (com.jieli, not served): the watch file system; the stand-in
// watch has no files to list.
package com.jieli.jl_rcsp.watch.fatfs;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import java.util.ArrayList;

public class FatFsWatch {
    // The SDK's own hook that hands a file listing to the waiting callback.
    public static void e(FatFsWatch watch, OnWatchOpCallback callback, ArrayList result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // The SDK's own hook for raw file-system bytes; nothing waits on them in the stand-in.
    public static void c(OnWatchOpCallback callback, byte[] data) {
    }
}
