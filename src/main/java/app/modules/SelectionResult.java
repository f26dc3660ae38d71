/*
 * Only selection is set at construction; both version fields stay 0 until they are assigned.
 */
package app.modules;

/**
 * A module version choice: the local and remote versions found, and which one is picked
 * (-1 local, 1 remote, 0 none).
 */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int selection) {
        this.selection = selection;
    }
}
