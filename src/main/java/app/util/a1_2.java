// Glue for code merged into app.grpc.pool.GrpcTimerPool; only what that file calls.
package app.util;

/**
 * A value that GrpcTimerPool reads a flag (v) and a number (B) from.
 */
public interface a1_2 {
    boolean v();

    int B();
}
