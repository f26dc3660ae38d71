// Stand-in for the Fc SDK's operation priority (not served).
package priority;

public enum OperationPriority {
    NORMAL
}
