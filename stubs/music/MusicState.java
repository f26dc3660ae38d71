// Stand-in for the Fc SDK's music state (not served): what the phone's player is doing, as sent to the watch.
package music;

public final class MusicState {
    public int playState;
    // Play position; the watch gets it as 4 bytes.
    public long position;
    // Volume as a fraction of the maximum.
    public float volume;
}
