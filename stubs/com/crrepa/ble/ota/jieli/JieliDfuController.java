// Stand-in for the CRP watch SDK's JieliDfuController (com.crrepa.ble, not served): the JieLi firmware update of the
// SDK.
package com.crrepa.ble.ota.jieli;

public class JieliDfuController {
    // The SDK's own hook for the update result; the stand-in runs no update.
    public static void a(JieliDfuController controller, String result) {
    }
}
