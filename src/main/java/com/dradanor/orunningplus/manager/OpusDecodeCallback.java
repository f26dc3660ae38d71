/*
 * Handles the stages of decoding a recorded OPUS file to PCM. Start is only logged. Success starts
 * a PcmToWavTranscriber on the IO dispatcher in GlobalScope with the stored input path, output
 * path and manager. Failure logs the code and releases the manager's opusManager.
 */
package com.dradanor.orunningplus.manager;

import com.jieli.jl_audio_decode.callback.OnStateCallback;

import app.log.AppHelper;
import launcher.CoroutineLauncher;

public final class OpusDecodeCallback implements OnStateCallback {
    public final String inputPath;
    public final BluetoothDeviceSyncManager manager;
    public final String outputPath;

    public OpusDecodeCallback(String inputPath, String outputPath, BluetoothDeviceSyncManager manager) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.manager = manager;
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onComplete(String path) {
        androidx.health.connect.client.records.b.w("录音OPUS解码 -》PCM 完成 path：", path);
        // GlobalScope ties the WAV step to no lifecycle, so it keeps running after this callback
        // returns.
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), new PcmToWavTranscriber(this.inputPath, this.outputPath, this.manager, null), 2);
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onError(int code, String message) {
        AppHelper.logDebug("录音OPUS解码 -》PCM 失败 code: " + code + ", " + message);
        this.manager.opusManager.release();
    }

    @Override // com.jieli.jl_audio_decode.callback.OnStateCallback
    public final void onStart() {
        AppHelper.logDebug("录音OPUS解码 -》PCM 开始");
    }
}
