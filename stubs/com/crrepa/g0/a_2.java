// Stand-in for the CRP watch SDK's a_2 (com.crrepa.ble, not served): an SDK-internal completion callback
// (machine-named in the caller).
package com.crrepa.g0;

public interface a_2 {
    void onComplete(String result);
}
