// Stand-in for the CRP watch SDK's CRPTpTransInitiator (com.crrepa.ble, not served): the touch-panel file transfer of
// the SDK.
package com.crrepa.ble.trans.tp;

public class CRPTpTransInitiator {
    // The SDK's own hook for the package length; the stand-in sends no package.
    public static void b(CRPTpTransInitiator initiator, int length) {
    }
}
