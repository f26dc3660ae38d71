/*
 * Answers every pick from one fixed status, so a balancer can hold calls or fail them until it
 * publishes another picker.
 */
package app.balancer

import io.grpc.LoadBalancer
import io.grpc.Status

/**
 * The picker a balancer publishes while no subchannel is ready: an OK status leaves the call
 * waiting, any other status fails it.
 */
class Picker(@JvmField val status: Status) : LoadBalancer.SubchannelPicker() {

    /**
     * withNoResult keeps the call buffered until a newer picker is published.
     */
    override fun pickSubchannel(args: LoadBalancer.PickSubchannelArgs): LoadBalancer.PickResult =
        if (status.isOk) LoadBalancer.PickResult.withNoResult() else LoadBalancer.PickResult.withError(status)
}
