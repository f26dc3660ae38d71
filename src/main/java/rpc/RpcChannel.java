/*
 * Holds the channel state that the runner's idle and shutdown steps read and change: the idle
 * timer, pending transport, logger, state manager, usage tracker, open handlers, a shutdown flag
 * and the stream registry. Only the two nested classes hold logic: UsageTracker keeps a set of
 * in-use objects, and StreamRegistry keeps the open streams together with a lock and the status
 * they end with.
 */
package rpc;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import rpcapi.ChannelState;

/**
 * The managed channel of the RPC runtime under the name RunnableTask's merged idle and shutdown steps
 * (kinds 19, 20, 22) use. Nothing in this app builds one; it has only what those steps read, and
 * no call is made here.
 */
public final class RpcChannel {
    /** The status a shut-down channel ends its streams with. */
    public static final Object shutdownStatus = new Object();

    /** The idle timer, or null once the channel is shut down. */
    public Object idleTimer;
    public PendingTransport pendingTransport;
    public Logger logger;
    public StateManager stateManager;
    /** Stands for the channel's own use in [usageTracker]. */
    public Object idleMarker;
    public UsageTracker usageTracker;
    /** The handlers still open, or null once none are. */
    public Set<Object> activeHandlers;
    /**
     * Starts false; because it is atomic, one thread can set it and other threads see the change
     * without any lock.
     */
    public final AtomicBoolean shuttingDown = new AtomicBoolean();
    public StreamRegistry streamRegistry;

    /** Stops the idle timer; [permanent] when the channel shuts down. */
    public void resetIdle(boolean permanent) {
    }

    /** Leaves the idle state. */
    public void exitIdle() {
    }

    public interface PendingTransport {
        void reprocess(Object picker);

        void shutdown(Object status);
    }

    public interface Logger {
        void log(int level, String message);
    }

    public interface StateManager {
        void setState(ChannelState state);
    }

    /** The objects that keep the channel in use. */
    public static final class UsageTracker {
        public final Set<Object> inUseObjects = new java.util.HashSet<>();

        /**
         * Backed by a HashSet, so marking an object twice keeps one entry, a single removal clears
         * it, and null is allowed.
         */
        public void updateInUse(Object object, boolean inUse) {
            if (inUse) {
                inUseObjects.add(object);
            } else {
                inUseObjects.remove(object);
            }
        }
    }

    /** The channel's open streams and the status they are ended with. */
    public static final class StreamRegistry {
        public final Object lock = new Object();
        public Object shutdownStatus;
        public final Set<Object> streams = new java.util.HashSet<>();
        public Object channel;
    }
}
