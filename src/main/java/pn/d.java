// Glue for code merged into app.grpc.pool.GrpcTimerPool; only what that file calls.
package pn;

/**
 * A type GrpcTimerPool is declared as; nothing calls a member of it.
 */
public interface d {
}
