// Stand-in for the Fc SDK's sync data parser (not served). The watch's record formats are not served either, so no
// frame is decoded: parse finds no records (null, so nothing is saved) and a sport header says no records follow.
package parser;

import java.util.List;

import extractor.RecordExtractor;

import sport.SportSyncData;

public final class SportDataParser {
    private SportDataParser() {
    }

    /** The records extractor reads out of data's frames; null when there are none. */
    public static <T> List<T> parse(SportSyncData data, RecordExtractor extractor) {
        return null;
    }

    /** The header at the start of bytes for a sync of type. */
    public static FrameHeader parseFrameHeader(byte[] bytes, int type) {
        return new FrameHeader(0, 0, 0L);
    }
}
