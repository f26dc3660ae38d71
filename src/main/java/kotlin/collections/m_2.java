/*
 * Each iterator() call asks the sequence for a new iterator, so every for-each loop runs the
 * sequence from its start; a sequence limited to one pass can back only one loop.
 */
package kotlin.collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence seen as an Iterable; each iteration runs the sequence again.
 */
public final class m_2 implements Iterable<Object> {
    private final Sequence<?> sequence;

    /** kind says what the source is; 2, a sequence, is the only kind made here. */
    public m_2(Sequence<?> sequence, int kind) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        // The cast only widens the element type for reading, since every element comes out as an
        // Object.
        @SuppressWarnings("unchecked")
        Iterator<Object> items = (Iterator<Object>) sequence.iterator();
        return items;
    }
}
