// Stand-in for the Fc SDK's transport (not served): what writes protocol bytes to the watch.
package protocol;

public interface ProtocolTransport {
    void write(byte[] bytes);
}
