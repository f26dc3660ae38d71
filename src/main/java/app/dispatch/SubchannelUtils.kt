/*
 * Casts an untyped map value to a subchannel and shuts it down; a value of any other type fails
 * the cast.
 */
package app.dispatch

import io.grpc.LoadBalancer

/**
 * Subchannel calls the balancers make on the values of their subchannel maps.
 */
object SubchannelUtils {
    @JvmStatic
    fun shutdown(subchannel: Any?) {
        (subchannel as LoadBalancer.Subchannel).shutdown()
    }
}
