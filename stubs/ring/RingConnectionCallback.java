// Stand-in for the smart ring SDK's connection callback (package ring, not served): told the result of a connect,
// 0 for connected and any other code for failed.
package ring;

public interface RingConnectionCallback {
    void onConnectionStateChanged(int connectionStateCode);
}
