/*
 * host.poster is untyped and may be null, so a reader that expects a DelayedTaskPoster must cast
 * it and check for null.
 */
package posting

/**
 * A client of a [DelayedTaskPoster] under the name TaskRunnable's merged branches use: [host]
 * holds the poster its tasks go to. Nothing in this app builds one.
 */
class TaskClient(@JvmField val host: Host) {
    class Host(@JvmField val poster: Any?)
}
