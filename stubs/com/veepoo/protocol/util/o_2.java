// Stand-in for the Veepoo watch SDK's o_2 (com.veepoo.protocol, not served): an SDK-internal task (machine-named in
// the caller); the stand-in has nothing to run.
package com.veepoo.protocol.util;

public final class o_2 {
    public static void a(o_2 task) {
    }
}
