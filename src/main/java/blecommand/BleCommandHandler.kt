/*
 * Both public constructors take one adapter type each and store it untyped, so adapter has to be
 * cast back before it can be used.
 */
package blecommand

import bandble.BandBleAdapter
import watchadapter.WatchBleAdapter

/**
 * Sends commands over one link; made with the adapter of that link.
 */
class BleCommandHandler private constructor(val adapter: Any?) {

    constructor(adapter: WatchBleAdapter?) : this(adapter as Any?)

    constructor(adapter: BandBleAdapter?) : this(adapter as Any?)
}
