/*
 * Holds one value made by LazyServiceFactory.FACTORY_6, built on first read of logTag under a
 * lock.
 */
package com.dradanor.orunningplus.manager

/**
 * The band's DFU adapter; its one instance comes from LazyServiceFactory 6.
 */
class BandDfuAdapter {
    companion object {
        @JvmField
        val logTag: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_6)
    }
}
