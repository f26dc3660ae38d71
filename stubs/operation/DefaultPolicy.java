// Stand-in for the Fc SDK's default request policy (not served): a request the connector sends as it is.
package operation;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
