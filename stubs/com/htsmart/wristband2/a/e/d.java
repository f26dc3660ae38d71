// Stand-in for the htsmart wristband SDK's d (com.htsmart.wristband2, not served): packet filters of the SDK
// (machine-named in the caller); the stand-in watch sends no packets, so none matches.
package com.htsmart.wristband2.a.e;

import com.htsmart.wristband2.packet.PacketData;

public final class d {
    private d() {
    }

    public static boolean B(PacketData packet) {
        return false;
    }

    public static boolean v(PacketData packet) {
        return false;
    }
}
