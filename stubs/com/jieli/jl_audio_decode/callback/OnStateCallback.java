// Stand-in for the JieLi Bluetooth SDK's OnStateCallback (com.jieli, not served): progress of decoding a recording.
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    void onComplete(String path);

    void onError(int code, String message);
}
