// Stand-in for the Fc SDK's idle connection target (not served): the connector wants no link.
package state;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
