// Stand-in for the Fc SDK's operation base (not served): one command sent to the watch, with its config.
package operations;

public abstract class Operation {
    public final OperationConfig config;

    public Operation(OperationConfig config) {
        this.config = config;
    }
}
