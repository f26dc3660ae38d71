/*
 * Checks that switchManager hands back the very instance each device type maps to. managerFor
 * changes deviceType on the live copy of the current device record and then asks AppStateHolder,
 * so each call sees only the type just written.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a device type makes switchManager() hand back that type's manager. */
@RunWith(RobolectricTestRunner::class)
class SwitchManagerTest {
    private fun managerFor(type: String): Any? {
        val device = AppHelper.getDeviceManager().getCurrentDeviceInfo()
        (com.bumptech.glide.d.s as b2_2).o { findLatest(device)!!.deviceType = type }
        // assertSame needs the same singleton, so a new manager built on each call would fail.
        return AppStateHolder.instance.switchManager()
    }

    @Test
    fun eachDeviceTypeGetsItsManager() {
        // All nine types run in one test against the same device record, each overwriting the type
        // set before it.
        assertSame(FunDoManager.instance, managerFor("DEVICE_FUNDO"))
        assertSame(BluetoothDeviceSyncManager.instance, managerFor("DEVICE_OPLAYER"))
        assertSame(WatchManager.instance, managerFor("DEVICE_YC"))
        assertSame(ZhDeviceManager.instance, managerFor("DEVICE_ZH"))
        assertSame(MelriTecManager.instance, managerFor("DEVICE_MELRITEC"))
        assertSame(CrpBleDevice.getInstance(), managerFor("DEVICE_CRP"))
        assertSame(MrdManager.instance, managerFor("DEVICE_MRD"))
        assertSame(BleDeviceManager.instance, managerFor("DEVICE_POINTER"))
        assertSame(VeepooManagerAccessor.getVeepooManager(), managerFor("DEVICE_VEEPOO"))
    }
}
