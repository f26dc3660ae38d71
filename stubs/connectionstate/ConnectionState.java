// Stand-in for the Fc SDK's connection state (not served). The SDK numbers its states 0 to 4 (callers read the
// ordinal): the link is up (4) only after the service discovery and the login of the watch.
package connectionstate;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    DISCOVERING,
    AUTHENTICATING,
    CONNECTED
}
