/*
 * Holds the state the mode encoders share. Each encodeNext call reads message at pos, appends to
 * codewords, and may call updateSymbolInfo as the codeword count grows. The constructor's check
 * keeps every char within 0 to 255, the range the codewords are built from.
 */
package app.datamatrix;

/**
 * The state of one Data Matrix encoding: the message, the position reached in it, the codewords
 * written so far, the symbol they fit in and the mode the current encoder hands over to (-1 for
 * none yet).
 */
public final class EncoderContext {
    public final String message;
    public final StringBuilder codewords;
    public SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_NONE;
    public SymbolInfo symbolInfo;
    public int pos;
    public int newEncoding = -1;
    /**
     * This many characters at the end of message are never consumed, because
     * getRemainingCharacters and hasMoreCharacters both stop short of them.
     */
    public int skipAtEnd;

    public EncoderContext(String message) {
        // Every character is one ISO-8859-1 byte.
        for (int i = 0; i < message.length(); i++) {
            if (message.charAt(i) > 255) {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public int getCurrentChar() {
        return message.charAt(pos);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    /** The characters left before the ones skipped at the end. */
    public int getRemainingCharacters() {
        return message.length() - skipAtEnd - pos;
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    /** Picks a bigger symbol when the current one can't hold count data codewords. */
    public void updateSymbolInfo(int count) {
        // A null symbol, which ModeEncoder leaves after giving characters back, is always looked
        // up again. Otherwise the symbol is replaced only when count exceeds its capacity, so this
        // method never picks a smaller one: with capacity 3, a count of 3 keeps it and a count of
        // 4 looks it up again.
        if (symbolInfo == null || count > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(count, shapeHint);
        }
    }
}
