/*
 * Encodes runs of the message in the modes that pack three values into two codewords; mode selects
 * Text, X12 or C40. appendValues turns each character into one or more values from 0 to 39, and
 * writeTriplets packs them three at a time. For Text and C40, encodeNext buffers values until the
 * look-ahead picks another mode at a triplet boundary or the message ends. Near the end,
 * giveBackOne trims leftovers, and finish writes the triplets and an optional unlatch, then sets
 * ASCII as the next mode. X12 goes through encodeX12, which writes each triplet as soon as it
 * fills.
 */
package app.datamatrix;

import app.highlevel.HighLevelEncoder;

/**
 * The Data Matrix modes that pack three values of 0..39 into two codewords: mode 0 Text, mode 1
 * ANSI X12, mode 2 C40. Text and C40 reach the other characters through shift sets; X12 has none.
 */
public final class ModeEncoder implements Encoder {
    /**
     * Codeword 254 returns from these modes to ASCII.
     */
    private static final char UNLATCH = 254;

    /**
     * Any value other than 0 or 1 behaves as C40 in both encodingMode and appendValues.
     */
    public final int mode;

    public ModeEncoder(int mode) {
        this.mode = mode;
    }

    /** The look-ahead's number for this mode. */
    private int encodingMode() {
        switch (mode) {
            case 0:
                return HighLevelEncoder.TEXT;
            case 1:
                return HighLevelEncoder.X12;
            default:
                return HighLevelEncoder.C40;
        }
    }

    @Override
    public void encodeNext(EncoderContext context) {
        if (mode == 1) {
            encodeX12(context);
            return;
        }
        StringBuilder values = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = (char) context.getCurrentChar();
            // pos passes the character before its values are counted, so hasMoreCharacters below
            // asks about the next one.
            context.pos++;
            int lastSize = appendValues(c, values);
            // Only whole triplets are counted as codewords: 7 buffered values give 7 / 3 * 2 = 4
            // codewords, and the seventh value is not yet counted.
            int pending = values.length() / 3 * 2;
            int used = context.getCodewordCount() + pending;
            context.updateSymbolInfo(used);
            int available = context.symbolInfo.dataCapacity - used;
            if (!context.hasMoreCharacters()) {
                // Give back characters rather than end on one lone value, unless it fits exactly.
                StringBuilder removed = new StringBuilder();
                // With two values left over, the last character is given back unless exactly two
                // codewords are free. Two is the room the padded triplet takes in finish.
                if (values.length() % 3 == 2 && available != 2) {
                    lastSize = giveBackOne(context, values, removed, lastSize);
                }
                // While one value is left over, characters keep being given back. The loop stops
                // early only when exactly one codeword is free and the last character took at most
                // three values. For example, four one-value characters leave 4 % 3 = 1; with
                // available 1 the loop stops at once, and finish sends the fourth character in
                // ASCII.
                while (values.length() % 3 == 1 && (lastSize > 3 || available != 1)) {
                    lastSize = giveBackOne(context, values, removed, lastSize);
                }
                break;
            }
            // The look-ahead is asked only at a triplet boundary, so a switch leaves no partial
            // values. finish then writes the triplets and unlatches, because characters remain.
            if (values.length() % 3 == 0) {
                int newMode = HighLevelEncoder.lookAheadTest(context.pos, encodingMode(), context.message);
                if (newMode != encodingMode()) {
                    // ASCII latches on to the new mode.
                    context.newEncoding = HighLevelEncoder.ASCII;
                    break;
                }
            }
        }
        finish(context, values);
    }

    /** Takes the last character back out of values; returns the size of the one before it. */
    private int giveBackOne(EncoderContext context, StringBuilder values, StringBuilder removed, int lastSize) {
        // Removes the last character's values. It then finds the size of the character now last by
        // encoding it again into removed, which serves only as scratch. When nothing is left there
        // is no earlier character to size, so 0 is returned.
        values.delete(values.length() - lastSize, values.length());
        context.pos--;
        // The symbol is chosen again for what is left.
        context.symbolInfo = null;
        if (values.length() == 0) {
            return 0;
        }
        removed.setLength(0);
        // pos was just stepped back past the removed character, so pos - 1 is the character that
        // now ends values.
        return appendValues(context.message.charAt(context.pos - 1), removed);
    }

    /** Writes the whole triplets and unlatches when the symbol has room or characters follow. */
    private void finish(EncoderContext context, StringBuilder values) {
        // available is computed again here, against a symbol that may have been looked up anew
        // after giveBackOne set it to null.
        int pending = values.length() / 3 * 2;
        int rest = values.length() % 3;
        int used = context.getCodewordCount() + pending;
        context.updateSymbolInfo(used);
        int available = context.symbolInfo.dataCapacity - used;
        if (rest == 2) {
            // Shift 1 pads the last triplet.
            values.append('\0');
            writeTriplets(context, values);
            // At the end of the message no unlatch follows the padded triplet.
            if (context.hasMoreCharacters()) {
                context.writeCodeword(UNLATCH);
            }
        } else if (available == 1 && rest == 1) {
            writeTriplets(context, values);
            if (context.hasMoreCharacters()) {
                context.writeCodeword(UNLATCH);
            }
            // The lone character goes out in ASCII without an unlatch.
            context.pos--;
        } else if (rest == 0) {
            writeTriplets(context, values);
            // At the end of the message an unlatch is still written while room is left. With
            // capacity 8 and 6 codewords used, available is 2 and 254 is written; with available 0
            // nothing follows.
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeCodeword(UNLATCH);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.newEncoding = HighLevelEncoder.ASCII;
    }

    private void encodeX12(EncoderContext context) {
        StringBuilder values = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = (char) context.getCurrentChar();
            context.pos++;
            appendValues(c, values);
            // Triplets are written as soon as they fill, so the look-ahead runs only on whole
            // triplets, and at most two characters remain unwritten when the loop ends.
            if (values.length() % 3 == 0) {
                writeTriplets(context, values);
                int newMode = HighLevelEncoder.lookAheadTest(context.pos, HighLevelEncoder.X12, context.message);
                if (newMode != HighLevelEncoder.X12) {
                    context.newEncoding = HighLevelEncoder.ASCII;
                    break;
                }
            }
        }
        // Characters left over from an incomplete triplet go out in ASCII.
        context.updateSymbolInfo(context.getCodewordCount());
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        // Each X12 character is exactly one value, so stepping pos back by values.length hands the
        // one or two unwritten characters to ASCII.
        context.pos -= values.length();
        int remaining = context.getRemainingCharacters();
        // The unlatch is left out only when the remaining characters and the free codewords are
        // equal and at most one: one character with one codeword left, or none with none.
        if (remaining > 1 || available > 1 || remaining != available) {
            context.writeCodeword(UNLATCH);
        }
        // The mode is set here only if the loop's look-ahead did not set it already.
        if (context.newEncoding < 0) {
            context.newEncoding = HighLevelEncoder.ASCII;
        }
    }

    private static void writeTriplets(EncoderContext context, StringBuilder values) {
        while (values.length() >= 3) {
            // Three values v1, v2, v3 pack into 1600 * v1 + 40 * v2 + v3 + 1, high byte first.
            // Values 14, 15, 16 give 23017, written as 89 and 233. The largest case, 39, 39, 39,
            // gives 64000, so two bytes always hold it.
            int packed = 1600 * values.charAt(0) + 40 * values.charAt(1) + values.charAt(2) + 1;
            context.writeCodeword((char) (packed / 256));
            context.writeCodeword((char) (packed % 256));
            values.delete(0, 3);
        }
    }

    /** Appends c's values in this mode; returns how many were appended. */
    private int appendValues(char c, StringBuilder values) {
        // X12 maps each character to exactly one value: CR, '*', '>' and space are 0 to 3, '0' is
        // 4 and 'A' is 14. Any other character goes to illegalCharacter.
        if (mode == 1) {
            if (c == '\r') {
                values.append('\0');
            } else if (c == '*') {
                values.append('\1');
            } else if (c == '>') {
                values.append('\2');
            } else if (c == ' ') {
                values.append('\3');
            } else if (HighLevelEncoder.isDigit(c)) {
                values.append((char) (c - '0' + 4));
            } else if (c >= 'A' && c <= 'Z') {
                values.append((char) (c - 'A' + 14));
            } else {
                HighLevelEncoder.illegalCharacter(c);
            }
            return 1;
        }
        // The shift values come first, then the values of c - 128. In C40, c = 193 gives 1, 30,
        // 14, three values. c = 225 gives 1, 30, 2, 1, the four values that make lastSize exceed 3
        // in encodeNext's give-back loop.
        if (c >= 128) {
            // Shift 2, upper shift, then the value of c - 128.
            values.append('\1').append((char) 30);
            return 2 + appendValues((char) (c - 128), values);
        }
        if (c == ' ') {
            values.append('\3');
            return 1;
        }
        if (HighLevelEncoder.isDigit(c)) {
            values.append((char) (c - '0' + 4));
            return 1;
        }
        // Text and C40 swap letter case. The basic set takes 'a' to 'z' in Text and 'A' to 'Z' in
        // C40 as 14 to 39; the other case falls through to shift 3.
        char basicLow = mode == 0 ? 'a' : 'A';
        char shiftedLow = mode == 0 ? 'A' : 'a';
        if (c >= basicLow && c <= basicLow + 25) {
            values.append((char) (c - basicLow + 14));
            return 1;
        }
        if (c < ' ') {
            // Shift 1: the control characters.
            values.append('\0').append(c);
            return 2;
        }
        // Space, digits and control characters were handled above, so these shift 2 ranges need no
        // lower bound. '!' to '/' become 0 to 14, ':' to '@' become 15 to 21, and '[' to '_'
        // become 22 to 26.
        if (c <= '/') {
            values.append('\1').append((char) (c - '!'));
            return 2;
        }
        if (c <= '@') {
            values.append('\1').append((char) (c - ':' + 15));
            return 2;
        }
        if (c <= '_' && c >= '[') {
            values.append('\1').append((char) (c - '[' + 22));
            return 2;
        }
        // Shift 3: '`', the other letter case and '{' to DEL.
        if (c == '`') {
            values.append('\2').append('\0');
        } else if (c >= shiftedLow && c <= shiftedLow + 25) {
            values.append('\2').append((char) (c - shiftedLow + 1));
        } else {
            // '{' to DEL become 27 to 31.
            values.append('\2').append((char) (c - '{' + 27));
        }
        return 2;
    }
}
