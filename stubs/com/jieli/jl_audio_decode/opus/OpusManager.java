// Stand-in for the JieLi audio SDK's OpusManager (com.jieli, not served): decodes an opus recording to PCM.
package com.jieli.jl_audio_decode.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;

public class OpusManager {
    private boolean released;

    /** The opus decoder is native code of the SDK; here every decode reports an error. */
    public void decodeFile(String inFilePath, String outFilePath, OnStateCallback callback) {
        callback.onStart();
        if (released) {
            callback.onError(-2, "decoder released");
            return;
        }
        callback.onError(-1, "no opus decoder for " + inFilePath);
    }

    public void release() {
        released = true;
    }
}
