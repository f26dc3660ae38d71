// Stand-in for the CRP watch SDK's c (com.crrepa.ble, not served): an SDK-internal transfer step (machine-named in
// the caller); nothing runs it in the stand-in.
package com.crrepa.b0;

public class c {
    public static void a(c step, int length) {
    }
}
