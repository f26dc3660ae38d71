/*
 * Tracks a map of subchannels, plus the last connectivity state and picker it sent through the
 * helper. On a name-resolution error while not READY, it sends a TRANSIENT_FAILURE picker carrying
 * the error status. Shutdown shuts down and drops every subchannel.
 */
package app.balancer

import app.dispatch.SubchannelUtils
import io.grpc.LoadBalancer.Helper as o_2
import kotlinx.coroutines.d0_2
import io.grpc.ConnectivityState
import io.grpc.LoadBalancer
import io.grpc.Status
import java.util.HashMap
import java.util.Random

class PickerLoadBalancer : LoadBalancer {
    @JvmField
    var currentState: ConnectivityState? = null

    @JvmField
    val helper: o_2

    @JvmField
    val subchannels: HashMap<Any?, Any?> = HashMap()

    @JvmField
    var currentPicker: Picker = Picker(INITIAL_PICKER)

    constructor(helper: o_2) : super() {
        d0_2.s(helper, "helper")
        this.helper = helper
        Random()
    }

    public override fun handleNameResolutionError(error: Status) {
        // While READY, the current picker keeps serving and resolution errors are ignored.
        if (currentState != ConnectivityState.READY) {
            val state = ConnectivityState.TRANSIENT_FAILURE
            val picker = Picker(error)
            if (state == currentState) {
                val current = currentPicker
                // An equivalent failure picker is already published
                if (picker.status == current.status || picker.status.isOk() && current.status.isOk()) {
                    return
                }
            }
            // State and picker are stored only after the helper is told, so the next error is
            // compared against what was actually sent.
            helper.updateBalancingState(state, picker)
            currentState = state
            currentPicker = picker
        }
    }

    public override fun shutdown() {
        for (subchannel in subchannels.values) {
            SubchannelUtils.shutdown(subchannel)
        }
        subchannels.clear()
    }

    companion object {
        /**
         * Status of the picker held before any state has been sent, while currentState is still
         * null.
         */
        @JvmField
        val INITIAL_PICKER: Status = Status.OK.withDescription("no subchannels ready")
    }
}
