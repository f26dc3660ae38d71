/*
 * Maps an integer index to one object that a lazy initializer should hold, either by constructing
 * it or by fetching it from an existing holder. The companion keeps one preset factory per index
 * from 0 to 29, so callers pass a ready Function0 instead of building a new one each time.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.ControlConstants
import com.dradanor.orunningplus.utils.DownloadUtils
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import com.veepoo.protocol.VPOperateManager

/**
 * Lazy initializer that creates or looks up the instance selected by [index].
 */
class LazyServiceFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Branches that call a constructor return a new object on every invoke, so any caching has
        // to happen in the caller; an index with no branch, such as 29, reaches the else branch
        // and gets an empty LinkedHashMap rather than an error.
        return when (index) {
            // This throws ClassCastException if the holder returns anything other than an SdkProvider.
            0 -> (OSportApplication.globals.getApplication().fcSDK as sdk.SdkProvider).getConnector()
            1 -> DeviceManager()
            2 -> KCTBluetoothManager.getInstance()
            3 -> SportDfuAdapter()
            4 -> tg.d.b()
            5 -> md.b.w()
            6 -> BandDfuAdapter()
            7 -> md.a_2.b()
            // Index 8 makes the same call as index 5.
            8 -> md.b.w()
            9 -> VeepooManagerHolder()
            10 -> md.e_2()
            11 -> BleDeviceManager()
            12 -> hh.b.c.value
            13 -> VPOperateManager.getMangerInstance(AppGlobals.getInstance())
            14 -> VeepooManager.instance
            15 -> WatchManager()
            16 -> ZhDeviceManager()
            17 -> AppConfig()
            18 -> ControlConstants()
            19 -> CalendarEventUtils()
            20 -> DownloadUtils()
            // Index 21 yields Unit, so the holder gets a value that carries no data.
            21 -> Unit
            22 -> AudioTranscriber()
            23 -> ah.a_2()
            24 -> hh.a_2()
            25 -> hh.b()
            // The concurrent flag asks Ktor for an attribute map that may be used from several
            // threads.
            26 -> io.ktor.util.Attributes(concurrent = true)
            // Gives the same result as the else branch.
            27 -> LinkedHashMap<Any?, Any?>()
            28 -> io.ktor.client.plugins.auth.a_2()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    companion object {
        /**
         * Each FACTORY_n is LazyServiceFactory(n); FACTORY_28 is the last one with its own branch.
         */
        val FACTORY_0 = LazyServiceFactory(0)

        val FACTORY_1 = LazyServiceFactory(1)

        val FACTORY_2 = LazyServiceFactory(2)

        val FACTORY_3 = LazyServiceFactory(3)

        val FACTORY_4 = LazyServiceFactory(4)

        val FACTORY_5 = LazyServiceFactory(5)

        val FACTORY_6 = LazyServiceFactory(6)
        val FACTORY_7 = LazyServiceFactory(7)
        val FACTORY_8 = LazyServiceFactory(8)
        val FACTORY_9 = LazyServiceFactory(9)
        val FACTORY_10 = LazyServiceFactory(10)
        val FACTORY_11 = LazyServiceFactory(11)
        val FACTORY_12 = LazyServiceFactory(12)
        val FACTORY_13 = LazyServiceFactory(13)
        val FACTORY_14 = LazyServiceFactory(14)
        val FACTORY_15 = LazyServiceFactory(15)
        val FACTORY_16 = LazyServiceFactory(16)
        val FACTORY_17 = LazyServiceFactory(17)
        val FACTORY_18 = LazyServiceFactory(18)
        val FACTORY_19 = LazyServiceFactory(19)
        val FACTORY_20 = LazyServiceFactory(20)
        val FACTORY_21 = LazyServiceFactory(21)
        val FACTORY_22 = LazyServiceFactory(22)
        val FACTORY_23 = LazyServiceFactory(23)
        val FACTORY_24 = LazyServiceFactory(24)
        val FACTORY_25 = LazyServiceFactory(25)
        val FACTORY_26 = LazyServiceFactory(26)
        val FACTORY_27 = LazyServiceFactory(27)
        val FACTORY_28 = LazyServiceFactory(28)
        val FACTORY_29 = LazyServiceFactory(29)
    }
}
