/*
 * Turns the audio held by the owner into files under a Record folder of the download directory.
 * The raw bytes go to sound.opus, and the owner's opus manager is then asked to decode that file
 * into sound.pcm, with the WAV path handed to OpusDecodeCallback. sound.opus and sound.pcm have
 * fixed names and are deleted before each run, while the WAV name carries a seconds timestamp, so
 * names differ across seconds.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import audio.SoundData
import app.dispatch.StringUtils
import debug.DebugLog
import files.FileUtils
import constants.DownloadDirs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class SoundRecordConverter(private val owner: BluetoothDeviceSyncManager) {

    // Saves the received opus audio, then decodes it to PCM and a timestamped WAV file.
    fun convert() {
        var outFilePath = StringUtils.joinPath(DownloadDirs.dir.getAbsolutePath(), File.separator, "Record")

        // Creates the Record folder on first use, so the stream below has a parent folder to write
        // into.
        if (!FileUtils.exists(outFilePath)) {
            FileUtils.mkdirs(outFilePath)
        }

        val filePath = StringUtils.joinPath(outFilePath, File.separator, "sound.opus")
        var file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val logger = BluetoothDeviceSyncManager.sportLogger
        // Throws ClassCastException if the held value is not SoundData. A null or zero-length
        // audioData skips writing and only logs that the audio data is empty, and only when debug
        // logging is on.
        val soundData = owner.lazyHolder.value as SoundData
        var out: FileOutputStream? = null
        val buffer = soundData.audioData
        if (buffer != null && buffer.size > 0) {
            try {
                out = FileOutputStream(File(filePath))
                out.write(buffer)
            } catch (e: IOException) {
                // Write and close failures are logged and swallowed, so convert carries on to the
                // decode step.
                Log.e("TAG", "error" + e.message)
            } finally {
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                        Log.e("TAG", "error" + e.message)
                    }
                }
            }
        } else if (DebugLog.enabled) {
            Log.i("SlogLib_Tag", "i:   " + "音频数据为空！")
        }

        var mOutopusPath = StringUtils.joinPath(outFilePath, File.separator, "sound.pcm")
        file = File(mOutopusPath)
        if (file.exists()) {
            file.delete()
        }
        // Appends the current time in seconds, giving a name such as 12345_sound.wav. From here
        // on, outFilePath names the WAV file rather than the folder.
        outFilePath += File.separator + Date().time / 1000 + "_sound.wav"
        // The !! throws NullPointerException when the owner has no opus manager. Decoding is
        // requested whether or not sound.opus was written in this call.
        owner.opusManager!!.decodeFile(filePath, mOutopusPath, OpusDecodeCallback(mOutopusPath, outFilePath, this.owner))
    }
}
