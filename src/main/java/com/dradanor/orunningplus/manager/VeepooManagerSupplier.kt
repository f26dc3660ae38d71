/*
 * Each call creates a new VeepooConnectStateListener bound to the given manager.
 */
package com.dradanor.orunningplus.manager

class VeepooManagerSupplier(private val manager: VeepooManager) : () -> Any {
    override fun invoke(): Any {
        return VeepooConnectStateListener(manager)
    }
}
