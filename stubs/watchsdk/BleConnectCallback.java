// Stand-in for the YC watch SDK's connection listener (renamed package watchsdk, not served): the link state,
// BleClient.STATE_*.
package watchsdk;

public interface BleConnectCallback {
    void onConnectState(int state);
}
