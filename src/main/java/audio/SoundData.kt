/*
 * A mutable holder; audioData stays null until a caller sets it.
 */
package audio

/**
 * A voice recording the watch sent: its opus bytes, null until one arrives.
 */
class SoundData {
    var audioData: ByteArray? = null
}
