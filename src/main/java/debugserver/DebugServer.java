/*
 * Holds a listening socket and its port as public fields for callers to fill in, plus one shared
 * logger.
 */
package debugserver;

import java.net.ServerSocket;
import java.util.logging.Level;

/**
 * A debugger server of an embedded runtime under the name RunnableTask's server step (kind 15)
 * uses: it accepts on [port] and hands each socket to a session. Nothing in this app builds one.
 */
public final class DebugServer {
    public static final Logger logger = new Logger();

    public ServerSocket serverSocket;
    public int port;

    public static final class Logger {
        /**
         * Writes at WARNING level to the java.util.logging logger named DebugServer, with the
         * throwable attached.
         */
        public void warn(String message, Throwable error) {
            java.util.logging.Logger.getLogger("DebugServer").log(Level.WARNING, message, error);
        }
    }
}
