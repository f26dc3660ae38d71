/*
 * Implements many unrelated callback, function, predicate and listener interfaces in one class,
 * with the constructor's integer `type` choosing which branch each method runs. Each branch casts
 * its argument to the type it expects without checking, so a caller must pair an instance with the
 * interface and argument its `type` was written for, or a ClassCastException follows. The class
 * holds no state besides `type`. Side effects go to PreferenceStore, the application's common
 * server parameters, the default EventBus and device command senders. One data path chains
 * instances: `apply` with type 16 runs a query and hands the cursor to a fresh type-20 instance,
 * which turns each row into a transport context.
 */
package androidx.camera.core

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.arch.core.util.Function
import androidx.camera.core.ImageCaptureLambdas as ImageCapture
import androidx.camera.lifecycle.ProcessCameraProviderLambdas as ProcessCameraProvider
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.TransitionEasings as Transition
import androidx.core.content.ContextCompat
import androidx.health.platform.client.impl.ipc.ClientServiceGetters as Client
import androidx.health.platform.client.impl.ipc.RemoteOperation
import androidx.health.platform.client.service.IHealthDataService
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.PreferenceUtilsLambdas as PreferenceUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPStepsCategoryInfo
import com.crrepa.ble.conn.callback.CRPBtAddressCallback
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.crrepa.ble.conn.listener.CRPStepsCategoryChangeListener
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayoutCounters as TextInputLayout
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrarLambdas as ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrarLambdas as TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrarLambdas as FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrarLambdas as FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrarLambdas as FirebaseSessionsRegistrar
import com.google.firebase.sessions.v0_2
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.htsmart.wristband2.packet.PacketData
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.BluetoothConnector
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.AppLog
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.Trigger
import com.suke.widget.SwitchButton
import com.veepoo.protocol.listener.data.ILightDataCallBack
import com.veepoo.protocol.listener.data.IMtuChangeListener

import constant.EventConstants

import event.RefreshEvent

import helper.AppHelpers

import j8.r_2

import java.util.Locale

import io.reactivex.functions.Consumer

import app.dispatch.StringUtils

/**
 * Shared callback implementation; [type] selects which behaviour each method runs.
 */
class DispatchingCallback(val type:Int) : Function<Any?, Any?>, Interpolator,
    Client.ServiceGetter<Any?>,
    RemoteOperation<Any?, Any?>, j4.g_2, s4.j_2<Any?, Any?>, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>,
    SwitchButton.OnCheckedChangeListener,f_2,vj.b,com.chad.library.adapter.base.d,
    Trigger ,
    CRPStepsCategoryChangeListener,
    CRPDeviceSedentaryReminderPeriodCallback,
    CRPDevicePeriodTimeCallback,
    CRPBtAddressCallback
    ,
    ILightDataCallBack,
    IMtuChangeListener,ycsdk.YcDataResponse, OnCompleteListener<Any?>,j8.f_2,com.google.crypto.tink.internal.e_2,
    com.google.crypto.tink.internal.p_2,oa.e_2,Consumer<Any?>,io.reactivex.functions.Predicate<Any?>
{
    // The two arguments are passed on in swapped order, the int first and then the device.
    override fun a(p0: BluetoothDevice?, p1: Int) {
        com.valbelia.bluetooth.conn.c.E(p1,p0)
    }

    // Adds no logic of its own; the corner size goes straight to the delegate, and its result is
    // returned unchanged.
    override fun apply(definedSize: CornerSize): CornerSize {
        return MaskableFrameLayout.b(definedSize)
    }

    // The exception is ignored, so a failure that reaches this callback leaves no trace.
    override fun a(e: Exception?) {

    }

    // Only types 0–2, 12, 13 and 16–23 have their own branch. Types 3–11, 14, 15, anything above
    // 23 and negative values all take the blob-concatenating `else` branch.
    override fun apply(t: Any?): Any? {
        return when(type){
            0 ->{
                ImageCapture.h(t as Boolean)
            }
            1 ->{
                ImageCapture.k(t as List<Void>)
            }
            2 ->{
                ProcessCameraProvider.a(t as CameraX)
            }
            12 ->{
                WorkSpec.WORK_INFO_MAPPER.apply(t as List<WorkSpec.WorkInfoPojo>)
            }
            13 ->{
                PreferenceUtils.a(t as Long)
            }
            16 ->{
                // Joining with events keeps only transport contexts that have at least one event,
                // and `distinct` gives a single row to a context with many events. The column
                // order in the SELECT (id, backend name, priority, extras) is what the type-20 row
                // mapper reads by index.
                val db=t as SQLiteDatabase
                @Suppress("UNCHECKED_CAST")
                s4.l_2.j(
                    db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()),DispatchingCallback(20) as s4.j_2<Cursor, Any?>)
            }
            17 ->{
                // Types 17 and 19 never return a value. They always throw, keeping the caught
                // cause so its stack trace survives.
                throw SynchronizationException(
                    "Timed out while trying to open db.",
                    t as Throwable
                )
            }
            18 ->{
                val cursor = t as Cursor
                // Reads the first column of the first row and falls back to 0 when the cursor is
                // empty. Type 23 reads the same value but returns null instead, so its caller can
                // tell "no row" apart from a stored 0.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            19 ->{
                throw SynchronizationException(
                    "Timed out while trying to acquire the lock.",
                    t as Throwable
                )
            }
            20 ->{
                // Build one transport context per row: backend name, priority and optional Base64 extras
                val cursor = t as Cursor
                // Column 0 (the id) is skipped. Indexes 1, 2 and 3 are the backend name, priority
                // and extras, in the order the type-16 query selects them.
                val list = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = m4.u_2.a()
                    builder.b(cursor.getString(1))
                    // The raw integer priority is passed through `v4.a_2.b`, and that result is
                    // what goes to the builder.
                    builder.c(v4.a_2.b(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // A NULL extras column stays null rather than becoming an empty array.
                    // Otherwise the text is decoded with flags 0, which is Base64.DEFAULT, and
                    // malformed text makes `decode` throw IllegalArgumentException.
                    builder.b = if (extras == null) null else Base64.decode(extras, 0)
                    list.add(builder.a())
                }
                list
            }
            21 ->{
                (t as Cursor).count > 0
            }
            22 ->{
                (t as Cursor).moveToNext()
            }
            23 ->{
                val cursor = t as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else ->{
                // Concatenate the blob column of every row into one array
                val cursor = t as Cursor
                // Works in two passes: it first collects the blobs and sums their sizes, so the
                // result array is allocated once at the exact length. For example, blobs of 3 and
                // 5 bytes give an 8-byte array, with the second blob starting at offset 3. A
                // cursor with no rows yields an empty array.
                val blobs = ArrayList<ByteArray>()
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    blobs.add(blob)
                    totalLength += blob.size
                }
                val bytes = ByteArray(totalLength)
                var offset = 0
                for (i in blobs.indices) {
                    val chunk = blobs[i]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                bytes
            }
        }
    }

    // Types 1–4 ignore the container and return values that already exist. Any type above 16, or a
    // negative one, falls through to `FirebaseSessionsRegistrar.a`.
    override fun a0(componentContainer: l4.l_2): Any {
        return when(type){
            0 ->{
                AbtRegistrar.a(componentContainer)
            }
            1 ->{
                ExecutorsRegistrar.a.get()
            }
            2 ->{
                ExecutorsRegistrar.c.get()
            }
            3 ->{
                ExecutorsRegistrar.b_3.get()
            }
            4 ->{
                k8.k_2.INSTANCE
            }
            5 ->{
                TransportRegistrar.b(componentContainer)
            }
            6 ->{
                TransportRegistrar.c(componentContainer)
            }
            7 ->{
                TransportRegistrar.a(componentContainer)
            }
            8 ->{
                FirebaseInstallationsRegistrar.a(componentContainer)
            }
            9 ->{
                FirebaseMessagingRegistrar.a(componentContainer)
            }
            10 ->{
                FirebasePerfRegistrar.a(componentContainer)
            }
            11 ->{
                val set = componentContainer.c(r_2.a(oa.a_2::class.java))
                // Lazily create the shared registrar instance (double-checked locking)
                var registrar = oa.c.c
                if (registrar == null) {
                    synchronized(oa.c::class.java) {
                        registrar = oa.c.c
                        if (registrar == null) {
                            registrar = oa.c(0)
                            oa.c.c = registrar
                        }
                    }
                }
                // The same shared instance is passed on every call that reaches this branch, no
                // matter which container asked.
                oa.b(set, registrar)
            }
            12 ->{
                FirebaseSessionsRegistrar.e(componentContainer)
            }
            13 ->{
                FirebaseSessionsRegistrar.b(componentContainer)
            }
            14 ->{
                FirebaseSessionsRegistrar.d(componentContainer)
            }
            15 ->{
                FirebaseSessionsRegistrar.f(componentContainer)
            }
            16 ->{
                FirebaseSessionsRegistrar.c(componentContainer)
            }
            else ->{

                FirebaseSessionsRegistrar.a(componentContainer)
            }
        }
    }

    // Every branch only logs. Types 4, 5, 7, 9 and `else` cast the argument to Throwable; a null
    // message is concatenated as the text "null".
    override fun accept(t: Any?) {
        when(type){
            0 ->{
                Log.e("FIAM.Headless", "Impression store write failure")
            }
            1 ->{
                Log.e("FIAM.Headless", "Rate limiter client write failure")
            }
            2 ->{
                km.d.k0("Event Triggered: " + t as String)
            }
            3 ->{
                km.d.k0("Fetched from cache")
            }
            4 ->{
                km.d.m0("Cache read error: " + (t as Throwable).message)
            }
            5 ->{
                km.d.m0("Impressions store read fail: " + (t as Throwable).message)
            }
            6 ->{
                km.d.l0("App foreground rate limited ? : " + t as Boolean)
            }
            7 ->{
                km.d.m0("Cache write error: " + (t as Throwable).message)
            }
            8 ->{
                // Locale.US keeps the formatted count in ASCII digits whatever the device locale
                // is.
                km.d.l0(String.format(Locale.US, "Successfully fetched %d messages from backend", (t as FetchEligibleCampaignsResponse).messagesList.size))
            }
            9 ->{
                km.d.m0("Service fetch error: " + (t as Throwable).message)
            }
            else ->{
                km.d.m0("Impression store read fail: " + (t as Throwable).message)
            }
        }


    }

    // Types 2, 5, 7 and `else` run the same code. Type 6 differs only in that it keeps the
    // installation ID in memory and logs the parameters instead of saving them. Each branch that
    // reads `task.result` checks success first, because Task.getResult throws when the task
    // failed.
    override fun onComplete(task: Task<Any?>) {
        when(type){
            0 ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithPriority(5, AppLog.TAG, "Fetching FCM registration token failed " + task.exception)
                } else {
                    // Get new FCM registration token
                    val token = task.result as String
                    // A success result is cast to String before use, so a non-String result throws
                    // here.
                    androidx.health.connect.client.records.b.w("FirebaseMessaging token：", token)
                }
            }
            1 ->{
                if (task.isSuccessful) {
                    AppHelpers.log("fetchAndActivate  success")

                }else{
                    AppHelpers.log("fetchAndActivate  fail")
                }
            }
            2 ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithTag("Unable to get Installation ID", "Installations")
                } else {
                    com.valbelia.command.n_2.w("Installation ID: ",task.result)

                    val serverParameter=OSportApplication.commonServerParameter
                    // Saving the ID both on the shared server parameter object and in
                    // PreferenceStore under "firebase_fiid" keeps it available in memory now and
                    // in storage later.
                    serverParameter.fiId=task.result as String
                    PreferenceStore.putAny(task.result as String,"firebase_fiid")
                }
            }
            3 ->{

                //判断是否成功获取服务器数据
                if (task.isSuccessful) {
                    AppHelpers.log("fetchAndActivate  success")
                }else{
                    AppHelpers.log("fetchAndActivate  fail")
                }
            }
            4 ->{
                AppHelpers.log("checkApp addOnCompleteListener $task")
            }
            5 ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithTag("Unable to get Installation ID", "Installations")
                } else {
                    com.valbelia.command.n_2.w("Installation ID: ",task.result)

                    val serverParameter=OSportApplication.commonServerParameter
                    serverParameter.fiId=task.result as String
                    PreferenceStore.putAny(task.result as String,"firebase_fiid")
                }
            }
            6 ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithTag("Unable to get Installation ID", "Installations")
                } else {
                    com.valbelia.command.n_2.w("Installation ID: ",task.result)

                    val serverParameter=OSportApplication.commonServerParameter
                    serverParameter.fiId=task.result as String
                    AppHelpers.log("serverParameter => $serverParameter")
                }
            }
            7 ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithTag("Unable to get Installation ID", "Installations")
                } else {
                    com.valbelia.command.n_2.w("Installation ID: ",task.result)

                    val serverParameter=OSportApplication.commonServerParameter
                    serverParameter.fiId=task.result as String
                    PreferenceStore.putAny(task.result as String,"firebase_fiid")
                }
            }
            else ->{
                if (!task.isSuccessful) {
                    AppHelpers.logWithTag("Unable to get Installation ID", "Installations")
                } else {
                    com.valbelia.command.n_2.w("Installation ID: ",task.result)

                    val serverParameter=OSportApplication.commonServerParameter
                    serverParameter.fiId=task.result as String
                    PreferenceStore.putAny(task.result as String,"firebase_fiid")
                }
            }
        }

    }
    // The parameter `type` shadows the field. `this.type` picks the branch, while `type` is the
    // status code reported by the caller. The map is never read.
    override fun c(type: Int, map: HashMap<*, *>?) {
        when(this.type){

            26 ->{
                androidx.health.connect.client.records.b.t("开始运动sam---------run mode start==", type)
            }
            27 ->{
                AppHelpers.logMessage("结束运动。。。。......$type")

            }
            28 ->{

            }
            else ->{

                // Status 0 counts as success. Any other code is logged and also announced as
                // "END_TYPE_SETUP_FAILURE" on the default EventBus, so subscribers can react to
                // the failed setup.
                if (type == 0) {

                    AppHelpers.log("实时测量设置成功")

                } else {
                    AppHelpers.log("实时测量设置失败")
                    StringUtils.postEvent(
                        "END_TYPE_SETUP_FAILURE",
                        org.greenrobot.eventbus.EventBus.getDefault()
                    )
                }
            }
        }

    }
    override fun countLength(s: Editable): Int {
        return TextInputLayout.b(s)
    }

    // Finds the item's switch by `R.id.sb_item` and only logs its current checked state; nothing
    // is toggled or saved.
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val switchButton = view.findViewById<SwitchButton>(R.id.sb_item)

        androidx.health.connect.client.records.b.x(" switchButton.isChecked  ", switchButton.isChecked)

    }

    // Types 6 and `else` write the same key, "is_open_in_app_message", with opposite meanings.
    // Type 6 stores `!isChecked`, so its switch works as an "off" toggle, and the same inverted
    // value is set on field `c`. Types 0–5, 10, 12, 17 and anything above 18 take the `else`
    // branch.
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when(type){

            6 ->{
                PreferenceStore.putAny(!isChecked,"is_open_in_app_message")
                b8.g_2.c()
                    .b(h9.e0_2::class.java).c= !isChecked
            }
            7 ->{
                val syncManager = AppHelpers.getSyncManager()
                // Types 7 and 8 differ only in the second command byte, and both send an empty
                // payload. Neither reads `isChecked`, so every switch change sends the same
                // command.
                val commandAll = AppHelpers.getDeviceConfig().getCommandSetSflSwitch(
                    2.toByte(),
                    (-82).toByte(), byteArrayOf()
                )

                syncManager.sendCommand(commandAll)
            }
            8 ->{

                val syncManager = AppHelpers.getSyncManager()
                val commandAll = AppHelpers.getDeviceConfig().getCommandSetSflSwitch(
                    2.toByte(),
                    (-86).toByte(), byteArrayOf()
                )

                syncManager.sendCommand(commandAll)
            }
            9 ->{
                // Only switching off is recorded. Switching on leaves "GOOGLE_FIT_IS_OPEN" as it
                // was, so another code path must set it to true.
                if (!isChecked) {
                    PreferenceStore.putAny(false,"GOOGLE_FIT_IS_OPEN")
                }
            }
            11 ->{
                if (!isChecked) {
                    PreferenceStore.putAny(false,"GOOGLE_FIT_IS_OPEN")
                }
            }
            13 ->{
                PreferenceStore.putAny(isChecked,"IS_SHOW_DISTANCE")
            }
            14 ->{
                PreferenceStore.putAny(isChecked,"IS_SHOW_TIME")
            }
            15 ->{
                PreferenceStore.putAny(isChecked,"IS_SHOW_HEART")
            }
            16 ->{
                PreferenceStore.putAny(isChecked,"IS_SHOW_CALORIES")
            }
            18 ->{
                PreferenceStore.putAny(isChecked,"IS_12HOURFORMAT")
                // Unlike the other display flags, the hour format also posts a REFRESH_SETTING
                // event tagged "SWITCH_HOUR_TYPE", so open screens can redraw with the new format.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(RefreshEvent(EventConstants.REFRESH_SETTING, "SWITCH_HOUR_TYPE"))
            }
            else ->{
                PreferenceStore.putAny(isChecked,"is_open_in_app_message")
                b8.g_2.c()
                    .b(h9.e0_2::class.java).c= isChecked
            }

        }
    }

    // The cast smart-casts `service` for the next line. A service of any other type throws
    // ClassCastException instead of returning null.
    override fun execute(service: Any?): Any? {
        service as IHealthDataService
       return service.apiVersion
    }

    // Types 27 and 28 return the target and minimum SDK levels as decimal strings, or an empty
    // string when applicationInfo is null. Any other type checks device features in order and
    // returns the label of the first match. A device reporting both watch and automotive therefore
    // gets "watch", and a television gets the same empty string as a device with none of these
    // features.
    override fun extract(context: Context): String {

        when(type){

            27 ->{
                return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            28 ->{
                return context.applicationInfo?.minSdkVersion?.toString() ?: ""
            }
            else ->{
                val  platform=if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                    ""
                } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                    "auto"
                } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                    "embedded"
                } else {
                    ""
                }
                return platform
            }
        }
    }

    // The input fraction is passed unchanged to the easing chosen by type. Types 3–8 have their
    // own curves, and every other type uses `Transition.e`.
    override fun getInterpolation(p0: Float): Float {

             return  when(type){
                 3 -> {
                     Transition.c(p0)
                 }
                 4 -> {
                     Transition.d(p0)
                 }
                 5 -> {
                     Transition.a(p0)
                 }
                 6 -> {
                     Transition.b(p0)

                 }
                 7 -> {
                     Transition.g(p0)

                 }

               8 -> {
                   Transition.h(p0)
                 }
                 else -> {
                     Transition.e(p0)
               }}
    }

    // The standard AIDL `asInterface` returns null for a null binder. For a binder in the same
    // process it returns the local object, and otherwise a proxy.
    override fun getService(service: IBinder?): Any? {
        return IHealthDataService.Stub.asInterface(service)
    }

    // `getRemoteDevice` throws IllegalArgumentException for an address that is not a valid
    // Bluetooth address, before any connection or saving happens. The connection is started first,
    // then the address is stored under "contact_call_bt_address", and bonding is tried last.
    override fun onAddress(address: String?) {
        val device =
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        AppHelpers.log("receiveBTDada: remoteDevice = $device address=$address")

        BluetoothConnector.instance.value.connect(OSportApplication.instance,device)

        PreferenceStore.putAny(device.address,"contact_call_bt_address")

        // 判断是否有蓝牙连接权限
        if (ContextCompat.checkSelfPermission(OSportApplication.instance, Manifest.permission.BLUETOOTH_CONNECT)
            == PackageManager.PERMISSION_GRANTED) {
            device.createBond()
        }
    }

    // MTU changes are ignored.
    override fun onChangeMtuLength(p0: Int) {

    }

    override fun onGreenLightDataChange(p0: IntArray?) {

        // The light-data array is forwarded as received, including null.
        VeepooManager.onSpo2Signal(p0)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            5 ->{

            }
            else ->{

                // The item at `position` must be a SettingItem, or the cast throws. `position`
                // must also be inside `adapter.data`.
                val adapterItem=adapter.data[position] as SettingItem

                // Rows that show a switch run nothing on tap. Items whose `function` is not a
                // Kotlin function only produce a log line.
                if (adapterItem.function is kotlin.Function<*>) {
                    if (!adapterItem.isShowSwitch) {
                        try {
                            // Run the action attached to the setting item
                            (adapterItem.function as () -> Unit).invoke()
                        } catch (e: Exception) {
                            AppHelpers.log("方法执行出错 $e ")
                        }
                    }
                } else {
                    AppHelpers.log("未知事件  settings fragment")
                }


            }
        }

    }

    override fun onPeriodTime(p0: Int, p1: CRPPeriodTimeInfo?) {
        // A null info object throws NullPointerException at the first `!!`. The four fields are
        // only logged.
        val startHour = p1!!.getStartHour()
        val startMinute = p1!!.getStartMinute()
        val endHour = p1!!.getEndHour()
        val endMinute = p1!!.getEndMinute()
        AppHelpers.log("抬手亮屏时间段 p0 $p0,startHour $startHour,startMinute $startMinute,endHour $endHour,endMinute $endMinute,")
    }

    override fun onSedentaryReminderPeriod(p0: CRPSedentaryReminderPeriodInfo?) {
        // As above, a null info throws at the first `!!`, and the reminder's hours, period and
        // step count are only logged.
        val startHour=p0!!.getStartHour();
        val endHour=p0!!.getEndHour();
        val period=p0!!.getPeriod();
        val steps=p0!!.getSteps();
        AppHelpers.log("SedentaryReminder startHour $startHour,endHour $endHour,period $period,steps $steps")

    }

    override fun onStepsCategoryChange(p0: CRPStepsCategoryInfo?) {
        // A null argument throws at `p0!!`. After that, the smart cast lets the other getters run
        // without `!!`.
        AppHelpers.log("${p0!!.getDateType()}  ${p0.getTimeInterval()} ${p0.getStepsList()}")
    }

    override fun run() {
        v0_2.h().t(2)


    }

    // Types 0 and 2 invert the boolean, so only false values pass. Types 3–6 delegate to packet
    // predicates, and every other type uses `com.htsmart.wristband2.a.e.d.v`.
    override fun test(t: Any): Boolean {
        return when(type){
            0 ->{
                !(t as Boolean)
            }
            1 ->{
                (t as q9.e_2)
                // Passes only when both `t.a` and `t.b.a` are non-empty. TextUtils.isEmpty counts
                // null as empty, so a null field also fails the test.
                !(TextUtils.isEmpty(t.a) || TextUtils.isEmpty(t.b.a))
            }
            2 ->{
                !(t as Boolean)
            }
            3 ->{
                com.htsmart.wristband2.a.a.u_2.j(t as PacketData)
            }
            4 ->{
                com.htsmart.wristband2.a.a.u_2.g(t as PacketData)
            }
            5 ->{

                com.htsmart.wristband2.a.e.d.B(t as PacketData)
            }
            else ->{
                com.htsmart.wristband2.a.e.d.v(t as PacketData)

            }
        }
    }


}
