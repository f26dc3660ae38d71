/*
 * Returns one value per call, chosen by the integer entryIndex that the instance was built with.
 * Depending on the index, invoke() gives the lazily created Firebase Analytics singleton, the
 * Remote Config instance, null, values from od and pd, a new fragment or helper object, a new BLE
 * client, or Unit after logging a weather failure message. The companion object holds one shared
 * instance per index, and callers invoke these as factories. Most entries build a new object on
 * every call. Index 0 reuses the instance cached in h8.a_2.a, and indexes 12, 17, 18, 23 and 24 go
 * through logWeatherError, which reads the same index to choose its message.
 */
package com.dradanor.orunningplus

import com.crrepa.ble.CRPBleClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.BluetoothConnector
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.UserDataRepository

// Creates the value selected by entryIndex each time it is invoked.
@Suppress("UNCHECKED_CAST")
class DependencyProvider(val entryIndex: Int) : () -> Any? {
    /**
     * Indexes run from 0 to 29. The typed entries are unchecked casts of the same class, so a
     * mismatched type fails only where the caller uses the result, not here.
     */
    companion object {
        val firebaseAnalyticsProvider = DependencyProvider(0)
        val remoteConfigProvider = DependencyProvider(1)
        val nullProvider = DependencyProvider(2)
        val dataProviderA = DependencyProvider(3)
        val dataProviderB = DependencyProvider(4)
        val dataProviderC = DependencyProvider(5)
        val googleDriveProvider = DependencyProvider(6)
        val googleFitProvider = DependencyProvider(7)
        /**
         * Index 8 yields whatever provideValue() on the application's globals instance returns,
         * typed here as a nullable HealthConnectRecorder.
         */
        val applicationProvider = DependencyProvider(8) as () -> HealthConnectRecorder?
        val dialContainerProvider = DependencyProvider(9) as () -> DialContainerFragment
        val healthFragmentProvider = DependencyProvider(10) as () -> HealthFragment
        val icTodaySpecificFragmentProvider = DependencyProvider(11) as () -> IcTodaySpecificFragment
        /**
         * Index 12 reaches logWeatherError, whose branch for 12 is empty, so invoking this entry
         * logs nothing and returns Unit.
         */
        val emptyUnitProvider = DependencyProvider(12)
        val remindFragmentProvider = DependencyProvider(13) as () -> RemindFragment
        val settingsFragmentProvider = DependencyProvider(14) as () -> SettingsFragment
        val sportFragmentProvider = DependencyProvider(15) as () -> SportFragment
        val startSportFragmentProvider = DependencyProvider(16) as () -> StartSportContainerFragment
        val weatherErrorProvider = DependencyProvider(17)
        val todayWeatherErrorProvider = DependencyProvider(18)
        val todayCircleFragmentProvider = DependencyProvider(19) as () -> TodayCircleFragment
        val todayFragmentProvider = DependencyProvider(20) as () -> TodayFragment
        val todaySpecificFragmentProvider = DependencyProvider(21) as () -> TodaySpecificFragment
        /**
         * Left untyped, so callers get a ClockFaceFragmentIC only as Any? and must cast it
         * themselves.
         */
        val clockFaceFragmentProvider = DependencyProvider(22)
        val cityWeatherErrorProvider = DependencyProvider(23)
        /**
         * Index 24 has no branch of its own in logWeatherError, so it logs the else message.
         */
        val defaultWeatherErrorProvider = DependencyProvider(24)
        val bluetoothConnectorProvider = DependencyProvider(25)
        val deviceConnectManagerProvider = DependencyProvider(26)
        val bleClientProvider = DependencyProvider(27)
        val crpBleDeviceProvider = DependencyProvider(28)
        /**
         * Index 29 has no explicit branch in invoke and is served by its else, as would any index
         * outside 0–28.
         */
        val userDataRepositoryProvider = DependencyProvider(29)

        // The same entries under the names their callers use.
        @JvmField val managerIProvider = bluetoothConnectorProvider
        /**
         * Aliases the index-12 instance, so invoking it returns Unit without logging.
         */
        val sportResourceCallback = emptyUnitProvider
    }

    /**
     * Picks the log message by entryIndex. Index 12 logs nothing, 17, 18 and 23 each have their
     * own message, and every other index, for example 24 or a value such as 5 if called directly,
     * logs the else message.
     */
    fun logWeatherError() {
        when (entryIndex) {
            12 -> {
            }

            17 -> {
                f9.e_2.p("未来天气请求失败")
            }

            18 -> {
                f9.e_2.s("当天天气请求失败")
            }

            23 -> {
                f9.e_2.s("按城市名请求天气失败！！")
            }

            else -> {
                f9.e_2.p("请求未来天气失败！！")
            }
        }
    }

    override operator fun invoke(): Any? {
        when (entryIndex) {
            0 -> {
                // Double-checked creation. The unlocked check skips the lock once the field is
                // set, and the second check inside the lock stops two threads that both saw null
                // from each creating an instance.
                if (h8.a_2.a == null) {
                    synchronized(h8.a_2.b) {
                        if (h8.a_2.a == null) {
                            val firebaseApp = b8.g_2.c()
                            firebaseApp.a()
                            h8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                        }
                    }
                }
                // Reads the shared field rather than a local, so every caller gets the instance
                // stored by whichever thread created it.
                return h8.a_2.a!!
            }

            // Comes from the library's own getInstance() on every call, with nothing cached here.
            1 -> return com.google.firebase.remoteconfig.FirebaseRemoteConfig
                .getInstance()

            // The nullProvider entry deliberately yields null.
            2 -> return null

            3 -> return od.a_2()

            4 -> return od.b()

            5 -> return pd.b()

            // This entry and the other object-building entries below create a fresh instance on
            // each invoke, so callers that need one shared object must keep it themselves.
            6 -> return GoogleDriveSync()

            7 -> return GoogleFitHelper()

            8 -> return OSportApplication.globals.instance.provideValue()

            9 -> return DialContainerFragment()

            10 -> return HealthFragment()

            11 -> return IcTodaySpecificFragment()

            // The weather entries return Unit after logging, so callers that treat them as () ->
            // Unit still receive a value.
            12 -> {
                logWeatherError()
                return Unit
            }

            13 -> return RemindFragment()

            14 -> return SettingsFragment()

            15 -> return SportFragment()

            16 -> return StartSportContainerFragment()

            17 -> {
                logWeatherError()
                return Unit
            }

            18 -> {
                logWeatherError()
                return Unit
            }

            19 -> return TodayCircleFragment()

            20 -> return TodayFragment()

            21 -> return TodaySpecificFragment()

            22 -> return ClockFaceFragmentIC()

            23 -> {
                logWeatherError()
                return Unit
            }

            24 -> {
                logWeatherError()
                return Unit
            }

            25 -> return BluetoothConnector()

            26 -> return DeviceConnectManager()

            // The BLE client is built on the application context, so it does not hold a reference
            // to any activity.
            27 -> return CRPBleClient.create(AppGlobals.appContext)

            28 -> return CrpBleDevice()

            else -> return UserDataRepository()
        }

    }
}
