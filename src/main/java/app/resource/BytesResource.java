/*
 * Wraps a byte array as the object get returns. Null is refused at construction, so get never
 * returns null. The array is stored as given, without a copy.
 */
package app.resource;

import app.listeners.ContactQueryListener;

/**
 * A loaded resource holding raw bytes.
 */
public final class BytesResource implements ContactQueryListener {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
