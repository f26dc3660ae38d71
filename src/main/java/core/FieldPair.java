/*
 * Immutable result of one parser step; first() boxes the resume index as an Integer, and second()
 * returns the text as stored, null included.
 */
package core;

/**
 * A parsed header field: where the parser goes on, and the value it read.
 */
public final class FieldPair {
    private final int next;
    private final String value;

    public FieldPair(int next, String value) {
        this.next = next;
        this.value = value;
    }

    public Integer first() {
        return next;
    }

    public String second() {
        return value;
    }
}
