/*
 * Routes many callback interfaces through one class: each instance holds a target and an integer
 * kind, and every callback switches on kind, casts target to the type that branch expects and acts
 * on it, with the else branch taking any kind not listed. The same number selects different
 * behaviour in different methods, so 19 means one thing in run() and another in run(canvas).
 * Branches cover Play services and Firebase task glue, screen callbacks for switches, clicks and
 * permissions, and onReceive, which decodes replies from a Bluetooth device. No state exists
 * beyond the two constructor fields. A kind paired with a target of the wrong type fails at the
 * first cast with ClassCastException.
 */
package app.dispatch

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.service.IHealthDataService

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.m0_2
import com.crrepa.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.crrepa.ble.ota.jieli.JieliDfuController
import com.crrepa.ble.trans.tp.CRPTpTransInitiator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.sessions.v0_2
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.BLEBluetoothManager
import com.valbelia.command.IReceiveListener
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.contact.ContactSelectActivity
import com.dradanor.orunningplus.function.dialSelect.DialRepositoryImpl
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.DialListCallback
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.sportPush.DeleteSportPushListener
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.base.AppSettingsDialogListener as PermissionSettingsListener
import com.dradanor.orunningplus.function.trajectory.TrajectoryDetailsTask
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.womensHealth.DisableMenstrualRemind
import com.dradanor.orunningplus.function.womensHealth.EnableMenstrualRemind
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.worldClock.DeleteWorldClockListener
import com.dradanor.orunningplus.function.worldClock.SaveWorldClock
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.manager.DeviceDataObserver
import com.dradanor.orunningplus.manager.FindWorldClockByName
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.FunDoManager as KctBleManager
import com.dradanor.orunningplus.manager.SaveBatteryLevel
import com.dradanor.orunningplus.manager.SaveBloodOxygenHistory
import com.dradanor.orunningplus.manager.SaveCurrentTemperature
import com.dradanor.orunningplus.manager.SaveFirmwareInfo
import com.dradanor.orunningplus.manager.SaveHistoryTemperature
import com.dradanor.orunningplus.manager.SaveRealTimeBloodOxygen
import com.dradanor.orunningplus.manager.SleepDataConsumers
import com.dradanor.orunningplus.manager.UnbindTimeoutManager
import com.dradanor.orunningplus.utils.DeviceUtils
import com.dradanor.orunningplus.utils.LogHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SwitchCheckedListener
import app.melritec.ops.AppUtils as TimeUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.drag.DialDragView
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ForwardScope
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.common.util.concurrent.SettableFuture
import com.suke.widget.SwitchButton

import io.realm.kotlin.internal.b2_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.jvm.internal.Ref

import aa.s_2
import app.tasks.TaskRunnable

/**
 * One class behind many callback interfaces: [kind] selects the behaviour of each callback
 * and [target] is the object that behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : OnCompleteListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener, RemoteFutureOperation<Any, Any?>, CRPJieliDfuPackageLengthCallback,
    com.crrepa.g0.a_2, SynchronizationGuard.CriticalSection<Any?>, com.google.android.datatransport.runtime.retries.Function<Any?, Any?, IOException>, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ForwardToSettingsCallback,
    com.chad.library.adapter.base.f_2, RequestCallback, DialDragView.OnTimeTextDirectionListener,
    SwitchCheckedListener, OnRefreshListener, com.chad.library.adapter.base.d, Runnable, OnTimeSelectListener,
    IReceiveListener, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Predicate<Any?>, OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Ignores service and hands the future from the ServiceBackedHealthDataClient target's
     * revokeAllPermissions() to resultFuture.setFuture, so resultFuture succeeds, fails or is
     * cancelled together with that call. kind is not consulted here, so any instance used as a
     * remote operation takes this path and needs a ServiceBackedHealthDataClient as its target.
     */
    @Throws(RemoteException::class)
    override fun execute(service: Any, resultFuture: SettableFuture<Any?>) {
        resultFuture.setFuture((target as ServiceBackedHealthDataClient).revokeAllPermissions())
    }

    /**
     * Runnable entry point. Kind 4 refreshes the dial screen, kinds 16 to 19 close a loading
     * dialog on one of four trajectory screens, and kind 21 posts a details task. Every other kind
     * runs the unbind-timeout cleanup on an UnbindTimeoutManager target.
     */
    override fun run() {
        when (kind) {
            4 -> {
                val fragment = target as DialContainerFragment
                f9.e_2.p("\u53d1\u9001\u6d88\u606f\uff1aDialState.DIAL_MAIN_FRAGMENT_REFRESH")
                // fragment.activity is null once the fragment is detached, and the ?. call then
                // skips the refresh instead of throwing. runOnUiThread runs TaskRunnable(fragment,
                // 7) at once when already on the main thread and queues it otherwise, so this
                // Runnable may be started from any thread.
                val activity = fragment.activity
                activity?.runOnUiThread(TaskRunnable(fragment, 7))
            }
            16 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                // A dialog is dismissed only while it is showing, so the call does no harm when it
                // runs after the dialog was already closed. Kinds 17, 18 and 19 below repeat the
                // same check for their own activity types.
                val dialog = activity.loadingDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            17 -> {
                val activity = target as AutomaticPlanningSaveTrackActivity
                val dialog = activity.loadingDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            18 -> {
                val activity = target as AutomaticPlanningSearchFirstActivity
                val dialog = activity.loadingDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            19 -> {
                val activity = target as TrajectoryManualPlanningActivity
                val dialog = activity.loadingDialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            21 -> {
                val activity = target as TrajectoryPlanningDetailsActivity
                // Posts TrajectoryDetailsTask(activity, 1) to the activity's main thread rather
                // than running it on the thread that called run().
                activity.runOnUiThread(TrajectoryDetailsTask(activity, 1))
            }
            else -> {
                // Unbind timeout. The pairing preference oplayer_device_pair is cleared first,
                // then the device address is read and the current device removed, and the address
                // is used below. stopDisconnectTimer comes last, after every cleanup step has run.
                val manager = target as UnbindTimeoutManager
                f9.e_2.s("startDisconnectTimerTask: \u89e3\u9664\u7ed1\u5b9a\u6307\u4ee4\u8d85\u65f6")
                PreferenceStore.put(false, "oplayer_device_pair")
                val address = androidx.health.connect.client.records.b.h()
                f9.e_2.z().removeCurrentDevice()
                f9.e_2.p("address $address")
                // An empty address skips the Bluetooth step entirely. getRemoteDevice throws
                // IllegalArgumentException for a malformed address, so any non-empty value here
                // must be a valid hardware address. The remote device's address reaches nn.b.J
                // only while the adapter is enabled.
                if (address.length > 0) {
                    val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        nn.b.J(remoteDevice.address)
                    }
                }
                ak.b.A().a(true)
                manager.stopDisconnectTimer()
            }
        }
    }

    /**
     * CriticalSection body, run by SynchronizationGuard while it holds its guard. Kinds 11, 12 and
     * 13 and the else branch all work on an s4.l_2 store reached from the target. Only kind 13
     * opens its own database transaction here, and only kinds 11 and 13 return a value.
     */
    override fun execute(): Any? {
        when (kind) {
            11 -> {
                val store = target as s4.l_2
                // cutoff is (store.b as u4.b).a() minus store.d.d. Example: a() returning 10_000
                // with store.d.d of 3_000 gives 7_000, which is passed with 0 into s4.e_2 and then
                // on to store.e.
                val cutoff = (store.b as u4.b).a() - store.d.d
                // The value from store.e is cast to Int, so any other result type ends in
                // ClassCastException inside the guarded section.
                return store.e(s4.e_2(store, cutoff, 0)) as Int
            }
            12 -> {
                val store = (target as r4.i_2).i as s4.l_2
                store.e(s4.g_2(store, 0))
                return null
            }
            13 -> {
                val store = target as s4.l_2
                val droppedEvents = u_2(1)
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                // beginTransaction comes before the query, so the read and the handling inside
                // s4.l_2.j happen within one transaction.
                database.beginTransaction()
                val result: p4.a_2
                try {
                    // The column order log_source, reason, events_dropped_count is fixed in the
                    // SQL text. Whatever reads this cursor inside s4.l_2.j sees the columns in
                    // that order, so changing the query means changing that reader too.
                    result = s4.l_2.j(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        androidx.transition.a_2(store, map, 5, droppedEvents)
                    ) as p4.a_2
                    // setTransactionSuccessful is reached only when s4.l_2.j returns normally. If
                    // it throws, the finally block ends the transaction without that mark, SQLite
                    // rolls it back, and the exception leaves execute().
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // result is returned only after endTransaction has run, so the caller never
                // receives it while the transaction is still open.
                return result
            }
            else -> {
                // Else branch. For each context yielded by store.e(androidx.camera.core.t_2(16)),
                // it calls uploader.c.a(context, 1, false) in iteration order. An empty result
                // means no calls, and null is returned in every case.
                val uploader = target as r4.k_2
                val store = uploader.b as s4.l_2
                for (context in store.e(androidx.camera.core.t_2(16)) as Iterable<m4.u_2>) {
                    (uploader.c as r4.c).a(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Canvas hook. Kind 19 here hands the target and canvas to MaskableFrameLayout.a and has
     * nothing to do with kind 19 in run(). Any other kind draws a NavigationView target straight
     * onto the canvas.
     */
    fun run(canvas: Canvas) {
        when (kind) {
            19 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }

    /**
     * Failure half of several Task listeners. Kind 0 reports to a reactive observer, kind 1
     * forwards to RemoteConfigManager, and kind 2 swaps the loading view of GoogleDirveActivity
     * for its empty view. Kind 3 calls back with 0, and kinds 4 onward try to resolve unmet
     * location settings on a map screen.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                val observer = target as io.reactivex.internal.operators.maybe.c
                // observer.b(exception) is called before observer.a(). Kind 0 of onSuccess follows
                // the same pattern with c(value), so the closing a() call comes after the outcome
                // on both paths.
                observer.b(exception)
                observer.a()
            }
            1 -> RemoteConfigManager.b(target as RemoteConfigManager, exception)
            2 -> {
                val activity = target as GoogleDirveActivity
                // The exception itself is not inspected, so every failure type produces the same
                // empty screen.
                activity.mBind.loadingLayout.visibility = View.GONE
                activity.mBind.emptyLayout.visibility = View.VISIBLE
            }
            3 -> {
                val function = target as Function1<Any?, Any?>
                f9.e_2.p("\u53d6\u6d88\u6388\u6743\u5931\u8d25")
                // The function receives the boxed Int 0, and its return value is discarded.
                function.invoke(0)
            }
            4 -> {
                val activity = target as GpsSportActivity
                // Only ResolvableApiException is acted on, because it can show the system dialog
                // that fixes location settings. Any other failure type leaves this branch with no
                // effect. The outcome arrives in GpsSportActivity's activity-result callback under
                // GpsSportActivity.REQUEST_CODE.
                if (exception is ResolvableApiException) {
                    f9.e_2.s("Location settings are not satisfied, but this can be fixed ")
                    try {
                        exception.startResolutionForResult(activity, GpsSportActivity.REQUEST_CODE)
                    } catch (sendException: IntentSender.SendIntentException) {
                        f9.e_2.s("sendEx  $sendException")
                    }
                }
            }
            5 -> {
                val activity = target as AutomaticPlanningActivity
                // Same resolution flow as kind 4, but with request code 0. Kinds 6 and 7 and the
                // else branch also use 0, so their activities see code 0 in the activity-result
                // callback.
                if (exception is ResolvableApiException) {
                    f9.e_2.s("Location settings are not satisfied, but this can be fixed ")
                    try {
                        exception.startResolutionForResult(activity, 0)
                    } catch (sendException: IntentSender.SendIntentException) {
                        f9.e_2.s("sendEx  $sendException")
                    }
                }
            }
            6 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                if (exception is ResolvableApiException) {
                    f9.e_2.s("Location settings are not satisfied, but this can be fixed ")
                    try {
                        exception.startResolutionForResult(activity, 0)
                    } catch (sendException: IntentSender.SendIntentException) {
                        f9.e_2.s("sendEx  $sendException")
                    }
                }
            }
            7 -> {
                val activity = target as AutomaticPlanningMeasurementActivity
                if (exception is ResolvableApiException) {
                    f9.e_2.s("Location settings are not satisfied, but this can be fixed ")
                    try {
                        exception.startResolutionForResult(activity, 0)
                    } catch (sendException: IntentSender.SendIntentException) {
                        f9.e_2.s("sendEx  $sendException")
                    }
                }
            }
            else -> {
                val activity = target as TrajectoryManualPlanningActivity
                if (exception is ResolvableApiException) {
                    f9.e_2.s("Location settings are not satisfied, but this can be fixed ")
                    try {
                        exception.startResolutionForResult(activity, 0)
                    } catch (sendException: IntentSender.SendIntentException) {
                        f9.e_2.s("sendEx  $sendException")
                    }
                }
            }
        }
    }

    /**
     * RxJava Consumer. Kind 0 displays an in-app message, kind 1 completes a TaskCompletionSource,
     * and kind 2 rebuilds the set of analytics events that can trigger campaigns. Kind 3 tracks
     * fresh-install and test-device state, and the else branch reports whether a campaign was
     * already impressed.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val impressionHandler = target as h9.e0_2
                val messageEvent = value as u9.m_2
                val display: FirebaseInAppMessagingDisplay? = impressionHandler.d
                // When impressionHandler.d holds no display, the event is dropped without error,
                // and nothing queues it for later.
                if (display != null) {
                    val inAppMessage = messageEvent.a
                    val triggeringEvent = messageEvent.b
                    val client = impressionHandler.a
                    // The q9.n_2 passed along with the message is built from the fields a to h of
                    // impressionHandler.a plus the message and its triggering event, so each
                    // displayed message gets its own instance.
                    display.displayMessage(
                        inAppMessage,
                        q9.n_2(client.a, client.b, client.c, client.d, client.e, client.f, client.g, client.h, inAppMessage, triggeringEvent)
                    )
                }
            }
            // setResult on a TaskCompletionSource that has already completed throws
            // IllegalStateException, so each instance of this kind must receive at most one value.
            1 -> (target as TaskCompletionSource<Any?>).setResult(value)
            2 -> {
                val triggerManager = target as q9.c
                val response = value as FetchEligibleCampaignsResponse
                // Collects every distinct, non-empty event name from the triggering conditions of
                // all returned campaigns. The HashSet removes duplicates, so two campaigns
                // listening to the same event add one entry.
                val events = HashSet<String>()
                for (content in response.messagesList) {
                    for (condition in content.triggeringConditionsList) {
                        if (!TextUtils.isEmpty(condition.event.name)) {
                            events.add(condition.event.name)
                        }
                    }
                }
                // The size check only decides whether that message is passed to km.d.l0. Example:
                // 60 distinct names produce the message, and all 60 names are still passed on
                // below.
                if (events.size > 50) {
                    km.d.l0("Too many contextual triggers defined - limiting to 50")
                }
                km.d.k0("Updating contextual triggers for the following analytics events: $events")
                triggerManager.c.a(events)
            }
            3 -> {
                val testDeviceHelper = target as t0_2
                val response = value as FetchEligibleCampaignsResponse
                // Once testDeviceHelper.b is true the branch does nothing, so both the
                // fresh-install counting and the campaign scan stop after a test campaign has been
                // seen.
                if (!testDeviceHelper.b) {
                    val freshInstall = testDeviceHelper.c
                    val storage = testDeviceHelper.a
                    // The counter d is only incremented while freshInstall is true, because &&
                    // skips the ++ otherwise. Example: starting at d = 0, the fifth response makes
                    // d reach 5, which clears c and stores fresh_install as false. Later responses
                    // leave d alone.
                    if (freshInstall && ++testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false
                        storage.b("fresh_install", false)
                    }
                    // The first campaign with isTestCampaign set marks this device as a test
                    // device in memory and in storage, then returns at once. Later campaigns in
                    // the same response are not examined.
                    for (content in response.messagesList) {
                        if (content.isTestCampaign) {
                            testDeviceHelper.b = true
                            storage.b("test_device", true)
                            km.d.l0("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
            else -> {
                val content = target as ThickContent
                val impressed = value as Boolean?
                if (content.payloadCase == ua.f_2.VANILLA_PAYLOAD) {
                    km.d.l0(String.format("Already impressed campaign %s ? : %s",
                        content.vanillaPayload.campaignName, impressed))
                } else if (content.payloadCase == ua.f_2.EXPERIMENTAL_PAYLOAD) {
                    km.d.l0(String.format("Already impressed experiment %s ? : %s",
                        content.experimentalPayload.campaignName, impressed))
                }
            }
        }
    }

    /**
     * Retry-wrapped function. Kind 10 performs one gzip JSON POST for a k4.b request and maps the
     * outcome to a k4.c result. Any other kind groups cursor rows into the target map.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            10 -> {
                val backend = target as k4.d
                val request = value as k4.b
                val url = request.a
                val requestTag = va.m_2.D("CctTransportBackend")
                if (Log.isLoggable(requestTag, Log.INFO)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                // A new connection is opened for each call. The connect timeout is fixed at 30000
                // ms, while the read timeout comes from backend.g. Automatic redirects are off, so
                // 301, 302 and 307 come back as results carrying the Location URL below instead of
                // being followed here.
                val connection = request.a.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is gzip-compressed JSON, declared by Content-Encoding and Content-Type.
                // Accept-Encoding lets the server answer with gzip, which is unwrapped when the
                // response is read.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The X-Goog-Api-Key header is set only when the request carries a key in c. A
                // null key sends the request without that header.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only writing the body sits inside this try. ConnectException and
                // UnknownHostException are subclasses of IOException, so their clauses must come
                // before the IOException clause for them to map to 500 rather than 400. Errors
                // raised later, while reading the status or body, are not caught here and leave
                // apply().
                try {
                    // The inner use closes the GZIPOutputStream first, which writes the gzip
                    // trailer, so the compressed body is complete before the response is
                    // requested.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.m(BufferedWriter(OutputStreamWriter(stream)), request.b)
                        }
                    }
                } catch (e: ConnectException) {
                    va.m_2.x("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return k4.c(500, null, 0L)
                } catch (e: UnknownHostException) {
                    va.m_2.x("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return k4.c(500, null, 0L)
                } catch (e: EncodingException) {
                    va.m_2.x("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return k4.c(400, null, 0L)
                } catch (e: IOException) {
                    va.m_2.x("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return k4.c(400, null, 0L)
                }
                // Reading responseCode after the body has been fully written makes the connection
                // finish the exchange and wait for the server's status.
                val responseCode = connection.responseCode
                val statusTag = va.m_2.D("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                va.m_2.v(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                va.m_2.v(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // For 301, 302 and 307, the Location header becomes the redirect URL in the
                // result, and the body is not read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return k4.c(responseCode, URL(location), 0L)
                }
                // Any other status besides 200, such as 404 or 503, gives a result with that code,
                // no redirect URL and 0 as the third value.
                if (responseCode != 200) {
                    return k4.c(responseCode, null, 0L)
                }
                return connection.inputStream.use { inputStream ->
                    val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    stream.use {
                        // The reader passed to l4.o_2.a yields an object whose field a becomes the
                        // third value of the result, next to the 200 status. Closing stream
                        // through use also closes inputStream underneath.
                        val nextRequestMillis = l4.o_2.a(BufferedReader(InputStreamReader(it))).a
                        k4.c(responseCode, null, nextRequestMillis)
                    }
                }
            }
            else -> {
                // Else branch: groups rows by column 0. Each row adds s4.k_2(column 1, column 2)
                // to the set stored under its long id, creating the set the first time that id
                // appears. Example: rows (1, a, x), (1, b, y) and (2, c, z) leave two entries
                // under 1 and one under 2. The map is changed in place and null is returned, and
                // an empty cursor changes nothing.
                val map = target as MutableMap<Any?, Any?>
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id] as MutableSet<Any?>?
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(s4.k_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Bridges a ListenableFuture into a CallbackToFutureAdapter completer with Futures.propagate,
     * so success, failure and cancellation of the source all reach the completer. Kind 0 uses the
     * CameraRepository deinit future and kind 1 the DeferrableSurface termination future. Any
     * other kind expects the target itself to be the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> Futures.propagate((target as CameraRepository).deinit(), completer as CallbackToFutureAdapter.Completer<Void>)
            1 -> Futures.propagate((target as DeferrableSurface).terminationFuture, completer as CallbackToFutureAdapter.Completer<Void>)
            else -> Futures.propagate(target as com.google.common.util.concurrent.ListenableFuture<Any?>, completer)
        }
    }

    /**
     * Task completion listener. Kinds 3 and 4 store a Firebase installation ID, and kinds 5 to 10
     * centre a map screen on the device location. The else branch calls a() on a pa.c target after
     * a successful task, and kinds 0 to 2 hand off to other objects.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> e0_2.a(target as Intent)
            1 -> {
                val pending = target as g0_2
                pending.b.d(null)
            }
            // cancel(false) stops the scheduled future if it has not started yet. A run already in
            // progress is allowed to finish, because interruption is not requested.
            2 -> (target as ScheduledFuture<*>).cancel(false)
            3 -> {
                val activity = target as FeedBackActivity
                // Only a successful task sets installationId, and task.result must then be a
                // String. On failure the activity keeps whatever value it held before. Kind 4
                // repeats this for GiveSuggestionActivity.
                if (task.isSuccessful) {
                    f9.e_2.q("Installation ID: " + task.result, "Installations")
                    activity.installationId = task.result as String
                } else {
                    f9.e_2.q("Unable to get Installation ID", "Installations")
                }
            }
            4 -> {
                val activity = target as GiveSuggestionActivity
                if (task.isSuccessful) {
                    f9.e_2.q("Installation ID: " + task.result, "Installations")
                    activity.installationId = task.result as String
                } else {
                    f9.e_2.q("Unable to get Installation ID", "Installations")
                }
            }
            5 -> {
                val activity = target as GpsSportActivity
                // The fetched location is converted from WGS84 to GCJ-02 before it is stored as
                // currentLatLng, so the map works in that converted frame. A null result clears
                // lastLocation but keeps the previous currentLatLng.
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                val map = activity.googleMap
                // The camera is animated even when the task failed, using whatever currentLatLng
                // holds. The !! requires that value to be set earlier or by this task, otherwise
                // NullPointerException is thrown. googleMap is null until the map is ready, and
                // then no animation happens.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng!!, activity.zoomLevel))
            }
            6 -> {
                val activity = target as AutomaticPlanningActivity
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                val map = activity.googleMap
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoomLevel))
            }
            7 -> {
                val activity = target as AutomaticPlanningDetailedHistoryPointActivity
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                    }
                }
                f9.e_2.p("lastLatLonlastLatLon" + activity.lastLatLng)
                val map = activity.googleMap
                // This screen centres on activity.lastLatLng, which this branch does not assign,
                // so the camera goes to whatever position was stored there beforehand.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.lastLatLng, activity.zoomLevel))
            }
            8 -> {
                val activity = target as AutomaticPlanningMeasurementActivity
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
                val map = activity.googleMap
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoomLevel))
            }
            // Kind 9 only stores the converted position and does not move the camera.
            9 -> {
                val activity = target as AutomaticPlanningSearchFirstActivity
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                        activity.currentLatLng = LatLng(point.latitude, point.longitude)
                    }
                }
            }
            10 -> {
                val activity = target as TrajectoryManualPlanningActivity
                if (task.isSuccessful) {
                    f9.e_2.p("task.result   " + task.result)
                    val location = task.result as Location?
                    activity.lastLocation = location
                    if (location != null) {
                        val point = geo.CoordinateTransform.wgs84ToGcj02(location.latitude, location.longitude)
                        val latLng = LatLng(point.latitude, point.longitude)
                        activity.currentLatLng = latLng
                        val map = activity.googleMap
                        // Kind 10 first jumps straight to the new position at zoom 15 with
                        // moveCamera. The animation below then runs to currentLatLng at
                        // activity.zoomLevel, so the final zoom is the activity's level rather
                        // than 15.
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
                    }
                }
                val map = activity.googleMap
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, activity.zoomLevel))
            }
            else -> {
                val remoteConfig = target as pa.c
                // a() runs only for a successful task, and a failed task is ignored here.
                if (task.isSuccessful) {
                    remoteConfig.a()
                }
            }
        }
    }

    /**
     * Permission result from PermissionX. Kind 0 serves the connect screen, kind 1 contacts, kind
     * 2 sport mode selection, and the else branch the start-sport fragment. Each branch updates
     * static fields of com.bumptech.glide.d from the granted list and then acts on allGranted.
     */
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            0 -> {
                val activity = target as ConnectActivity
                // Each granted permission sets its matching static field in com.bumptech.glide.d
                // to false, and names not listed in the when are ignored. READ_PHONE_STATE also
                // registers the phone-state listener, but only if the application's bleService
                // already exists.
                for (permission in grantedList) {
                    when (permission as String?) {
                        "android.permission.ACCESS_FINE_LOCATION" -> com.bumptech.glide.d.b_3 = false
                        "android.permission.BLUETOOTH_CONNECT" -> com.bumptech.glide.d.l = false
                        "android.permission.ACCESS_COARSE_LOCATION" -> com.bumptech.glide.d.c_3 = false
                        "android.permission.READ_PHONE_STATE" -> {
                            f9.e_2.q("READ_PHONE_STATE are granted", "Permission")
                            val bleService = OSportApplication.getInstance().bleService
                            bleService?.registerPhoneStateListener()
                            com.bumptech.glide.d.f = false
                        }
                        "android.permission.BLUETOOTH_SCAN" -> com.bumptech.glide.d.k = false
                    }
                }
                // handlePermissionResult(1) runs only when every requested permission was granted.
                // With a partial grant, deniedList is only passed to f9.e_2.q.
                if (allGranted) {
                    activity.handlePermissionResult(1)
                    f9.e_2.q("All permissions are granted", "Permission")
                } else {
                    f9.e_2.q("These permissions are denied: $deniedList", "Permission")
                }
            }
            1 -> {
                val activity = target as ContactActivity
                val requestCode = activity.contactRequestCode
                for (permission in grantedList) {
                    val name = permission as String
                    if (name == "android.permission.ACCESS_FINE_LOCATION") {
                        f9.e_2.q("READ_PHONE_STATE are granted", "Permission")
                        f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:$name")
                        com.bumptech.glide.d.h = true
                        activity.startActivityForResult(Intent(activity, ContactSelectActivity::class.java), requestCode)
                    }
                }
                if (allGranted) {
                    f9.e_2.q("All permissions are granted", "Permission")
                    f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:")
                    com.bumptech.glide.d.h = true
                    activity.startActivityForResult(Intent(activity, ContactSelectActivity::class.java), requestCode)
                } else {
                    f9.e_2.q("These permissions are denied: $deniedList", "Permission")
                    com.bumptech.glide.d.h = false
                }
            }
            2 -> {
                val activity = target as SportSelectModelActivity
                for (permission in grantedList) {
                    val name = permission as String
                    if (name == "android.permission.ACCESS_FINE_LOCATION") {
                        f9.e_2.q("READ_PHONE_STATE are granted", "Permission")
                        f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:$name")
                        com.bumptech.glide.d.b_3 = true
                        activity.onLocationGranted()
                    }
                }
                // The final value of b_3 follows allGranted, not the loop. Example: if fine
                // location is granted and another permission denied, the loop sets b_3 true and
                // calls onLocationGranted, then this else branch sets b_3 back to false. The
                // method's else branch behaves the same way for the fragment.
                if (allGranted) {
                    f9.e_2.q("All permissions are granted", "Permission")
                    f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:")
                    com.bumptech.glide.d.b_3 = true
                    activity.onLocationGranted()
                } else {
                    f9.e_2.q("These permissions are denied: $deniedList", "Permission")
                    com.bumptech.glide.d.b_3 = false
                }
            }
            else -> {
                val fragment = target as StartSportFragment
                for (permission in grantedList) {
                    val name = permission as String
                    if (name == "android.permission.ACCESS_FINE_LOCATION") {
                        f9.e_2.q("READ_PHONE_STATE are granted", "Permission")
                        f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:$name")
                        com.bumptech.glide.d.b_3 = true
                        fragment.onLocationGranted()
                    }
                }
                if (allGranted) {
                    f9.e_2.q("All permissions are granted", "Permission")
                    f9.e_2.p("\u7528\u6237\u5df2\u7ecf\u540c\u610f\u8be5\u6743\u9650:")
                    com.bumptech.glide.d.b_3 = true
                    fragment.onLocationGranted()
                } else {
                    f9.e_2.q("These permissions are denied: $deniedList", "Permission")
                    com.bumptech.glide.d.b_3 = false
                }
            }
        }
    }

    /**
     * Child-view click inside a list. Kind 12 handles the sport push seat list, kind 14 the theme
     * list, and the else branch the world clock picker. Each branch tells the tapped child apart
     * by view.id.
     */
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            12 -> {
                val activity = target as SportPushSeatActivity
                val id = view.id
                // The background image opens SportPushActivity with the position and the
                // activity's sportArray. The delete icon shows the shared commonDialog, wired to a
                // DeleteSportPushListener for this adapter and position. Any other child id does
                // nothing.
                if (id == R.id.bg_iv) {
                    f9.e_2.p("\u8f93\u51faposition$position")
                    val intent = Intent(activity, SportPushActivity::class.java)
                    intent.putExtra("position", position)
                    intent.putExtra("sportArray", activity.sportArray)
                    activity.startActivity(intent)
                } else if (id == R.id.iv_del) {
                    activity.setDiologColor(activity.commonDialog)
                    activity.commonDialog.setOnClickBottomListener(DeleteSportPushListener(adapter, position, activity))
                    activity.commonDialog.show()
                }
            }
            14 -> DisplaySetThemeActivity.onThemeItemChildClick(target as DisplaySetThemeActivity, adapter, view, position)
            else -> {
                val activity = target as WorldClockAddActivity
                val id = view.id
                val addImageId = R.id.rl_world_clock_add_img
                val clockList = activity.clockList
                // adapter.data and activity.clockList are read at the same position, so both must
                // hold the same clocks in the same order.
                if (id == addImageId) {
                    val model = adapter.data[position] as WorldClockModel
                    val listed = clockList[position]
                    val name = model.name
                    f9.e_2.q("onCreate===: $position +$listed++$name", "TAG")
                    // Every clock is deselected before the tapped one is selected, which keeps at
                    // most one clock selected at a time. The tapped entry is selected only when
                    // its name matches the adapter item at that position.
                    for (clock in clockList as ArrayList<WorldClockModel>) {
                        clock.isSelected = false
                        f9.e_2.q("onCreate==:==$clock", "TAG")
                    }
                    if ((clockList[position] as WorldClockModel).name == model.name) {
                        (clockList[position] as WorldClockModel).isSelected = true
                        activity.clockAdapter?.setNewData(clockList)
                        activity.selectedPosition = position
                        f9.e_2.q("mBind.ivBack===:" + model.name + " "
                                + ((clockList[position] as WorldClockModel).name == model.name) + "++" + clockList, "TAG")
                        activity.clockAdapter?.notifyItemChanged(position)
                    }
                } else {
                    // Any other child confirms the choice. The model is posted as a sticky event,
                    // so it stays available to subscribers that register later. It is saved
                    // through SaveWorldClock only when no stored clock has that name or the stored
                    // one has an empty abbreviation.
                    val model = adapter.data[position] as WorldClockModel
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(rd.a_2("world_clock_custom_abbreviation", model))
                    val name = model.name
                    val saved = (com.bumptech.glide.d.s as b2_2).o(FindWorldClockByName(name)) as WorldClockModel?
                    if (saved == null || saved.abbreviation == "") {
                        (com.bumptech.glide.d.s as b2_2).o(SaveWorldClock(model)) as WorldClockModel?
                    }
                    f9.e_2.p("onCreate==:===" + clockList[activity.selectedPosition] + "++" + model)
                    // startTo comes before finish, so WorldClockActivity is launched while this
                    // screen is still alive, and this screen then leaves the back stack.
                    activity.startTo(WorldClockActivity::class.java)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Switch changes. Kinds 5 and 6 set the 12-hour time format, kinds 10 and 11 handle plan
     * reminders, kind 15 the add-point panel, and kind 24 women's health tracking. The else branch
     * handles menstrual reminders. hourTypeKey is read once here, although only kinds 5 and 6 use
     * it.
     */
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        val hourTypeKey = command.DeviceCommand.DEVICE_COMMAND
        when (kind) {
            5 -> {
                val activity = target as ApplicationSettingsActivity
                // The preference and the SWITCH_HOUR_TYPE event are written only while a device is
                // connected. Otherwise a device_state_not_conn toast is shown and nothing is
                // stored.
                if (v0_2.h().isConnected()) {
                    PreferenceStore.put(isChecked, "IS_12HOURFORMAT")
                    org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2(hourTypeKey, "SWITCH_HOUR_TYPE"))
                } else {
                    activity.showToast(com.dradanor.orunningplus.R.string.device_state_not_conn)
                }
            }
            6 -> {
                val activity = target as WatchSettingsActivity
                if (v0_2.h().isConnected()) {
                    PreferenceStore.put(isChecked, "IS_12HOURFORMAT")
                    org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2(hourTypeKey, "SWITCH_HOUR_TYPE"))
                } else {
                    activity.showToast(com.dradanor.orunningplus.R.string.device_state_not_conn)
                }
            }
            10 -> {
                val activity = target as PlanSettingRemindersActivity
                activity.reminderEnabled = isChecked
            }
            // Turning the plan on stores the flag and schedules a 28-day plan in two passes: 112
            // addReminder calls first, then calendar events on the selected weekdays. Turning it
            // off only stores planEnabled and the preference, and nothing scheduled here is
            // removed.
            11 -> {
                val activity = target as PlanSettingsActivity
                activity.planEnabled = isChecked
                PreferenceStore.put(isChecked, "setting_switch_plan")
                if (isChecked) {
                    // The value stored under select_weeks_date, defaulting to 0, is tested for
                    // indexes 0 to 6 through isWeekdaySelected. These seven flags only feed the
                    // string built below.
                    val weeks = PreferenceStore.getInt("select_weeks_date", 0)
                    val selected0 = activity.isWeekdaySelected(0, weeks)
                    val selected1 = activity.isWeekdaySelected(1, weeks)
                    val selected2 = activity.isWeekdaySelected(2, weeks)
                    val selected3 = activity.isWeekdaySelected(3, weeks)
                    val selected4 = activity.isWeekdaySelected(4, weeks)
                    val selected5 = activity.isWeekdaySelected(5, weeks)
                    val selected6 = activity.isWeekdaySelected(6, weeks)
                    val startCalendar = Calendar.getInstance()
                    val endCalendar = Calendar.getInstance()
                    // training_start_time is read as a Long, turned into text and parsed by
                    // TimeUtils.dateParser.C. When no start time is stored, 0 is used.
                    startCalendar.time = TimeUtils.dateParser.C(PreferenceStore.getLong("training_start_time", 0L).toString())
                    val startTime = PreferenceStore.getLong("training_start_time", 0L)
                    val now = Date().time
                    f9.e_2.p(s_2.t("\u8f93\u51fagetSecondTimestampTwo=", startTime, "+").append(now).toString())
                    endCalendar.time = startCalendar.time
                    endCalendar.add(Calendar.DAY_OF_MONTH, 28)
                    val remindCalendar = Calendar.getInstance()
                    val startDate = startCalendar.time
                    // The reminder time starts at ak.b.z(start date), then adds
                    // reminder_time_plan_hour (default 8) and reminder_time_plan_minute (default
                    // 0). Example: if ak.b.z gives midnight of the start day, the defaults give
                    // 08:00 on that day.
                    remindCalendar.time = ak.b.z(startDate)
                    remindCalendar.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8))
                    remindCalendar.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
                    val builder = StringBuilder("\u8f93\u51faday22==\$+")
                    mc.b.p(builder, selected2, "++", selected3, "+")
                    mc.b.p(builder, selected5, "+", selected4, "+")
                    mc.b.p(builder, selected6, "+", selected1, "+")
                    f9.e_2.p(builder.append(selected0).toString())
                    // Each of the 28 iterations first advances one day, so the first reminders
                    // fall on the day after the start and the last on day 28. Four reminders share
                    // each timestamp and differ in their content and in the f9.e_2 argument 4 to
                    // 7, giving 112 calls in total.
                    for (i in 0 until 28) {
                        remindCalendar.add(Calendar.DAY_OF_MONTH, 1)
                        val reminder = v0_2.i()
                        reminder.addReminder(activity, ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                            activity.reminderContent, remindCalendar.timeInMillis, f9.e_2(4))
                        val reminder1 = v0_2.i()
                        reminder1.addReminder(activity, ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                            ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_competitive_content1), remindCalendar.timeInMillis, f9.e_2(5))
                        val reminder2 = v0_2.i()
                        reminder2.addReminder(activity, ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                            ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_beginner_content2), remindCalendar.timeInMillis, f9.e_2(6))
                        val reminder3 = v0_2.i()
                        reminder3.addReminder(activity, ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                            ResourceUtils.getString(com.dradanor.orunningplus.R.string.plan_beginner_content1), remindCalendar.timeInMillis, f9.e_2(7))
                    }
                    // The second pass reads the same preferences again. Its own eventCalendar
                    // starts from the same reminder time as the first pass and does not depend on
                    // the calendar the first loop advanced.
                    val repeatWeeks = PreferenceStore.getInt("select_weeks_date", 0)
                    val repeat0 = activity.isWeekdaySelected(0, repeatWeeks)
                    val repeat1 = activity.isWeekdaySelected(1, repeatWeeks)
                    val repeat2 = activity.isWeekdaySelected(2, repeatWeeks)
                    val repeat3 = activity.isWeekdaySelected(3, repeatWeeks)
                    val repeat4 = activity.isWeekdaySelected(4, repeatWeeks)
                    val repeat5 = activity.isWeekdaySelected(5, repeatWeeks)
                    val repeat6 = activity.isWeekdaySelected(6, repeatWeeks)
                    val planStart = Calendar.getInstance()
                    val planEnd = Calendar.getInstance()
                    val parser = TimeUtils.dateParser
                    planStart.time = parser.C(PreferenceStore.getLong("training_start_time", 0L).toString())
                    val planStartTime = PreferenceStore.getLong("training_start_time", 0L)
                    val planNow = Date().time
                    f9.e_2.p(s_2.t("\u8f93\u51fagetSecondTimestampTwo=", planStartTime, "+").append(planNow).toString())
                    planEnd.time = planStart.time
                    planEnd.add(Calendar.DAY_OF_MONTH, 28)
                    val eventCalendar = Calendar.getInstance()
                    val planStartDate = planStart.time
                    eventCalendar.time = ak.b.z(planStartDate)
                    eventCalendar.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8))
                    eventCalendar.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
                    val repeatBuilder = StringBuilder("\u8f93\u51faday22==\$+")
                    mc.b.p(repeatBuilder, repeat2, "++", repeat3, "+")
                    mc.b.p(repeatBuilder, repeat5, "+", repeat4, "+")
                    mc.b.p(repeatBuilder, repeat6, "+", repeat1, "+")
                    f9.e_2.p(repeatBuilder.append(repeat0).toString())
                    val weekCalendar = Calendar.getInstance()
                    weekCalendar.time = parser.C(PreferenceStore.getLong("training_start_time", 0L).toString())
                    weekCalendar.firstDayOfWeek = Calendar.MONDAY
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and setting
                    // firstDayOfWeek does not change it, so lastDay falls between 20 and 26. The
                    // loop covers lastDay + 1 days after the start. Example: a start on Wednesday
                    // (4) gives lastDay 23, so days 1 to 24 after the start are checked.
                    val lastDay = 27 - weekCalendar.get(Calendar.DAY_OF_WEEK)
                    if (lastDay >= 0) {
                        for (day in 0..lastDay) {
                            eventCalendar.add(Calendar.DAY_OF_MONTH, 1)
                            eventCalendar.get(Calendar.DAY_OF_WEEK)
                            val weekDay: Int
                            // time_format_week picks an offset. 0 adds 1 (Sunday 2 to Saturday 8),
                            // 1 keeps DAY_OF_WEEK (Sunday 1 to Saturday 7), and any other value
                            // subtracts 1 (Sunday 0 to Saturday 6). The firstDayOfWeek assignment
                            // does not affect the value read.
                            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                                eventCalendar.firstDayOfWeek = Calendar.SUNDAY
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK) + 1
                            } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK)
                            } else {
                                weekDay = eventCalendar.get(Calendar.DAY_OF_WEEK) - 1
                            }
                            // In all three blocks below, repeat0 matches Sunday, repeat1 Monday
                            // and so on up to repeat6 for Saturday, because each block's constants
                            // shift by the same offset as weekDay. Each event lasts 300000 ms,
                            // five minutes from eventCalendar's time. A stored value other than 0,
                            // 1 or 2 matches no block, so no events are added.
                            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                                if (repeat0 && weekDay == 2) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(21, eventCalendar, reminder))
                                }
                                if (repeat6 && weekDay == 8) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(24, eventCalendar, reminder))
                                }
                                if (repeat1 && weekDay == 3) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(25, eventCalendar, reminder))
                                }
                                if (repeat2 && weekDay == 4) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(26, eventCalendar, reminder))
                                }
                                if (repeat3 && weekDay == 5) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(27, eventCalendar, reminder))
                                }
                                if (repeat4 && weekDay == 6) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(28, eventCalendar, reminder))
                                }
                                if (repeat5 && weekDay == 7) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(29, eventCalendar, reminder))
                                }
                            }
                            if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                                if (repeat0 && weekDay == 1) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        gg.m_2(0, eventCalendar))
                                }
                                if (repeat6 && weekDay == 7) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        gg.m_2(1, eventCalendar))
                                }
                                if (repeat1 && weekDay == 2) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(11, eventCalendar, reminder))
                                }
                                if (repeat2 && weekDay == 3) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(12, eventCalendar, reminder))
                                }
                                if (repeat3 && weekDay == 4) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(13, eventCalendar, reminder))
                                }
                                if (repeat4 && weekDay == 5) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(14, eventCalendar, reminder))
                                }
                                if (repeat5 && weekDay == 6) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(15, eventCalendar, reminder))
                                }
                            }
                            if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                                if (repeat0 && weekDay == 0) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(16, eventCalendar, reminder))
                                }
                                if (repeat6 && weekDay == 6) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(17, eventCalendar, reminder))
                                }
                                if (repeat1 && weekDay == 1) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(18, eventCalendar, reminder))
                                }
                                if (repeat2 && weekDay == 2) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(19, eventCalendar, reminder))
                                }
                                if (repeat3 && weekDay == 3) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(20, eventCalendar, reminder))
                                }
                                if (repeat4 && weekDay == 4) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(22, eventCalendar, reminder))
                                }
                                if (repeat5 && weekDay == 5) {
                                    val reminder = v0_2.i()
                                    reminder.addEvent(activity, OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.plan_running_day),
                                        activity.reminderContent, eventCalendar.timeInMillis, eventCalendar.timeInMillis + 300000,
                                        mc.b.e(23, eventCalendar, reminder))
                                }
                            }
                        }
                    }
                }
            }
            // The points panel is shown only while the switch is on, and addPointEnabled mirrors
            // the switch.
            15 -> {
                val activity = target as AutomaticPlanningAddPointActivity
                if (isChecked) {
                    activity.mBind.pointsLayout.visibility = View.VISIBLE
                } else {
                    activity.mBind.pointsLayout.visibility = View.GONE
                }
                activity.addPointEnabled = isChecked
            }
            24 -> {
                val activity = target as PhysiologyGoalsSettingActivity
                // Until first_womens_health is set, the switch state is ignored and
                // openInitOnSwitch alternates on each change. Example: starting from true, the
                // first change opens InitUserWomensHealthActivity and sets the flag to false. The
                // next change opens nothing and sets it back to true.
                if (!PreferenceStore.getBoolean("first_womens_health", false)) {
                    if (activity.openInitOnSwitch) {
                        activity.startTo(InitUserWomensHealthActivity::class.java)
                    }
                    activity.openInitOnSwitch = !activity.openInitOnSwitch
                } else {
                    // After setup, the switch state is stored under IS_VOICE_OPEN and under
                    // first_womens_health_button_open, and the two items follow it. On both the on
                    // and off paths, the menstruation record is saved after the event is posted.
                    PreferenceStore.put(isChecked, "IS_VOICE_OPEN")
                    val binding = activity.mBind
                    if (isChecked) {
                        binding.periodLengthItem.visibility = View.VISIBLE
                        binding.remindItem.visibility = View.VISIBLE
                    } else {
                        binding.periodLengthItem.visibility = View.GONE
                        binding.remindItem.visibility = View.GONE
                    }
                    val menstruation = activity.menstruationModel
                    if (isChecked) {
                        activity.enableSettingItems()
                        PreferenceStore.put(true, "first_womens_health_button_open")
                        s_2.x("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault())
                        androidx.health.connect.client.records.b.x("\u4e0d\u662f\u5b9e\u65f6\u6570\u636e\u5b58\u50a8==1",
                            PreferenceStore.getBoolean("first_womens_health_button_open", false))
                        f9.e_2.z().saveMenstruationRecord(menstruation)
                    } else {
                        // Switching off makes the four items unclickable, hides their arrows and
                        // leaves only the plain value texts visible. Switching on leaves this to
                        // enableSettingItems.
                        binding.cycleLengthItem.isClickable = false
                        binding.periodLengthItem.isClickable = false
                        binding.lastPeriodItem.isClickable = false
                        binding.remindItem.isClickable = false
                        binding.cycleArrow.visibility = View.GONE
                        binding.periodArrow.visibility = View.GONE
                        binding.lastPeriodArrow.visibility = View.GONE
                        binding.cycleValue.visibility = View.VISIBLE
                        binding.periodValue.visibility = View.VISIBLE
                        binding.lastPeriodValue.visibility = View.VISIBLE
                        PreferenceStore.put(false, "first_womens_health_button_open")
                        s_2.x("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault())
                        androidx.health.connect.client.records.b.x("\u4e0d\u662f\u5b9e\u65f6\u6570\u636e\u5b58\u50a8==12",
                            PreferenceStore.getBoolean("first_womens_health_button_open", false))
                        f9.e_2.z().saveMenstruationRecord(menstruation)
                    }
                }
            }
            else -> {
                // Menstrual reminder switch. Both paths store 1 under MENSTRUAL_CYCLE_SETTING and
                // post event_change_menstrual_cycle. They differ in remindEnabled, in whether
                // EnableMenstrualRemind or DisableMenstrualRemind is passed to the b2_2 store, and
                // in enableRemindItems, which is called only when on. The record is saved last in
                // both cases.
                val activity = target as PhysiologyGoalsSettingRemindActivity
                val cycleSetting = 1
                val menstruation = activity.menstruationModel
                if (isChecked) {
                    activity.enableRemindItems()
                    activity.remindEnabled = true
                    (com.bumptech.glide.d.s as b2_2).o(EnableMenstrualRemind(activity))
                    PreferenceStore.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING")
                    f9.e_2.p("\u4e0d\u662f\u5b9e\u65f6\u6570\u636e\u5b58\u50a8==1" + menstruation.isOpen)
                    s_2.x("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault())
                } else {
                    activity.remindEnabled = false
                    (com.bumptech.glide.d.s as b2_2).o(DisableMenstrualRemind(activity))
                    PreferenceStore.put(cycleSetting, "MENSTRUAL_CYCLE_SETTING")
                    f9.e_2.p("\u4e0d\u662f\u5b9e\u65f6\u6570\u636e\u5b58\u50a8==12" + menstruation.isOpen)
                    s_2.x("event_change_menstrual_cycle", org.greenrobot.eventbus.EventBus.getDefault())
                }
                f9.e_2.z().saveMenstruationRecord(menstruation)
            }
        }
    }

    /**
     * Explains denied permissions before sending the user to system settings. The message depends
     * only on the first denied entry: READ_CALENDAR selects the calendar text, and anything else
     * the location text. deniedList[0] needs at least one entry, or IndexOutOfBoundsException is
     * thrown.
     */
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val activity = target as TrajectoryPlanningActivity
        mc.b.l("\u672a\u7533\u8bf7\u7684\u6743\u9650\uff1a ", deniedList)
        val title = ResourceUtils.getString(com.dradanor.orunningplus.R.string.reminder)
        val locationMessage = ResourceUtils.getString(com.dradanor.orunningplus.R.string.permission_location_custom_description)
        val message = if (deniedList[0] == "android.permission.READ_CALENDAR")
            ResourceUtils.getString(com.dradanor.orunningplus.R.string.permission_calendar_custom_description) else locationMessage
        // The dialog is placed in an ObjectRef before the listener is built, so
        // PermissionSettingsListener receives a holder that already points at this dialog.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        val dialog = activity.getDialog(activity, title, message).setNegtive(ResourceUtils.getString(com.dradanor.orunningplus.R.string.picture_cancel))
            .setPositive(ResourceUtils.getString(com.dradanor.orunningplus.R.string.picture_go_setting))
        dialogRef.element = dialog
        activity.setDiologColor(dialog)
        dialogRef.element.setOnClickBottomListener(PermissionSettingsListener(dialogRef, activity))
        dialogRef.element.show()
    }

    /**
     * Runs when a deferred Firebase component becomes available. Kind 21 stores the Crashlytics
     * native component, and kind 22 registers a Remote Config rollouts subscriber. Any other kind
     * keeps provider.get() in holder.a.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            21 -> {
                val nativeComponent = target as m8.b
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as m8.a_2
                // provider.get() is cast to m8.a_2 before it is stored into nativeComponent.b
                // through set, so a provider of any other type fails the cast.
                nativeComponent.b.set(component)
            }
            22 -> {
                val subscriber = target as m8.c
                // The rollouts object is reached by passing firebase to b. The subscriber is added
                // to its set e before a continuation on task b is registered on executor d, so the
                // subscriber is already in the set when that continuation runs.
                val rollouts = ((provider.get() as sa.a_2) as pa.i_2).b("firebase").k
                (rollouts.e as MutableSet<Any?>).add(subscriber)
                val task = (rollouts.b as qa.d).b()
                task.c(rollouts.d as Executor, androidx.transition.a_2(rollouts, task, 2, subscriber))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
            else -> {
                val holder = target as i0_2
                holder.a = provider.get()
            }
        }
    }

    /**
     * Pull-to-refresh. finishRefresh(3000) ends the refresh indicator after 3000 ms, whatever
     * happens to the load. The load runs through the fragment's repository, which must be a
     * DialRepositoryImpl or the cast fails, with a DialListCallback for this fragment.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val fragment = target as ClockFaceFragmentIC
        f9.e_2.p("\u4e0b\u62c9\u5237\u65b0\uff01\uff01\uff01\uff01")
        layout.finishRefresh(3000)
        val repository = fragment.getDialRepository()
        (repository as DialRepositoryImpl).loadDialList(DialListCallback(fragment))
    }

    /**
     * Continuation. Kind 23 reports whether a Crashlytics report was enqueued, and kind 24
     * releases a CountDownLatch. Any other kind turns a messaging registration Bundle into a token
     * string or an IOException.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            23 -> {
                val enqueued: Boolean
                if (task.isSuccessful) {
                    // On success the report file is deleted. A failed delete only produces a
                    // warning, and the result is still true because the report was already
                    // enqueued.
                    val report = task.result as p8.a_2
                    val logger = LogHelper.shared
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val file: File = report.c
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    enqueued = false
                }
                return enqueued
            }
            24 -> {
                // countDown runs whether the task succeeded or failed, so a thread waiting on the
                // latch is released once the task completes.
                val latch = target as CountDownLatch
                latch.countDown()
                return null
            }
            else -> {
                // getResult(IOException::class.java) rethrows an IOException failure of the task
                // directly, while other failures surface as RuntimeExecutionException. A null
                // bundle is treated as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // registration_id wins, then unregistered. Without either, error RST becomes
                // INSTANCE_ID_RESET, any other error text becomes the exception message, and no
                // error at all gives SERVICE_NOT_AVAILABLE. Example: a bundle holding only error
                // TIMEOUT throws IOException("TIMEOUT").
                var result = bundle.getString("registration_id")
                if (result == null) {
                    result = bundle.getString("unregistered")
                    if (result == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return result
            }
        }
    }

    /**
     * Only direction is stored on the activity; timeText is ignored.
     */
    override fun onChange(direction: String?, timeText: String?) {
        val activity = target as CustomClockFaceActivity
        activity.timeTextDirection = direction
        f9.e_2.s("dialTimeTextDirection = $direction")
    }

    /**
     * Wraps the content URI and description from the input method in a ClipData, tags it with
     * SOURCE_INPUT_METHOD, adds the link URI and opts as extras, and offers it to the target view.
     * performReceiveContent returns the part it did not consume, so null means the content was
     * fully handled and true is returned. flags is not read.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return androidx.core.view.ViewCompat.performReceiveContent(target as View, androidx.core.view.ContentInfoCompat.Builder(android.content.ClipData(inputContentInfo.description, android.content.ClipData.Item(inputContentInfo.contentUri)), androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()) == null
    }

    /**
     * DFU completion text. Kind 7 routes it to the JieliDfuController target, and any other kind
     * to the com.crrepa.f0.b target.
     */
    override fun onComplete(result: String) {
        when (kind) {
            7 -> JieliDfuController.a(target as JieliDfuController, result)
            else -> com.crrepa.f0.b.c(target as com.crrepa.f0.b, result)
        }
    }

    /**
     * List item click. Kind 0 opens the ICE editor, kind 1 switches the app language, kinds 7 and
     * 9 edit reminders, kind 8 runs a settings action, and kind 13 picks a sport type. The else
     * branch asks for confirmation before deleting a world clock.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val activity = target as IceActivity
                val intent = Intent(activity, IceAddActivity::class.java)
                val model = adapter.getItem(position) as IceModel
                f9.e_2.p("\u8f93\u51faposition===$position++$model")
                // The item's type is converted with toInt and passed as the iceAddType extra.
                intent.putExtra("iceAddType", model.type.toInt())
                activity.startActivity(intent)
            }
            1 -> {
                val activity = target as LanguageSetActivity
                // Each item is a String array whose entries 1 and 2 are the language and the
                // country. Example: entries "en" and "US" store en_US under APP_LANGUAGE and build
                // Locale("en", "US"). Entry 0 is not read.
                val language = adapter.getItem(position) as Array<String>
                val languageTag = language[1] + "_" + language[2]
                PreferenceStore.put(languageTag, "APP_LANGUAGE")
                val locale = Locale(language[1], language[2])
                g2.a_2.e = locale
                activity.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                    .putString("key_language", locale.language)
                    .putString("key_country", locale.country).apply()
                // Resources are updated only when m5.a_2.u0(activity) differs from the chosen
                // locale. The app context from h2.f_2.e is updated too, unless it is this
                // activity. The listener call and the restart below run either way.
                if (m5.a_2.u0(activity) != locale) {
                    m5.a_2.u0(activity)
                    m5.a_2.T0(activity.resources, locale)
                    val appContext = h2.f_2.e
                    if (activity !== appContext) {
                        m5.a_2.T0(appContext.resources, locale)
                    }
                    LocaleList.setDefault(activity.resources.configuration.locales)
                    if (h2.f_2.f != null) {
                        f9.e_2.p("registerLanguageListener : APP\u8bed\u8a00\u6539\u53d8")
                    }
                }
                v0_2.h().languageListener?.chageLanguage()
                f9.e_2.p("\u5f53\u524dapp\u8bed\u8a00 " + h2.f_2.p() + " ")
                // reStartAPP comes after the preferences, resources and language listener have all
                // been updated.
                activity.reStartAPP()
            }
            7 -> {
                val fragment = target as RemindFragment
                // The editor opens only in edit mode, so outside it a tap does nothing. The model
                // is passed as the remind extra. Kind 9 does the same for text reminders.
                if (fragment.isEditable) {
                    val intent = Intent(fragment.activity, AddRemindActivity::class.java)
                    intent.putExtra("remind", adapter.data[position] as RemindModel)
                    fragment.startActivity(intent)
                }
            }
            8 -> {
                val fragment = target as SettingsFragment
                val item = adapter.data[position] as SettingItem
                // The runtime type of item.function picks the action. null does nothing, and a
                // String is a named command, of which only FIND_DEVICE is handled. A Function is
                // called directly, and any other type only reaches f9.e_2.p.
                val function = item.function
                if (function == null) {
                    f9.e_2.p("\u8be5\u9879\u4e0d\u6267\u884c\u65b9\u6cd5  ")
                } else if (function is String) {
                    f9.e_2.p("\u70b9\u51fb\u5b57\u7b26\u65b9\u6cd5  " + item.function)
                    if (item.function as String == "FIND_DEVICE") {
                        // FIND_DEVICE needs a connected device. When connected, the
                        // settings_find_me alert is shown and the device command posted; otherwise
                        // only the device_state_not_conn toast appears.
                        if (v0_2.h().isConnected()) {
                            fragment.showAlert(OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.settings_find_me), false,
                                R.mipmap.settings_find, true)
                            org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2(command.DeviceCommand.DEVICE_COMMAND, "FIND_DEVICE"))
                        } else {
                            val text = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.device_state_not_conn)
                            fragment.showToast(text)
                        }
                    }
                } else if (function is Function<*>) {
                    // Items that show a switch skip the call on tap. The cast to () -> Unit sits
                    // inside the try, so a function that takes arguments fails the cast and is
                    // caught like an exception thrown by the action itself.
                    if (!item.isShowSwitch) {
                        try {
                            (item.function as () -> Unit).invoke()
                        } catch (e: Exception) {
                            f9.e_2.p("\u65b9\u6cd5\u6267\u884c\u51fa\u9519 $e ")
                        }
                    }
                } else {
                    f9.e_2.p("\u672a\u77e5\u4e8b\u4ef6  settings fragment")
                }
            }
            9 -> {
                val fragment = target as TextRemindFragment
                if (fragment.isEditable) {
                    val intent = Intent(fragment.activity, AddTextRemindActivity::class.java)
                    intent.putExtra("remind", adapter.data[position] as RemindTextModel)
                    fragment.startActivity(intent)
                }
            }
            13 -> {
                // The chosen sport type is stored and shown as the label, and the popup is closed
                // if open. The type is then posted as a sticky Integer event, so a subscriber
                // registering later still receives the last choice.
                val activity = target as SportStatisticsActivity
                val item = adapter.data[position] as SportModelItem
                activity.selectedSportType = item.modelType
                f9.e_2.p("\u5f53\u524d\u9009\u4e2d  position $position   sportModelItem $item ")
                activity.mBind.sportTypeText.text = item.modelTypeStr
                val popup = activity.popupWindow
                if (popup.isShowing) {
                    popup.dismiss()
                }
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(rd.a_2(pd.h_2.a, Integer.valueOf(activity.selectedSportType)))
            }
            23 -> {
                target as WeightShowAllActivity
            }
            else -> {
                // Tapping a world clock asks for confirmation. The deletion itself is left to
                // DeleteWorldClockListener, which gets the dialog, adapter, position and activity.
                val activity = target as WorldClockActivity
                val dialog = activity.getDialog(activity, ResourceUtils.getString(com.dradanor.orunningplus.R.string.settings_world_clock),
                    ResourceUtils.getString(com.dradanor.orunningplus.R.string.world_clock_delete)).setNegtive(ResourceUtils.getString(com.dradanor.orunningplus.R.string.button_cancel))
                    .setPositive(ResourceUtils.getString(com.dradanor.orunningplus.R.string.ok))
                activity.setDiologColor(dialog)
                dialog.setOnClickBottomListener(DeleteWorldClockListener(dialog, adapter, position, activity))
                dialog.show()
            }
        }
    }

    /**
     * Package length callback. Kinds 5 and 6 pass target and length to static a methods on
     * com.crrepa.b0 classes, and any other kind passes them to CRPTpTransInitiator.b.
     */
    override fun onPackageLength(length: Int) {
        when (kind) {
            5 -> com.crrepa.b0.a_2.a(target as com.crrepa.b0.a_2, length)
            6 -> com.crrepa.b0.c.a(target as com.crrepa.b0.c, length)
            else -> CRPTpTransInitiator.b(target as CRPTpTransInitiator, length)
        }
    }

    /**
     * Handles every reply from the connected device. The command is the key's low byte read as a
     * signed value, so bytes above 127 appear negative, and command 0 is split further by the
     * whole key. Most branches skip a payload whose objects[0] is the empty string, then cast
     * entries of objects by position. A payload of the wrong shape throws ClassCastException out
     * of this method, except where a try is shown.
     */
    override fun onReceive(key: Int, success: Boolean, objects: Array<Any?>) {
        val manager = target as KctBleManager
        // The low byte of the key is the command id.
        val command = key.toByte().toInt()
        // keyBytes holds the key with its most significant byte first, and is used only to build
        // the hex text passed on below; decoding uses key and command directly. Example: a low
        // byte of 0xA5 is 165, which toByte turns into -91.
        val keyBytes = ByteArray(4)
        keyBytes[3] = (key and 0xff).toByte()
        keyBytes[2] = (key shr 8 and 0xff).toByte()
        keyBytes[1] = (key shr 16 and 0xff).toByte()
        keyBytes[0] = (key shr 24 and 0xff).toByte()
        f9.e_2.p("receiveBTDada  " + codec.HexUtils.bin2HexStr(keyBytes) + " ")
        val deviceUtils = r4_2.c_3
        if (command == 0) {
            f9.e_2.p("\u540e\u7eed\u589e\u52a0\u6307\u4ee4")
            if (key == 17480192) {
                f9.e_2.p("\u8fd0\u52a8\u6570\u636e\u8fd4\u56de BA ")
                val first = objects[0]
                // The check skips only the empty string. Any other payload, including a non-empty
                // String, continues to the type test, and a payload that is not a List falls
                // through without storing anything.
                if (first !is String || first != "") {
                    val data = objects[0]
                    if (data is List<*>) {
                        val sportList = data as ArrayList<HashMap<String, Any?>>
                        f9.e_2.p("BA\u8fd0\u52a8\u6570\u636e\u89e3\u6790  sportList  " + sportList.size)
                        for (map in sportList) {
                            f9.e_2.p("BA\u8fd0\u52a8\u6570\u636e\u89e3\u6790    $map")
                            val timestamp = map["timestamp"] as Long
                            val type = map["type"] as Int
                            val step = map["sportStep"] as Long
                            val calorie = map["sportCalorie"] as Long
                            val distance = map["sportDistance"] as Long
                            val sportTime = map["sportTime"] as Long
                            val avgHeart = map["avgHeart"] as Int
                            val maxHeart = map["maxHeart"] as Int
                            val minHeart = map["minHeart"] as Int
                            val avgPace = map["avgPace"] as Int
                            val minPace = map["minPace"] as Int
                            val maxPace = map["maxPace"] as Int
                            // Looked up under hearRateList and hearRate exactly as written. Each
                            // positive rate is appended followed by a colon, so 72, 0 and 75 give
                            // "72:75:". Zero and negative readings are left out.
                            val heartRateList = map["hearRateList"] as ArrayList<*>?
                            val heartRates = StringBuilder()
                            if (heartRateList != null) {
                                for (entry in heartRateList) {
                                    val heartRate = (entry as HashMap<*, *>)["hearRate"] as Int
                                    if (heartRate > 0) {
                                        heartRates.append(heartRate)
                                        heartRates.append(":")
                                    }
                                }
                            }
                            val sportType = DeviceUtils.toSportType(type)
                            // Raw distance and calorie are divided by 1000, and the timestamp is
                            // treated as seconds and multiplied by 1000. Example: sportDistance
                            // 5230 and sportCalorie 250000 give 5.23 and 250.0, and timestamp 1000
                            // gives Date(1000000).
                            val distanceKm = distance / 1000.0f
                            val calorieKcal = calorie / 1000.0f
                            val date = Date(timestamp * 1000)
                            // A record above 1000 after scaling (raw calorie over 1000000) is
                            // skipped. Records after it in the list are still saved.
                            if (calorieKcal > 1000.0f) {
                                continue
                            }
                            f9.e_2.p("\u5b58\u50a8\u4e4b\u524d\u5e94\u8be5\u5148\u8f6c\u6362\u4e3a\u663e\u793a\u901a\u7528\u6570\u636e")
                            HealthDataStore.saveSportRecord(date, sportType, sportTime, step.toInt(), distanceKm, calorieKcal, maxHeart, minHeart, avgHeart,
                                null, null, null, maxPace, minPace, avgPace, heartRates.toString(), null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null)
                        }
                        // Returns after the whole list has been processed. Records that fail the
                        // calorie check do not stop the loop.
                        return
                    }
                }
            } else if (key == 17957376 || key == 17957632 || key == 17959168) {
                val first = objects[0]
                if (first !is String || first != "") {
                    val data = objects[0]
                    // The payload type decides the meaning: a Double is the current temperature, a
                    // List holds history entries, and a HashMap holds temperature settings. All
                    // three key values reach these same branches.
                    if (data is Double) {
                        f9.e_2.p("curr temp return  $data")
                        val temperature = data.toFloat()
                        val address = androidx.health.connect.client.records.b.h()
                        val date = Date()
                        val dayKey = ak.b.n0(date)
                        (com.bumptech.glide.d.s as b2_2).o(SaveCurrentTemperature(temperature, dayKey, address, date))
                    } else if (data is List<*>) {
                        val list = data as List<HashMap<String, Any?>>
                        f9.e_2.p("\u5386\u53f2\u4f53\u6e29 history  temp return $list")
                        val buffer = StringBuffer()
                        for (map in list) {
                            val value = map["temperature"] as Double
                            // History values below 1.0 are skipped, so a 0.0 entry stores nothing.
                            // Each stored entry uses its own timestamp multiplied by 1000 and its
                            // own day key from ak.b.n0.
                            if (value < 1.0) {
                                continue
                            }
                            val timestamp = map["timestamp"] as Long
                            val date = Date(timestamp * 1000)
                            map["mode"] as Int
                            f9.e_2.p("\u5386\u53f2\u4f53\u6e29\u8fd4\u56de  $value")
                            buffer.append("date: ")
                            buffer.append(ak.b.n(null, date) + "  ")
                            buffer.append("temperature  ")
                            buffer.append("$value  ")
                            val temperature = value.toFloat()
                            val address = androidx.health.connect.client.records.b.h()
                            val dayKey = ak.b.n0(date)
                            (com.bumptech.glide.d.s as b2_2).o(SaveHistoryTemperature(temperature, dayKey, address, date))
                        }
                        f9.e_2.p("temp \uff1a  $buffer")
                    } else if (data is HashMap<*, *>) {
                        com.valbelia.command.n_2.w("BLE_KEY_READ_SETTING_TEMP  ", data)
                        HealthDataStore.saveTemperatureSettings(objects[0] as HashMap<String, Any?>)
                    }
                }
            } else if (key == 17629696) {
                f9.e_2.p("\u6302\u65ad\u7535\u8bdd")
                DeviceUtils.endCall()
            }
        } else if (command == 69) {
            // Bind reply. objects[0] must be an Int result, or nothing happens. When m0_2.h
            // returns either of the two package names checked below, a result of 1 is treated as 0
            // and follows the success path.
            f9.e_2.p("\u7ed1\u5b9a\u6307\u4ee4\u8fd4\u56de  " + objects[0] + "+com.dradanor.orunningplus")
            val first = objects[0]
            if (first is Int) {
                var bindResult: Int = first
                val packageName = m0_2.h(OSportApplication.Companion, deviceUtils)
                if (packageName == "com.dradanor.triaclelife" && bindResult == 1) {
                    bindResult = 0
                }
                if (packageName == "com.mitone.active" && bindResult == 1) {
                    bindResult = 0
                }
                // 0 marks the connection successful, 1 drops and unpairs the device, and 2 either
                // resets a bound device or sends an unbind command. Any other value does nothing.
                if (bindResult != 0) {
                    if (bindResult != 1) {
                        if (bindResult == 2) {
                            // When the stored device info is already bound, a reset event is
                            // posted, the device is removed and the link dropped. Otherwise an
                            // unbind command is sent, and TaskRunnable(manager, 16) is posted to
                            // the main looper 1000 ms later.
                            if (f9.e_2.z().getDeviceInfo().isBound) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2("CONNECTION_FAILED_RESET", true))
                                f9.e_2.z().removeCurrentDevice()
                                manager.disConnectBle()
                            } else {
                                val unbind = BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()
                                manager.sendData(unbind)
                                Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(manager, 16), 1000L)
                            }
                        }
                    } else {
                        val address = androidx.health.connect.client.records.b.h()
                        // bluetoothDevice is cleared and the link dropped before unPair. unPair
                        // happens only for a non-empty address while the adapter is enabled, and
                        // CONNECTION_FAILED is posted in every case on this path.
                        manager.bluetoothDevice = null
                        v0_2.e().disConnect_a2d()
                        if (address.length > 0) {
                            val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                                KCTBluetoothManager.getInstance().unPair(remoteDevice)
                            }
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2("CONNECTION_FAILED", true))
                    }
                } else {
                    f9.e_2.p("--\u8fde\u63a5\u6210\u529f")
                    v0_2.h().updateConnectionState("CONNECTION_SUCCESS")
                    // The start-up sequence runs only while the manager still reports a
                    // connection, in this order: queryPower, time with the stored 12-hour flag,
                    // device settings, firmware info, bracelet settings, user info, today's data,
                    // then the temperature monitoring config.
                    if (manager.isConnected()) {
                        manager.queryPower()
                        val time = BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(Date(),
                            PreferenceStore.getBoolean("IS_12HOURFORMAT", false))
                        manager.sendData(time)
                        manager.sendDeviceSettings()
                        val firmware = BLEBluetoothManager.BLE_COMMAND_a2d_getFirmwareData_pack()
                        manager.sendData(firmware)
                        val braceletSettings = BLEBluetoothManager.BLE_COMMAND_a2d_getBraceletSet_pack()
                        manager.sendData(braceletSettings)
                        manager.saveUserInfo(f9.e_2.z().getUserInfo())
                        manager.todayQuery(Date())
                        val temperatureConfig = BLEBluetoothManager.BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack()
                        manager.sendData(temperatureConfig)
                    }
                }
            }
        } else if (command == 67) {
            f9.e_2.p("\u8bbe\u5907\u89e3\u7ed1\u6307\u4ee4\u8fd4\u56de")
            // Unbind reply: the link is dropped only when the reply succeeded and objects[0] is
            // the Int 0.
            if (success) {
                val first = objects[0]
                if (first is Int) {
                    if (first == 0) {
                        v0_2.e().disConnect_a2d()
                    }
                }
            }
        } else if (command == -91 || command == -73) {
            f9.e_2.p("\u8fd0\u52a8\u6570\u636e\u8fd4\u56de  ")
            val first = objects[0]
            if (first !is String || first != "") {
                val data = objects[0]
                if (data is HashMap<*, *>) {
                    // A HashMap payload is saved together with the success flag, and a List is
                    // saved without it. Other types are ignored.
                    KctBleManager.saveSportData(data, success)
                } else if (data is List<*>) {
                    KctBleManager.saveSportList(data)
                }
            }
        } else if (command == 2) {
            val first = objects[0]
            if (first is String) {
                first == ""
            }
        } else if (command == 19) {
            val first = objects[0]
            if (first !is String || first != "") {
                // substring(1) drops the first character of the version text. Example: V1.2.3
                // becomes 1.2.3. objects[1] and objects[2] must be Ints.
                val version = (objects[0] as String).substring(1)
                val braceletType = objects[1] as Int
                val platformCode = objects[2] as Int
                val deviceInfo = f9.e_2.z().getDeviceInfo()
                (com.bumptech.glide.d.s as b2_2).o(SaveFirmwareInfo(deviceInfo, platformCode, braceletType, version))
                f9.e_2.p("\u56fa\u4ef6\u4fe1\u606f\u8fd4\u56de  version " + version + "  braceletType " + braceletType
                        + "  platformCode " + platformCode)
                val supportsHeartRate = LogHelper.supportsHeartRate(platformCode.toString())
                // Only a false result is written to device_support_hr, so a true result leaves the
                // stored value unchanged.
                if (!supportsHeartRate) {
                    PreferenceStore.put(supportsHeartRate, "device_support_hr")
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2("FIRMWARE_CHECK_VERSION_AUTO"))
                s_2.x("contacts_check_device_support", org.greenrobot.eventbus.EventBus.getDefault())
            }
        } else if (command == -84) {
            // update_notifi is posted before the empty check, so it goes out even for an empty
            // payload. Step, calorie and distance then arrive as Int, Float and Float at positions
            // 0 to 2.
            s_2.x("update_notifi", org.greenrobot.eventbus.EventBus.getDefault())
            val first = objects[0]
            if (first !is String || first != "") {
                val step = objects[0] as Int
                val calorie = objects[1] as Float
                val distance = objects[2] as Float
                f9.e_2.p("\u63a5\u6536\u5f53\u524d\u6b65\u6570   step " + step + "  cal " + calorie
                        + " distance " + distance)
                HealthDataStore.saveCurrentStep(Date(), step, distance, calorie)
            }
        } else if (command == -85) {
            val first = objects[0]
            if (first !is String || first != "") {
                f9.e_2.p("\u624b\u73af\u5b9e\u65f6\u5fc3\u7387\u6570\u636e    " + objects[0] + " ")
                // The try also covers the Int cast, so a payload of another type is caught and
                // passed to f9.e_2.p instead of leaving onReceive.
                try {
                    HealthDataStore.saveRealTimeHeartRate(objects[0] as Int)
                } catch (e: Exception) {
                    f9.e_2.p(e)
                }
            }
        } else if (command == -78) {
            val first = objects[0]
            if (first !is String || first != "") {
                f9.e_2.p("  \u5b9e\u65f6\u8840\u6c27\u8fd4\u56de     " + objects[0])
                val bloodOxygen = objects[0] as Int
                val address = androidx.health.connect.client.records.b.h()
                // Readings of 0 or below are not stored.
                if (bloodOxygen > 0) {
                    (com.bumptech.glide.d.s as b2_2).o(SaveRealTimeBloodOxygen(address, bloodOxygen))
                }
            }
        } else if (command == -81) {
            // This branch has no empty-string check. objects[0] must be a List of maps with a Date
            // under date and an Int under bo. Only entries with bo above 0 are saved, each with
            // its own day key.
            val list = objects[0] as List<HashMap<String, Any?>>
            for (map in list) {
                f9.e_2.p("  \u5386\u53f2\u8840\u6c27\u8fd4\u56de     $map")
                val date = map["date"] as Date
                val bloodOxygen = map["bo"] as Int
                if (bloodOxygen > 0) {
                    val address = androidx.health.connect.client.records.b.h()
                    val dayKey = ak.b.n0(date)
                    (com.bumptech.glide.d.s as b2_2).o(SaveBloodOxygenHistory(bloodOxygen, dayKey, address, date))
                }
            }
        } else if (command == 69) {
            androidx.health.connect.client.records.b.x("  \u7ed1\u5b9a\u547d\u4ee4\u8fd4\u56de\u5904\u7406     ", success)
        } else if (command == 32) {
            androidx.health.connect.client.records.b.x("  \u8bbe\u7f6e\u65f6\u95f4\u547d\u4ee4\u8fd4\u56de\u5904\u7406     ", success)
        } else if (command == 35) {
            androidx.health.connect.client.records.b.x("  \u7528\u6237\u4fe1\u606f\u8bbe\u7f6e\u8fd4\u56de     ", success)
        } else if (command == 39) {
            androidx.health.connect.client.records.b.x("  \u7cfb\u7edf\u7528\u6237\u8bbe\u7f6e\u8fd4\u56de     ", success)
        } else if (command == 47) {
            androidx.health.connect.client.records.b.x("  \u8bbe\u5907\u8bbe\u7f6e\u4fe1\u606f\u8fd4\u56de     ", success)
            val first = objects[0]
            if (first !is String || first != "") {
                // The settings reply is read by position: 0 alarms, 1 sedentary, 4 do-not-disturb,
                // 5 heart rate, 7 drinking and 9 gesture. objects therefore needs at least ten
                // entries, and the settings are saved in the order shown.
                val alarms = objects[0] as List<HashMap<String, Any?>>
                val sedentary = objects[1] as HashMap<*, *>
                objects[3] as Int
                val doNotDisturb = objects[4] as HashMap<String, Any?>
                val heartRate = objects[5] as HashMap<String, Any?>
                val drinkWater = objects[7] as HashMap<String, Any?>
                val gesture = objects[9] as HashMap<String, Any?>
                f9.e_2.p("\u95f9\u949f\u8bbe\u7f6e\u8fd4\u56de   $alarms")
                f9.e_2.p("\u4e45\u5750\u8bbe\u7f6e\u8fd4\u56de   $sedentary")
                f9.e_2.p("\u52ff\u6270\u8bbe\u7f6e\u8fd4\u56de   $doNotDisturb")
                f9.e_2.p("\u5fc3\u7387\u8bbe\u7f6e\u8fd4\u56de   $heartRate")
                f9.e_2.p("\u559d\u6c34\u8bbe\u7f6e\u8fd4\u56de   $drinkWater")
                f9.e_2.p("\u624b\u52bf\u8bbe\u7f6e\u8fd4\u56de   $gesture")
                HealthDataStore.saveSedentarySettings(sedentary)
                HealthDataStore.saveDoNotDisturbSettings(doNotDisturb)
                HealthDataStore.saveHeartRateSettings(heartRate)
                HealthDataStore.saveDrinkSettings(drinkWater)
                HealthDataStore.saveGestureSettings(gesture)
                HealthDataStore.saveAlarmList(alarms)
            }
        } else if (command == 65) {
            val first = objects[0]
            if (first !is String || first != "") {
                // objects[0] is parsed from its text form, so an Int or a numeric String works,
                // and anything else throws NumberFormatException. The level is posted as a sticky
                // event, so a screen that subscribes later still gets the last value.
                f9.e_2.p("\u63a5\u6536\u5230\u7535\u6c60\u7535\u91cf " + Integer.parseInt(objects[0].toString()))
                val deviceRef = Ref.ObjectRef<DeviceInfoModel>()
                deviceRef.element = f9.e_2.z().getDeviceInfo()
                (com.bumptech.glide.d.s as b2_2).o(SaveBatteryLevel(deviceRef, objects))
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(rd.a_2("UPDATE_TYPE_BATTERY", Integer.valueOf(Integer.parseInt(objects[0].toString()))))
            }
        } else if (command == -93) {
            val first = objects[0]
            if (first !is String || first != "") {
                HealthDataStore.saveRecordList(objects[0] as List<*>)
            }
        } else if (command == -94) {
            val first = objects[0]
            if (first !is String || first != "") {
                f9.e_2.p("\u7761\u7720\u6570\u636e\u8fd4\u56de  ")
                // Sleep data is handed on only when success is true. The whole objects array is
                // emitted once to the consumers in SleepDataConsumers.
                if (success) {
                    io.reactivex.rxjava3.core.Observable.just(objects)
                        .subscribe(SleepDataConsumers.onData, SleepDataConsumers.onError)
                }
            }
        } else if (command == -92) {
            val first = objects[0]
            if (first !is String || first != "") {
                val source = io.reactivex.rxjava3.core.Observable.just(objects)
                source.subscribe(DeviceDataObserver())
            }
        } else if (command != -74 && command != 37 && command != 40 && command != 100 && command != -110 && command != 33) {
            if (command == 81) {
                f9.e_2.p("\u624b\u8868\u627e\u624b\u673a")
                val finder = v0_2.l(OSportApplication.getContext())
                finder?.b()
            } else if (command != 17 && command != 1) {
                if (command == 70) {
                    // Command 70 opens the camera unless isOpenCarema is set; in that case the
                    // flag is just cleared. An already active camera is not opened again. Command
                    // 71 opens it without these checks.
                    if (manager.isOpenCarema) {
                        manager.isOpenCarema = false
                    } else if (!helper.BitUtils.isCameraActive()) {
                        f9.e_2.p("\u6253\u5f00\u76f8\u673a\u6307\u4ee4")
                        helper.BitUtils.openCamera(manager)
                    }
                } else if (command == 71) {
                    f9.e_2.p("\u62cd\u7167\u6307\u4ee4")
                    helper.BitUtils.openCamera(manager)
                } else if (command == 72) {
                    f9.e_2.p("\u5173\u95ed\u76f8\u673a\u6307\u4ee4")
                    org.greenrobot.eventbus.EventBus.getDefault().post(rd.a_2(codes.EventCodes.CAMERA, "END_CAMERA"))
                } else if (command != 6 && command != 4 && command != 17) {
                    f9.e_2.p("\u672a\u77e5\u547d\u4ee4 " + command + "  " + objects)
                }
            }
        }
    }

    /**
     * Success half of several Task listeners. Kind 0 passes the value to a reactive observer and
     * then calls a(), and kind 1 may call subscriber.f(0L) for FirebaseMessaging. Any other kind
     * forwards a Boolean to RemoteConfigManager.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> {
                val observer = target as io.reactivex.internal.operators.maybe.c
                observer.c(value)
                observer.a()
            }
            1 -> {
                val messaging = target as FirebaseMessaging
                val subscriber = value as a0_2
                // Nothing happens unless auto-init is enabled and subscriber.h.a() returns
                // non-null. The flag g is read while holding the subscriber's monitor, and f(0L)
                // is called only when g was false.
                if (messaging.isAutoInitEnabled && subscriber.h.a() != null) {
                    val syncScheduled: Boolean
                    synchronized(subscriber) {
                        syncScheduled = subscriber.g
                    }
                    if (!syncScheduled) {
                        subscriber.f(0L)
                    }
                }
            }
            else -> RemoteConfigManager.a(target as RemoteConfigManager, value as Boolean?)
        }
    }

    /**
     * Forwards the picked date to the weight screen; the view argument is not used.
     */
    override fun onTimeSelect(date: Date, view: View?) {
        val activity = target as WeightAddActivity
        activity.onDateSelected(date)
    }

    /**
     * Accessibility command delegated to BottomSheetDragHandleView.a with the target, view and
     * arguments. Its Boolean result is returned unchanged.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * RxJava Predicate. Kind 0 tests whether a campaign fetch response is still fresh, and kind 1
     * whether a campaign is inside its active window. The else branch tests whether a campaign
     * responds to the trigger held in target.
     */
    override fun test(value: Any): Boolean {
        when (kind) {
            0 -> {
                val cacheClient = target as q9.g_2
                val response = value as FetchEligibleCampaignsResponse
                val expirationMillis = response.expirationEpochTimestampMillis
                val now = System.currentTimeMillis()
                val cacheFile = File(cacheClient.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
                // A non-zero expiration is used on its own: the response is fresh while now is
                // earlier than it. With 0, freshness falls back to the cache file's age, one day
                // from its last modification. Example: lastModified 1000000 expires at 87400000,
                // so now 87400000 gives false. With neither an expiration nor a file, the response
                // counts as fresh.
                if (expirationMillis != 0L) {
                    if (now >= expirationMillis) {
                        return false
                    }
                } else if (cacheFile.exists()) {
                    val lastModified = cacheFile.lastModified()
                    if (now >= TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return false
                    }
                }
                return true
            }
            1 -> {
                val campaignFilter = target as q9.z_2
                val content = value as ThickContent
                // When campaignFilter.k.b is true, the time window is not checked and every
                // campaign passes.
                if (!campaignFilter.k.b) {
                    val active: Boolean
                    val startMillis: Long
                    val endMillis: Long
                    if (content.payloadCase == ua.f_2.VANILLA_PAYLOAD) {
                        startMillis = content.vanillaPayload.campaignStartTimeMillis
                        endMillis = content.vanillaPayload.campaignEndTimeMillis
                    } else if (content.payloadCase == ua.f_2.EXPERIMENTAL_PAYLOAD) {
                        startMillis = content.experimentalPayload.campaignStartTimeMillis
                        endMillis = content.experimentalPayload.campaignEndTimeMillis
                    } else {
                        return false
                    }
                    val now = System.currentTimeMillis()
                    // Both ends are exclusive. Example: start 100 and end 200 accept now 150 but
                    // reject 100 and 200. A payload that is neither vanilla nor experimental is
                    // rejected.
                    active = now > startMillis && now < endMillis
                    if (!active) {
                        return false
                    }
                }
                return true
            }
            else -> {
                val trigger = target as String
                val content = value as ThickContent
                // A test campaign passes at once for ON_FOREGROUND. Otherwise a condition matches
                // when either its fiamTrigger name or its event name equals the trigger; the first
                // match returns true, and no match returns false. Example: trigger purchase
                // matches a condition whose event name is purchase.
                if (trigger != "ON_FOREGROUND" || !content.isTestCampaign) {
                    for (condition in content.triggeringConditionsList) {
                        if (condition.fiamTrigger.toString() != trigger
                            && condition.event.name != trigger) {
                            continue
                        }
                        km.d.k0(String.format("The event %s is contained in the list of triggers", trigger))
                        return true
                    }
                    return false
                }
                return true
            }
        }
    }
}
