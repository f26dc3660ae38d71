// Stand-in for the CRP watch SDK's a_2 (com.crrepa.ble, not served): an SDK-internal transfer step (machine-named in
// the caller); nothing runs it in the stand-in.
package com.crrepa.b0;

public class a_2 {
    public static void a(a_2 step, int length) {
    }
}
