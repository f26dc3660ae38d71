// Stand-in for the Fc SDK's operation config (not served): how long an operation may wait for the watch.
package operations;

public final class OperationConfig {
    public final long timeoutMillis;

    public OperationConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
