// Glue for code merged into app.grpc.pool.GrpcTimerPool; only what that file calls.
package app.util;

/**
 * Reads a flag and a number off a value; GrpcTimerPool reads both from an a1_2.
 */
public interface j1_2 {
    boolean f(Object value);

    int i(Object value);
}
