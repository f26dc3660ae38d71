// Stand-in for the inuker BluetoothKit library's JLWatchFaceManager (com.inuker.bluetooth.library, not served): the
// listener types of the JieLi dial transfer.
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import java.util.List;

/**
 * Listener callbacks for reading a watch's dial files and for sending a picture dial, from start
 * to completion or error.
 */
public class JLWatchFaceManager {
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onGettingWatchDialInfo();

        void onWatchDialInfoGetSuccess(List systemFatFiles, List serverFatFiles, FatFile picFatFile);

        void onWatchDialInfoGetFailed(BaseError error);

        void onWatchDialInfoGetComplete();
    }

    public interface JLTransferPicDialListener {
        void onJLTransferPicDialStart();

        void onTransferPicDialProgress(int progress);

        void onBigBGPFileTransferComplete();

        void onScaleBGPFileTransferComplete();

        void onTransferComplete();

        void onTransferError(int code, String errorMsg);
    }
}
