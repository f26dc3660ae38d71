// Stand-in for the Realsil DFU SDK's a (com.realsil.sdk, not served): the SDK's GATT client (machine-named in the
// caller).
package com.realsil.sdk.core.d;

public class a {
    // Closes the client; the stand-in holds no GATT connection.
    public void l() {
    }
}
