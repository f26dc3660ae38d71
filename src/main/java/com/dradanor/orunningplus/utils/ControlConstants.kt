package com.dradanor.orunningplus.utils

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import com.dradanor.orunningplus.OSportApplication

/**
 * Media control from the watch: the audio manager that key events go to.
 */
class ControlConstants {
    @JvmField
    val audioManager: AudioManager =
        OSportApplication.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Whether music is playing now.
     */
    fun checkMusicActive(): Boolean = audioManager.isMusicActive

    /** Presses the play/pause media key. */
    fun playOrPause() = AppDataSyncHelper.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)

    /** Presses the previous-track media key. */
    fun previous() = AppDataSyncHelper.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    /** Presses the next-track media key. */
    fun next() = AppDataSyncHelper.dispatchMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT)

    /** Raises the music volume one step, showing the volume UI (as SettingsManager does). */
    fun volumeUp() = audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)

    /** Lowers the music volume one step, showing the volume UI. */
    fun volumeDown() = audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
}
