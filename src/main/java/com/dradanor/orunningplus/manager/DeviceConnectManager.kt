/*
 * Gives callers several static ways to reach one connection manager. The instance property casts
 * AppStateHolder's single instance, and every Lazy field shares one delegate that resolves to that
 * instance on first read. The other helpers forward to AppStateHolder or UserDataRepository, so
 * this class keeps no state of its own.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.polidea.rxandroidble3.scan.ScanResult

/**
 * The Bluetooth connection manager under the name most callers use; AppStateHolder holds all of
 * its work, and its one instance is of this class.
 */
class DeviceConnectManager : AppStateHolder() {

    companion object {
        /**
         * The cast throws ClassCastException if AppStateHolder's instance was created as any other
         * subclass.
         */
        val instance: DeviceConnectManager
            get() = AppStateHolder.instance as DeviceConnectManager

        // The same instance for callers that hold the Lazy itself.
        @JvmField
        val tag: Lazy<DeviceConnectManager> = lazy { instance }

        /**
         * logTag, lazyInstance, sharedInstance and managerLazy are the same object as tag, so
         * reading any one of them initialises all of them.
         */
        @JvmField
        val logTag: Lazy<DeviceConnectManager> = tag

        @JvmField
        val lazyInstance: Lazy<DeviceConnectManager> = tag

        @JvmField
        val sharedInstance: Lazy<DeviceConnectManager> = tag

        @JvmField
        val managerLazy: Lazy<DeviceConnectManager> = tag

        @JvmName("holder")
        fun getInstance(): DeviceConnectManager = instance

        fun currentManager(): DeviceConnectManager = instance

        fun currentDeviceInfo(): DeviceInfoModel = AppStateHolder.getDeviceInfoModel()

        /** After an unbind the watch gave no answer to: the stored device data goes. */
        fun reset() = UserDataRepository.clearDatabase()

        // The unbind path's short name: a(true) resets, as reset() does.
        @JvmStatic
        fun a(clear: Boolean) {
            if (clear) reset()
        }

        fun parseScanResult(holder: AppStateHolder, result: ScanResult): BluetoothDeviceInfo =
            holder.parseScanResult(result)
    }
}
