// Stand-in for the htsmart wristband SDK's u_2 (com.htsmart.wristband2, not served): packet filters of the SDK
// (machine-named in the caller); the stand-in watch sends no packets, so none matches.
package com.htsmart.wristband2.a.a;

import com.htsmart.wristband2.packet.PacketData;

public final class u_2 {
    private u_2() {
    }

    public static boolean g(PacketData packet) {
        return false;
    }

    public static boolean j(PacketData packet) {
        return false;
    }
}
