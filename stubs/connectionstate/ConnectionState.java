// Stand-in for the Fc SDK's connection state (not served).
package connectionstate;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
