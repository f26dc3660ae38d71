/*
 * One shared slot, empty at first, that threads can swap a byte array into and out of atomically.
 */
package app.bytes;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the scratch buffer that byte buffer copies may reuse.
 */
public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private ByteBufferUtil() {
    }
}
