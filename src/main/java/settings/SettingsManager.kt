/*
 * Reads media and call volume levels from one AudioManager and sends it media keys and volume
 * steps. Every member goes through am, so am must be assigned before the first call, or Kotlin
 * throws UninitializedPropertyAccessException. volume and currentVolume read the same live level.
 * play, start and resume send one play key, and stop and cancel send one stop key.
 */
package settings

import android.media.AudioManager
import android.view.KeyEvent

/**
 * The phone's media and call volumes and music state, read from the AudioManager that start-up
 * hands in (OtherInitializer).
 */
class SettingsManager {
    lateinit var am: AudioManager

    fun getMaxMediaVolume(): Int = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getCurrentMediaVolume(): Int = am.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getCallMaxVolume(): Int = am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

    fun getCurrentCallVolume(): Int = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

    fun isMusicActive(): Boolean = am.isMusicActive

    val volume: Int
        get() = getCurrentMediaVolume()

    val maxVolume: Int
        get() = getMaxMediaVolume()

    /**
     * Needs API level 28 or newer, where getStreamMinVolume first appears.
     */
    val minVolume: Int
        get() = am.getStreamMinVolume(AudioManager.STREAM_MUSIC)

    /**
     * The media stream moves one level per volume key press.
     */
    val volumeStep: Int
        get() = 1

    val audioManager: AudioManager
        get() = am

    // Music info as VeepooManager reads it: current media volume, play state and the track.
    val currentVolume: Int
        get() = getCurrentMediaVolume()

    /**
     * True while any app is playing audio, not only a player that these keys reach.
     */
    val isPlaying: Boolean
        get() = isMusicActive()

    var title: String? = null

    var artist: String? = null

    // Media keys and volume steps the watch asks for.
    fun nextTrack() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)

    fun previousTrack() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    fun play() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    // Playback keys of the watch's music events: start and resume play, stop and cancel stop.
    fun start() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun stop() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_STOP)

    fun pause() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)

    fun resume() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun cancel() = pressMediaKey(KeyEvent.KEYCODE_MEDIA_STOP)

    /**
     * Raises the music stream one step and shows the system volume bar; at the maximum the level
     * stays put.
     */
    fun volumeUp() = am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)

    fun volumeDown() = am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)

    /** A press and a release, so players see one complete key press. */
    private fun pressMediaKey(keyCode: Int) {
        // Both events go through the system's media key dispatch, which hands them to the current
        // media session; the down event must come before the up event.
        am.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        am.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * instance is created on first access and reused after that; instanceLazy wraps that same
     * instance, so both routes give one object.
     */
    companion object {
        @JvmStatic
        val instance: SettingsManager by lazy { SettingsManager() }

        val instanceLazy: Lazy<SettingsManager> = lazy { instance }
    }
}
