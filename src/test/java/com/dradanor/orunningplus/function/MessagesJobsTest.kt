/*
 * Robolectric tests for what reaches a watch: forwarded app notifications, find phone, contacts,
 * the business card, calls and SMS. Each test connects a watch of one DEVICE_ type through
 * connectStandInWatch, then acts through a screen or a system event (the notification listener
 * service, the telephony call state, an SMS broadcast). Results are read back from stored models,
 * preferences and the command or frame lists kept by the watch SDK managers. Those lists grow over
 * the whole connection, so most checks take a count or clear the list first and look only at what
 * was sent after that. The nested PhoneContacts provider stands for the phone's address book
 * wherever a test needs one.
 */
package com.dradanor.orunningplus.function

import android.Manifest
import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Looper
import codec.HexUtils
import android.content.Intent
import android.telephony.TelephonyManager
import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.CallSmsActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.texts
import com.dradanor.orunningplus.manager.VeepooContactAuthListener
import com.dradanor.orunningplus.manager.VeepooManager
import com.veepoo.protocol.model.datas.Contact
import org.robolectric.shadows.ShadowToast
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.contact.ContactSelectActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.AntiLossActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.PreferenceStore
import com.suke.widget.SwitchButton
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.BLEBluetoothManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.callback.CallBackUtils
import com.zhapp.ble.callback.MicroCallBack
import android.app.Activity
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import io.realm.kotlin.ext.query
import java.io.File
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Messages, calls and find phone done as the user and the watch do them. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    /** A stand-in ZH watch, connected as the connect screen does it. */
    private fun connectZhWatch() {
        // Connects a DEVICE_ZH watch through the shared helper, passing it a one-second Duration.
        connectStandInWatch("C0:11:22:33:44:16", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
    }

    private fun posted(pkg: String, tag: String?, title: String, text: String): StatusBarNotification {
        // Title and text go under "android.title" and "android.text", the keys
        // Notification.EXTRA_TITLE and EXTRA_TEXT name, which is where the listener service reads
        // them from a posted notification.
        val notification = Notification()
        notification.extras = Bundle().apply { putString("android.title", title); putString("android.text", text) }
        // Package, tag and notification vary per call; the id, uid, post time and user are the
        // same every time.
        return StatusBarNotification(pkg, pkg, 7, tag, 10123, 0, 0, notification, Process.myUserHandle(), 0L)
    }

    // An app switched off on the notification screen is stored off, and its notifications no longer reach the
    // watch, while an app left on still forwards.
    @Test
    fun switchedOffAppIsNotForwarded() {
        connectZhWatch()
        val screen = Robolectric.buildActivity(NotifiManagerActivity::class.java).setup().get()
        idle()
        val list = screen.mBind.rvNotifi
        // The RecyclerView is measured and laid out by hand at 1000 by 8000 pixels; without a
        // layout pass findViewHolderForAdapterPosition returns null, and the tall height makes
        // sure position 5 is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        val row = list.findViewHolderForAdapterPosition(5)!!.itemView
        // Checking the label first means a reordered list fails here instead of toggling another
        // app's switch.
        assertEquals(screen.getString(R.string.notification_messenger), row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        row.findViewById<SwitchButton>(R.id.sb_item)!!.toggle(false) // the user's tap, without the animation
        idle()
        // Reads the stored NotificationModel rows back to see what the switch wrote.
        val stored = com.bumptech.glide.d.s.query<NotificationModel>().find()
        assertFalse(stored.first { it.pkg == "com.facebook.orca" }.isOpen)
        // Another app stays on, so the switch changed only its own row.
        assertTrue(stored.first { it.pkg == "com.whatsapp" }.isOpen)

        // setupService creates the listener service and runs its onCreate, so onNotificationPosted
        // can be called on it directly.
        val listener = Robolectric.setupService(NotificationReceiverService::class.java)
        val sent = ControlBleTools.getInstance().sentCommands
        // A local function, so every call recounts the live list at that moment.
        fun forwarded() = sent.count { it == "sendAppNotification" }
        // Baseline count, since connecting may already have sent notifications.
        val before = forwarded()
        listener.onNotificationPosted(posted("com.facebook.orca", null, "Ann", "Lunch?"))
        idle()
        // An unchanged count means the switched-off app's post sent nothing.
        assertEquals(before, forwarded())
        listener.onNotificationPosted(posted("com.whatsapp", "chat", "Bob", "On my way"))
        idle()
        assertTrue("the switched-on app's notification did not reach the watch", forwarded() > before)
    }

    // The watch's find-phone request rings the phone until the watch stops it; the anti-loss switch is stored
    // under the name the connection service reads.
    @Test
    fun watchFindsThePhoneAndAntiLossIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // Registers the default ringtone URI with a 30-second length; without media info for that
        // source the shadow player cannot prepare it and ringing fails.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
            ShadowMediaPlayer.MediaInfo(30000, 0)
        )
        connectZhWatch()
        // Reflection reads the private static microCallBack field, the callback the connection
        // registered, and calling it stands for a message from the watch.
        val watch = CallBackUtils::class.java.getDeclaredField("microCallBack").apply { isAccessible = true }.get(null) as MicroCallBack
        watch.onWearSendFindPhone(MicroCallBack.FindPhoneMode.FIND_START.mode)
        idle()
        val finder = com.google.firebase.sessions.v0_2.l(context)!!
        // FIND_START must leave a player that is playing.
        assertTrue(finder.mediaPlayer!!.isPlaying)
        watch.onWearSendFindPhone(MicroCallBack.FindPhoneMode.FIND_STOP.mode)
        idle()
        // FIND_STOP must clear the player field, not just pause it.
        assertNull(finder.mediaPlayer)

        val antiLoss = Robolectric.buildActivity(AntiLossActivity::class.java).setup().get()
        idle()
        antiLoss.findViewById<SwitchButton>(R.id.sb_anti_loss)!!.toggle(false)
        // Read straight after the toggle with no idle, so the switch writes the preference
        // synchronously under "anti_loss".
        assertTrue(PreferenceStore.getBoolean("anti_loss", false))
    }

    // The contact tapped on the selection screen is checked, listed on the contacts screen, and Done stores
    // it and sends it to the watch.
    @Test
    fun pickedContactsAreSavedAndSent() {
        connectZhWatch()
        // Registers PhoneContacts under the contacts authority, so queries on ContactsContract
        // URIs are answered by it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Granted up front so the screen reads contacts without asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        idle()
        contacts.mBind.btnPickContact.performClick()
        val request = shadowOf(contacts).nextStartedActivityForResult
        val select = Robolectric.buildActivity(ContactSelectActivity::class.java, request.intent).setup().get()
        idle()
        // The selection screen loaded the provider's single contact.
        assertEquals(listOf("Ann Lee"), select.contacts.map { it.contactName })
        val rows = select.mBind.rvContacts
        // row() lays the list out again on each call, because the click can rebind rows; position
        // 1 is used since position 0 holds the letter header.
        fun row(): View {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1000, 8000)
            return rows.findViewHolderForAdapterPosition(1)!!.itemView // under the "A" header
        }
        row().performClick()
        idle()
        // The selected state is checked through the resource id the shadow recorded for the row's
        // drawable.
        assertEquals(R.drawable.unit_select, shadowOf(row().findViewById<ImageView>(R.id.single_iv)!!.drawable).createdFromResId)
        select.mBind.tvSave.performClick()
        assertTrue(select.isFinishing)
        // Delivers the select screen's result code and intent to the contacts screen as a real
        // finish would.
        shadowOf(contacts).receiveResult(request.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        idle()

        val list = contacts.mBind.rvContacts
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        // On the contacts screen the contact is at position 0, with no header above it.
        assertEquals("Ann Lee", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_contact_name)!!.text.toString())
        contacts.mBind.tvDone.performClick()
        idle()
        // Done stored exactly one contact, keeping its number.
        assertEquals(listOf("5551234"), com.bumptech.glide.d.s.query<ContactModel>().find().map { it.contactPhone })
        // The contact list is the most recent command sent to the watch.
        assertEquals("setContactList", ControlBleTools.getInstance().sentCommands.last())
    }

    // The contacts a Veepoo watch reports when the contacts screen asks for them are stored and listed there.
    @Test
    fun veepooWatchContactsAreListed() {
        connectStandInWatch("C0:11:22:33:44:18", "DEVICE_VEEPOO", "Veepoo Watch")
        val contacts = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        idle()
        // The listener the manager asks the watch for its contacts with; the stand-in watch answers nothing itself.
        VeepooContactAuthListener(VeepooManager.instance, 0).onContactReadSuccess(listOf(Contact(1, "Ann Lee", "5551234", false, false)))
        idle()
        // The reported contact shows on a screen already open, with no reload.
        assertEquals(listOf("Ann Lee"), texts(contacts.mBind.rvContacts, R.id.tv_contact_name))
        assertEquals(listOf("5551234"), com.bumptech.glide.d.s.query<ContactModel>().find().map { it.contactPhone })
    }

    /** The phone's address book: one contact with one number. */
    class PhoneContacts : ContentProvider() {
        /**
         * Every query gets the same two-column cursor with one row, whatever URI, projection,
         * selection or sort is asked for; the write methods do nothing and return null or 0.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf("Ann Lee", "5551234")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    // The picture picked on the WeChat card screen is read for its QR code, whose text is kept and shown, and
    // the sync button is then enabled.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedBusinessCardIsStoredAndShown() {
        // The picture is written with real pixels, which the NATIVE graphics mode keeps, so the
        // screen can decode the QR code from the file.
        val matrix = QRCodeWriter().encode("https://u.wechat.com/card-1", BarcodeFormat.QR_CODE, 200, 200)
        val qr = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // -0x1000000 is 0xFF000000, opaque black, for set modules, and -1 is opaque white for the
        // rest.
        for (x in 0 until 200) for (y in 0 until 200) qr.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        // PNG is lossless, so the quality argument of 100 changes nothing and every module reaches
        // the file intact.
        file.outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val screen = Robolectric.buildActivity(WechatBusinessCardActivity::class.java).setup().get()
        idle()
        // Sync starts disabled while no card is stored.
        assertFalse(screen.mBind.btnSync.isEnabled)
        Thread.sleep(800) // the picture picker ignores a tap within 800 ms of its last one (an earlier test's)
        screen.mBind.btnChoose.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        // putIntentResult builds the result intent the picture picker returns, holding one
        // LocalMedia that points at the written file.
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = file.path }))
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, picked)
        idle()
        // The decoded text is stored under "wechat_business_card" and also shown on the screen.
        assertEquals("https://u.wechat.com/card-1", PreferenceStore.getString("wechat_business_card", ""))
        assertEquals("https://u.wechat.com/card-1", screen.mBind.tvContent.text.toString())
        assertTrue(screen.mBind.btnSync.isEnabled)
    }

    /** The phone and SMS listeners the ble service registers once their permissions are granted (MainActivity). */
    private fun listenToPhoneAndSms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS)
        // initialize is called after the grant, so the listeners are registered with the
        // permissions already present.
        OSportApplication.getInstance().bleService!!.initialize()
    }

    // The call switch turned off on the calls and SMS screen stops a ringing call reaching the watch; turned
    // on again, the next ring reaches it.
    @Test
    fun callSwitchDecidesWhetherARingReachesTheWatch() {
        connectZhWatch()
        listenToPhoneAndSms()
        val screen = Robolectric.buildActivity(CallSmsActivity::class.java).setup().get()
        val callSwitch = screen.findViewById<SwitchButton>(R.id.sb_call)!!
        // The call switch starts on.
        assertTrue(callSwitch.isChecked)
        callSwitch.toggle(false)
        // Setting the shadow's call state notifies the listeners that initialize registered.
        val phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        val sent = ControlBleTools.getInstance().sentCommands
        // Only commands after this index are looked at, since the list holds everything sent since
        // connecting.
        val before = sent.size
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234")
        idle()
        assertFalse(sent.drop(before).contains("sendSystemNotification"))
        // The line goes back to idle so the second ring is a new change from idle to ringing.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "5551234")
        // toggle flips the switch, so this second call turns it back on.
        callSwitch.toggle(false)
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234")
        idle()
        assertEquals("sendSystemNotification", sent.last())
    }

    // A call that rings and is then hung up stops the Fundo watch's call alert: the phone reports the idle line
    // without a number, as Android does, and the watch gets the hang-up notification.
    @Test
    fun hungUpCallReachesTheFundoWatch() {
        connectStandInWatch("C0:11:22:33:44:17", "DEVICE_FUNDO", "Fundo Watch")
        listenToPhoneAndSms()
        val phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234")
        idle()
        // The frame list is cleared after the ring, so only frames caused by the hang-up are left.
        val sent = KCTBluetoothManager.getInstance().sentCommands
        sent.clear()
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "")
        idle()
        // The expected frame is built with the SDK's own packet builder, which gives the same
        // bytes the hang-up must send.
        val hangUp = BLEBluetoothManager.BLE_COMMAND_a2d_sendNotificationData_pack(15, "")
        // contentEquals compares the arrays byte by byte; == would compare only references.
        assertTrue(sent.any { it.contentEquals(hangUp) })
    }

    // An SMS received while its switch is on reaches the watch as a system (SMS) notification.
    @Test
    fun receivedSmsReachesTheWatch() {
        connectZhWatch()
        listenToPhoneAndSms()
        // The provider answers the lookup of the sender's number.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // SMS-DELIVER from 5551234 reading "Hi".
        val pdu = "00040781551532F400006221512000000002C834".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The "pdus" extra holds an array of byte arrays, one per PDU, as the platform's
        // SMS_RECEIVED broadcast carries them.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf(pdu)))
        val sent = ControlBleTools.getInstance().sentCommands
        val before = sent.size
        // The message is looked up and posted off the main thread.
        for (i in 0 until 50) {
            idle()
            if (sent.drop(before).contains("sendSystemNotification")) break
            Thread.sleep(20)
        }
        // If the loop ran out without the command, this assertion reports it.
        assertEquals("sendSystemNotification", sent.last())
    }

    /** A stand-in Oplayer watch, connected as the connect screen does it, its first sync frames gone out. */
    private fun connectOplayerWatch(): MutableList<ByteArray> {
        // The stand-in answers no frame: each goes out after the one before it timed out.
        connectStandInWatch("C0:11:22:33:44:19", "DEVICE_OPLAYER", "Oplayer Watch", Duration.ofSeconds(15))
        // Cleared so the test sees only frames sent after the connection's own sync.
        return AppHelper.getBluetoothManager().sentFrames.apply { clear() }
    }

    // On the Bluetooth call screen (opened from calls and SMS), the Bluetooth switch sends its new state to
    // the watch; the WeChat card's Sync sends the card to the watch and says so.
    @Test
    fun bluetoothCallSwitchAndBusinessCardReachTheWatch() {
        val sent = connectOplayerWatch()
        PreferenceStore.putAny(true, "device_set_bluetooth_call")
        val calls = Robolectric.buildActivity(CallSmsActivity::class.java).setup().get()
        calls.findViewById<View>(R.id.rl_bt_call)!!.performClick()
        val btCall = Robolectric.buildActivity(BluetoothCallActivity::class.java, shadowOf(calls).nextStartedActivity).setup().get()
        idle()
        // Flips the Bluetooth call switch.
        btCall.mBind.c.toggle(false)
        // Ten seconds of looper time let the queued frames go out one after another, each once the
        // one before has timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val commands = AppHelper.getCommManager()
        // The expected frame is built by the same command manager the screen uses.
        assertTrue(sent.any { it.contentEquals(commands.enableBtPairing(true, 0x08, 0x01, 0xAA.toByte())) })

        PreferenceStore.putString("https://u.wechat.com/card-1", "wechat_business_card")
        val card = Robolectric.buildActivity(WechatBusinessCardActivity::class.java).setup().get()
        card.mBind.btnSync.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The expected card frame is built the same way from the stored text.
        val frame = commands.buildPacket(0, 0, HexUtils.stringToBytes("https://u.wechat.com/card-1"))
        assertTrue(sent.any { it.contentEquals(frame) })
        // The latest toast must be the update-complete message.
        assertEquals(card.getString(R.string.businesscard_update_complete), ShadowToast.getTextOfLatestToast())
    }
}
