package app.highlevel;

/**
 * The Data Matrix mode choice (ISO 16022 look-ahead) and the character classes the encoders
 * share. Modes: 0 ASCII, 1 C40, 2 Text, 3 ANSI X12, 4 EDIFACT, 5 Base 256.
 */
public final class HighLevelEncoder {
    public static final int ASCII = 0;
    public static final int C40 = 1;
    public static final int TEXT = 2;
    public static final int X12 = 3;
    public static final int EDIFACT = 4;
    public static final int BASE256 = 5;

    /** Macro 05 and 06 messages start with these headers and end with the trailer. */
    public static final String MACRO_05_HEADER = "[)>\u001E05\u001D";
    public static final String MACRO_06_HEADER = "[)>\u001E06\u001D";
    public static final String MACRO_TRAILER = "\u001E\u0004";

    private HighLevelEncoder() {
    }

    /**
     * The mode to go on in from startPos: each mode's cost in codewords is counted over the
     * characters ahead until one mode is clearly cheapest, or the message ends.
     */
    public static int lookAheadTest(int startPos, int currentMode, String message) {
        if (startPos >= message.length()) {
            return currentMode;
        }
        // Step J: staying costs nothing, switching costs the latch.
        float[] costs;
        if (currentMode == ASCII) {
            costs = new float[]{0f, 1f, 1f, 1f, 1f, 1.25f};
        } else {
            costs = new float[]{1f, 2f, 2f, 2f, 2f, 2.25f};
            costs[currentMode] = 0f;
        }
        int processed = 0;
        while (true) {
            if (startPos + processed == message.length()) {
                // Step K: the end of the message decides.
                int[] rounded = roundUp(costs);
                int min = min(rounded);
                int minCount = countEqual(rounded, min);
                if (rounded[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (rounded[BASE256] == min) {
                        return BASE256;
                    }
                    if (rounded[EDIFACT] == min) {
                        return EDIFACT;
                    }
                    if (rounded[TEXT] == min) {
                        return TEXT;
                    }
                    if (rounded[X12] == min) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = message.charAt(startPos + processed);
            processed++;
            addCosts(costs, c);
            if (processed < 4) {
                continue;
            }
            // Step R: after four characters a mode may already be clearly cheapest.
            int[] rounded = roundUp(costs);
            int min = min(rounded);
            int minCount = countEqual(rounded, min);
            if (rounded[ASCII] < rounded[BASE256] && rounded[ASCII] < rounded[C40] && rounded[ASCII] < rounded[TEXT]
                    && rounded[ASCII] < rounded[X12] && rounded[ASCII] < rounded[EDIFACT]) {
                return ASCII;
            }
            boolean otherAtMin = rounded[C40] == min || rounded[TEXT] == min || rounded[X12] == min || rounded[EDIFACT] == min;
            if (rounded[BASE256] < rounded[ASCII] || !otherAtMin) {
                return BASE256;
            }
            if (minCount == 1) {
                if (rounded[EDIFACT] == min) {
                    return EDIFACT;
                }
                if (rounded[TEXT] == min) {
                    return TEXT;
                }
                if (rounded[X12] == min) {
                    return X12;
                }
            }
            int c40 = rounded[C40] + 1;
            if (c40 < rounded[ASCII] && c40 < rounded[BASE256] && c40 < rounded[EDIFACT] && c40 < rounded[TEXT]) {
                if (rounded[C40] < rounded[X12]) {
                    return C40;
                }
                if (rounded[C40] == rounded[X12]) {
                    // A tie goes to X12 when an X12 terminator or separator comes up first.
                    for (int p = startPos + processed + 1; p < message.length(); p++) {
                        char next = message.charAt(p);
                        if (isX12Terminator(next)) {
                            return X12;
                        }
                        if (!isNativeX12(next)) {
                            break;
                        }
                    }
                    return C40;
                }
            }
        }
    }

    /** Steps L to Q: what character c adds to each mode's cost. */
    private static void addCosts(float[] costs, char c) {
        boolean extended = isExtendedAscii(c);
        if (isDigit(c)) {
            costs[ASCII] += 0.5f;
        } else {
            costs[ASCII] = (float) Math.ceil(costs[ASCII]) + (extended ? 2f : 1f);
        }
        costs[C40] += isNativeC40(c) ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
        costs[TEXT] += isNativeText(c) ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
        costs[X12] += isNativeX12(c) ? 2f / 3f : extended ? 13f / 3f : 10f / 3f;
        costs[EDIFACT] += isNativeEdifact(c) ? 3f / 4f : extended ? 17f / 4f : 13f / 4f;
        costs[BASE256] += 1f;
    }

    private static int[] roundUp(float[] costs) {
        int[] rounded = new int[costs.length];
        for (int i = 0; i < costs.length; i++) {
            rounded[i] = (int) Math.ceil(costs[i]);
        }
        return rounded;
    }

    private static int min(int[] values) {
        int min = Integer.MAX_VALUE;
        for (int value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

    private static int countEqual(int[] values, int target) {
        int count = 0;
        for (int value : values) {
            if (value == target) {
                count++;
            }
        }
        return count;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
    }

    public static boolean isNativeX12(char c) {
        return isX12Terminator(c) || isNativeC40(c);
    }

    private static boolean isX12Terminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }

    /** The digits that follow from startPos, which ASCII packs two to a codeword. */
    public static int countDigits(String message, int startPos) {
        int end = startPos;
        while (end < message.length() && isDigit(message.charAt(end))) {
            end++;
        }
        return end - startPos;
    }

    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException(String.format("Illegal character: %c (0x%04x)", c, (int) c));
    }
}
