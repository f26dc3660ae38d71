// Stand-in for the htsmart wristband SDK's PacketData (com.htsmart.wristband2, not served): one packet the watch sent.
package com.htsmart.wristband2.packet;

public class PacketData {
    private final byte[] data;

    public PacketData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
