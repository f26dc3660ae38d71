/*
 * Exercises the connection service's background jobs: phone calls and volume changes forwarded to
 * a connected watch, Bluetooth being switched off, the database worker's weight migration, and
 * push messages shown as notifications. Call and broadcast tests connect first, fire the system
 * event through Robolectric shadows, and idle the main looper before reading what the brand's SDK
 * recorded. The worker is built and run directly, and the push service is fed a message by hand,
 * so neither needs a scheduler or a network.
 */
package com.dradanor.orunningplus.service

import com.dradanor.orunningplus.connectStandInWatch
import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.realmUpdate.DatabaseWorker
import com.google.firebase.messaging.RemoteMessage
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.zhapp.ble.ControlBleTools
import constants.PackageNames
import events.EventMessage
import io.realm.kotlin.ext.query
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The connection service's own jobs: calls and volume reach the watch, Bluetooth off drops it; old data moves; push messages show. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) = connectStandInWatch(mac, type, name)

    @Test
    fun anIncomingCallReachesTheWatch() {
        // Granted first, since listening for the call state needs READ_PHONE_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        connect("C0:11:22:33:45:01", "DEVICE_ZH", "ZH Watch")
        // As MainActivity does once its permission request is answered.
        BleService.instance.initialize()
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086")
        looper.idle()
        // On the ZH watch the call arrives as a system notification, the last command recorded.
        assertEquals("sendSystemNotification", ControlBleTools.getInstance().sentCommands.last())
    }

    @Test
    fun anIncomingCallAfterTheServiceRestartsIsPassedOnOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        connect("C0:11:22:33:45:06", "DEVICE_ZH", "ZH Watch")
        // As Android does when it stops the service and later starts it again.
        BleService.instance.onDestroy()
        Robolectric.buildService(BleService::class.java).create()
        val calls = mutableListOf<Any?>()
        // Counts each phone event posted on the default bus; two would mean the stopped service
        // and the new one both still pass the call on.
        val counter = object {
            @Subscribe fun onEvent(event: EventMessage) { if (event.type == PackageNames.PHONE_EVENT_TYPE) calls += event.data }
        }
        EventBus.getDefault().register(counter)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086")
        looper.idle()
        // Unregistered before asserting so that the subscriber does not outlive the test on the
        // shared default bus.
        EventBus.getDefault().unregister(counter)
        assertEquals(1, calls.size)
    }

    @Test
    fun aVolumeChangeReachesTheWatch() {
        connect("C0:11:22:33:45:02", "DEVICE_CRP", "CRP Watch")
        app.sendBroadcast(
            Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
        )
        looper.idle()
        val sent = CrpBleDevice.getInstance().connection!!.sentCommands
        // The broadcast names the music stream, and the CRP connection must then have recorded
        // sendCurrentVolume.
        assertTrue(sent.toString(), "sendCurrentVolume" in sent)
    }

    @Test
    fun bluetoothOffLeavesTheWatchDisconnected() {
        connect("C0:11:22:33:45:03", "DEVICE_VEEPOO", "Veepoo Watch")
        // The adapter is switched off as well as announced, so its enabled state agrees with the
        // broadcast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        looper.idle()
        assertFalse(AppStateHolder.instance.isConnected())
    }

    @Test
    fun theDatabaseWorkerMovesOldWeights() {
        // Stored with a time in milliseconds; the moved model must hold 1_500_000_000, the same
        // instant in seconds.
        WeightBean().apply { macAddress = "C0:11:22:33:45:05"; date = Date(1_500_000_000_000); weightValue = 71.5f }.save()
        // Run as WorkManager runs it (its scheduler takes no work in the test host's process).
        val wm = WorkManagerImpl.getInstance(app)
        // Parameters come from the live WorkManagerImpl's executors and database, with run attempt
        // 1 and the tag db_work, so the worker gets what a scheduled run would.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf("db_work"), WorkerParameters.RuntimeExtras(), 1,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
        )
        assertEquals(ListenableWorker.Result.success(), DatabaseWorker(app, params).doWork())
        // The migration has finished when doWork reports success.
        val moved = { com.bumptech.glide.d.s.query<WeightModel>("mac == $0", "C0:11:22:33:45:05").find() }
        assertEquals(listOf(71.5f to 1_500_000_000L), moved().map { it.weight to it.time })
        // The old bean stays in place, marked migrated with 1.
        assertEquals(1, WeightBean().queryAll().single().migrated)
    }

    @Test
    fun aPushMessageIsShown() {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "News")
            putString("gcm.n.body", "A new watch face")
        }
        // As Firebase hands the service a message it received.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        // Looked up by the id the service posts under; the text and title must come from the
        // message's body and title.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10102)
        assertEquals("A new watch face", shadowOf(shown).contentText)
        assertEquals("News", shadowOf(shown).contentTitle)
    }
}
