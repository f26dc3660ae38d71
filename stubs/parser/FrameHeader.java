// Stand-in for the Fc SDK's header of a synced sport (not served): how many records follow (length), the extra bytes
// of each record, the start time (ms), and how many records were read so far (count).
package parser;

public final class FrameHeader {
    public final int length;
    public final int extra;
    public final long startTime;
    public int count;

    public FrameHeader(int length, int extra, long startTime) {
        this.length = length;
        this.extra = extra;
        this.startTime = startTime;
    }
}
