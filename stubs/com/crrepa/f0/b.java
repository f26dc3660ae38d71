// Stand-in for the CRP watch SDK's b (com.crrepa.ble, not served): an SDK-internal update step (machine-named in the
// caller); nothing runs it in the stand-in.
package com.crrepa.f0;

public class b {
    public static void c(b step, String result) {
    }
}
