// Stand-in for a message builder of Google Play services measurement (its internals are not served): it takes the
// message's one value and builds the message.
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    private Object value;

    /** Sets the message's value. */
    public void w(Object value) {
        this.value = value;
    }

    /** The message with the value set so far. */
    public a9.b j() {
        return new a9.b(value);
    }
}
