/*
 * Switches the scanner's torch to the opposite of activity.isTorchOn. This function does not
 * update that flag itself.
 */
package com.dradanor.orunningplus.function.connect

/** 开关闪光灯回调 */
internal class TorchToggleFunction(val activity: CustomScannerActivity): () -> Unit {
    override fun invoke() {
        if (!activity.isTorchOn) {
            activity.barcodeScannerView.setTorchOn()
        } else {
            activity.barcodeScannerView.setTorchOff()
        }
    }
}
