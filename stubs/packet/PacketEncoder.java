// Stand-in for the Fc SDK's frame encoder (not served). The Fc frame format is not known here: the payload goes out
// as it is, an ack (no payload) as an empty frame.
package packet;

public final class PacketEncoder {
    private PacketEncoder() {
    }

    public static byte[] encode(byte[] payload, boolean encrypted, boolean ack, int sequence) {
        return payload == null ? new byte[0] : payload;
    }
}
