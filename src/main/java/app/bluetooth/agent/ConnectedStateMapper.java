/*
 * Reduces each ConnectionState to a Boolean that is true only for CONNECTED. Every other state
 * counts as disconnected in AliAgentManager's stream.
 */
package app.bluetooth.agent;

import io.reactivex.rxjava3.functions.Function;

import connectionstate.ConnectionState;

public final class ConnectedStateMapper implements Function {
    public static final ConnectedStateMapper INSTANCE = new ConnectedStateMapper();
    @Override
    public final Object apply(Object o) {
        ConnectionState state = (ConnectionState) o;
        nn.b.j(state, "it");
        return (Boolean)(state == ConnectionState.CONNECTED);
    }
}
