/*
 * An immutable pair of a state code and a progress value, pushed onto the controller's state
 * subject. Every instance built in these files uses progress -1.
 */
package app.dfu;

import codes.StateCodes;
import names.EnumNames;

public final class StateProgress {
    public final int state;
    public final int progress;

    public StateProgress(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateProgress)) {
            return false;
        }
        StateProgress stateProgress = (StateProgress) other;
        if (this.state != stateProgress.state || this.progress != stateProgress.progress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // State is hashed through StateCodes.hash and combined with a multiplier of 31. Equal
        // objects share both fields, so they hash alike.
        return (StateCodes.hash(this.state) * 31) + Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // The state is printed by name through EnumNames rather than as its raw int.
        return "StateProgress(state=" + EnumNames.stateName(this.state) + ", progress=" + this.progress + ')';
    }
}
