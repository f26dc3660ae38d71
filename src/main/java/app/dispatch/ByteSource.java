/*
 * Matches the two read calls of java.io.InputStream, so a stream can back it by passing both calls
 * straight through.
 */
package app.dispatch;

import java.io.IOException;

/**
 * Bytes read in turn, as from a stream: -1 once there are no more.
 */
public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws IOException;

    int read() throws IOException;
}
