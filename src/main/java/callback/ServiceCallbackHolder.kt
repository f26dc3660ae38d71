/*
 * callback has no field of its own; reads and writes go straight to AppGlobals.bleServiceHolder,
 * so both names share one value.
 */
package callback

import com.dradanor.orunningplus.service.BleServiceHolder2
import core.AppGlobals

/**
 * The running BLE service's holder, which the service sets when it starts (kept in AppGlobals).
 */
object ServiceCallbackHolder {
    var callback: BleServiceHolder2?
        get() = AppGlobals.bleServiceHolder
        set(value) {
            AppGlobals.bleServiceHolder = value
        }
}
