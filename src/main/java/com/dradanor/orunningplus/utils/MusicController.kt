/*
 * Turns media commands into media key events and volume changes on the AudioManager. One shared
 * instance comes from lazyService, so the timestamps used to drop repeated presses persist across
 * callers. Track and play/pause keys are ignored when they arrive within 300 ms of the previous
 * accepted key in the same time slot; volume changes are never throttled.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.KeyEvent
import com.dradanor.orunningplus.OSportApplication
import app.log.AppHelper
import com.dradanor.orunningplus.utils.AppDataSyncHelper.Companion.sendMediaKey

class MusicController {
    private val mContext = OSportApplication.getAppContext()
    /**
     * Shared by playPause and previousTrack, so a play/pause at t=1000 ms blocks a previous-track
     * press at t=1200 ms, since 200 is not above 300.
     */
    private var lastMediaKeyTime = 0L
    /**
     * nextTrack keeps its own time, so in that case a next press at t=1200 ms is still sent.
     */
    private var lastNextTime = 0L

    private val audioManager: AudioManager =mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        val packageManager: PackageManager= mContext.packageManager
    }

    fun nextTrack() {
        AppHelper.logDebug("音乐控制 isMusicActive3 +$lastNextTime")
        val now = System.currentTimeMillis()
        if (now - lastNextTime > 300) {
            lastNextTime = now
            sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT)
            logMusicState()
        }
    }
    fun playPause() {
        val now = System.currentTimeMillis()
        if (now - lastMediaKeyTime > 300) {
            lastMediaKeyTime = now
            // Check if media is playing

            val isMusicActive = audioManager.isMusicActive

            // Send play/pause event
            sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)

            // Log state change
            if (!isMusicActive) {
                AppHelper.logDebug("音乐控制 isMusicActive0")

            }

        }
    }
    fun previousTrack() {
        AppHelper.logDebug("音乐控制 isMusicActive2")

        val now = System.currentTimeMillis()
        if (now - lastMediaKeyTime > 300) {
            lastMediaKeyTime = now
            sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS)
            logMusicState()
        }
    }

    fun volumeDown() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }

    fun volumeUp() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
    }

    // The track keys under the names the watch managers call them by.
    fun next() = nextTrack()

    fun previous() = previousTrack()

    private fun logMusicState() {
        AppHelper.logDebug("音乐控制 isMusicActive" + " =" + audioManager + "++ " + audioManager.isMusicActive)
    }


    companion object {
        /**
         * SYNCHRONIZED mode makes sure only one instance is created even if several threads reach
         * it first at once.
         */
        val lazyService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MusicController() }
    }
}
