package settings

import android.media.AudioManager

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

    val minVolume: Int
        get() = am.getStreamMinVolume(AudioManager.STREAM_MUSIC)

    /**
     * The media stream moves one level per volume key press.
     */
    val volumeStep: Int
        get() = 1

    companion object {
        @JvmStatic
        val instance: SettingsManager by lazy { SettingsManager() }
    }
}
