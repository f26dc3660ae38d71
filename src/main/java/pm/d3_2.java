// Glue for code merged into app.grpc.pool.GrpcTimerPool; only what that file calls.
package pm;

/**
 * A shared resource that is made on first use and closed when its last user lets it go (gRPC's
 * SharedResourceHolder.Resource; grpc-core is not on the class path, grpc-api does not have it).
 */
public interface d3_2 {
    /** Makes a new instance. */
    Object create();

    /** Closes an instance that create made. */
    void a(Object instance);
}
