/*
 * An immutable holder of three flags, fixed at construction; acting on them is left to the code
 * that holds it.
 */
package app.listeners;

/**
 * Which reports the session settings turn on: crash collection, ANR collection and build-id
 * checks.
 */
public final class RegisterCallbacksAction {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public RegisterCallbacksAction(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
