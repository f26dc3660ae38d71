/*
 * Encodes the message one step at a time in Data Matrix ASCII mode. Each call writes one or two
 * codewords and moves pos forward, or writes a latch and leaves the new mode in newEncoding
 * without moving pos. Digit pairs are checked before the look-ahead, so a run of two digits is
 * always packed even when another mode would be chosen next.
 */
package app.datamatrix;

import app.highlevel.HighLevelEncoder;

/**
 * Data Matrix ASCII mode: two digits to a codeword, other characters one codeword each (value
 * plus one, characters from 128 after an upper shift). Latches to the mode the look-ahead picks.
 */
public final class AsciiEncoder implements Encoder {
    /**
     * Digit pairs 00 to 99 become codewords 130 to 229: "47" gives 4 * 10 + 7 = 47, written as
     * 177.
     */
    private static final char PAD_OFFSET_DIGITS = 130;
    private static final char UPPER_SHIFT = 235;

    @Override
    public void encodeNext(EncoderContext context) {
        String message = context.message;
        if (HighLevelEncoder.countDigits(message, context.pos) >= 2) {
            int pair = (message.charAt(context.pos) - '0') * 10 + (message.charAt(context.pos + 1) - '0');
            context.writeCodeword((char) (pair + PAD_OFFSET_DIGITS));
            context.pos += 2;
            return;
        }
        char c = (char) context.getCurrentChar();
        int newMode = HighLevelEncoder.lookAheadTest(context.pos, HighLevelEncoder.ASCII, message);
        if (newMode != HighLevelEncoder.ASCII) {
            context.writeCodeword(latchTo(newMode));
            // pos stays on the same character, so the encoder for the new mode starts with it.
            context.newEncoding = newMode;
            return;
        }
        // A character from 128 up, such as 200, is written as 235 and then 200 - 128 + 1 = 73.
        if (HighLevelEncoder.isExtendedAscii(c)) {
            context.writeCodeword(UPPER_SHIFT);
            context.writeCodeword((char) (c - 128 + 1));
        } else {
            context.writeCodeword((char) (c + 1));
        }
        context.pos++;
    }

    /** The latch codeword into mode. */
    private static char latchTo(int mode) {
        switch (mode) {
            case HighLevelEncoder.C40:
                return 230;
            case HighLevelEncoder.BASE256:
                return 231;
            case HighLevelEncoder.X12:
                return 238;
            case HighLevelEncoder.TEXT:
                return 239;
            case HighLevelEncoder.EDIFACT:
                return 240;
            default:
                throw new IllegalStateException("Illegal mode: " + mode);
        }
    }
}
