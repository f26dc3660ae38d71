// Stand-in for the Realsil DFU SDK's b (com.realsil.sdk, not served): an SDK-internal task holding the GATT client
// (machine-named in the caller).
package com.realsil.sdk.core.d;

public class b {
    public final a a = new a();
}
