// Glue for code merged into app.grpc.pool.GrpcTimerPool; only what that file calls.
package pm;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/**
 * gRPC's thread helpers (GrpcUtil in grpc-core, which is not on the class path).
 */
public final class q0_2 {
    /**
     * The private constructor means the class is used only through its static b.
     */
    private q0_2() {
    }

    /**
     * A factory of daemon threads named by nameFormat, e.g. "grpc-timer-%d" gives grpc-timer-0,
     * grpc-timer-1 and so on.
     */
    public static ThreadFactory b(String nameFormat) {
        // setNameFormat checks the format at once, so a malformed nameFormat throws here and not
        // when a thread starts. Daemon threads do not keep the JVM running.
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
