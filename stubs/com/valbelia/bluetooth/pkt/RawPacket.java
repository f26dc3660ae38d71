// Stand-in for the com.valbelia watch SDK's RawPacket (com.valbelia.bluetooth, not served): the raw frames of one
// packet.
package com.valbelia.bluetooth.pkt;

import java.util.ArrayList;
import java.util.List;

public class RawPacket {
    protected final List<byte[]> dataList = new ArrayList<>();

    public RawPacket() {
    }

    public RawPacket(byte[] raw) {
        dataList.add(raw);
    }
}
