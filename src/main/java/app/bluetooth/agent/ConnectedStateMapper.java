package app.bluetooth.agent;

import ao.o_2;

import state.ConnectionState;

public final class ConnectedStateMapper implements o_2 {
    public static final ConnectedStateMapper INSTANCE = new ConnectedStateMapper();
    @Override
    public final Object apply(Object o) {
        ConnectionState state = (ConnectionState) o;
        nn.b.j(state, "it");
        // Only CONNECTED maps to true; every other state counts as disconnected.
        return (Boolean)(state == ConnectionState.CONNECTED);
    }
}
