/*
 * Holds a fixed timeout and flag, plus a cachedAt time that changes after construction.
 */
package app.cache.stamp;

public final class CacheStamp {

    /**
     * Volatile so a write from one thread is seen by readers on others; it starts at -1 until
     * assigned.
     */
    public volatile long cachedAt = -1;
    public final boolean flag;
    public final long timeout;

    public CacheStamp(long timeout, boolean flag) {
        this.flag = flag;
        this.timeout = timeout;
    }
}
