// Glue for the kotlin-reflect type-factory code merged into app.device.DeviceEventHandler; only what that file calls.
package xq;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;

/**
 * Makes error scopes and error types that keep their kind and the texts they were made with.
 */
public final class m_2 {
    /**
     * Static factories only; never instantiated.
     */
    private m_2() {
    }

    /**
     * Each call makes a fresh scope, e.g. a(INTEGER_LITERAL_TYPE_SCOPE, false, "x") prints as
     * ErrorScope{INTEGER_LITERAL_TYPE_SCOPE [x]}.
     */
    public static o_2 a(i_2 kind, boolean throwExceptions, String... formatParams) {
        return new ErrorScope(kind, throwExceptions, formatParams);
    }

    /**
     * Each call makes a fresh type, e.g. c(ERROR_FLEXIBLE_TYPE, "a", "b") prints as
     * ERROR_FLEXIBLE_TYPE [a, b].
     */
    public static b0_2 c(l_2 kind, String... formatParams) {
        return new ErrorType(kind, formatParams);
    }

    /**
     * Fixed after construction; toString is the only behaviour written here.
     */
    private static final class ErrorScope implements o_2 {
        private final i_2 kind;
        private final boolean throwExceptions;
        private final String[] formatParams;

        /**
         * The texts are held by reference, so later changes to the caller's varargs array show in
         * toString.
         */
        ErrorScope(i_2 kind, boolean throwExceptions, String[] formatParams) {
            this.kind = kind;
            this.throwExceptions = throwExceptions;
            this.formatParams = formatParams;
        }

        @Override
        public String toString() {
            return "ErrorScope{" + kind + " " + Arrays.toString(formatParams) + "}";
        }
    }

    /**
     * Like ErrorScope, without the flag and without the wrapper text in toString.
     */
    private static final class ErrorType implements b0_2 {
        private final l_2 kind;
        private final String[] formatParams;

        ErrorType(l_2 kind, String[] formatParams) {
            this.kind = kind;
            this.formatParams = formatParams;
        }

        @Override
        public String toString() {
            return kind + " " + Arrays.toString(formatParams);
        }
    }
}
