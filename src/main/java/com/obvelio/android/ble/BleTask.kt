/*
 * Runnable that dispatches on a numeric kind, fixed at construction, to one of several unrelated
 * jobs, and keeps its inputs in untyped fields that run() casts back. Kind 1 drives a sync
 * attempt: it runs a critical section on the uploader's store, then either reschedules the request
 * when no network is connected or uploads it, and always runs a completion runnable. Kinds 2 and 3
 * forward to static helpers on their owners. Any other kind, including the 4 set by the fragment
 * constructor, refreshes the fragment's numbers, chart, visibility and text colours, and posts
 * colour updates to the UI thread.
 */
package com.obvelio.android.ble

import android.bluetooth.BluetoothDevice
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.camera.core.t_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper
import com.jieli.jl_bt_ota.impl.RcspAuth
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodayUiRunnable
import com.dradanor.orunningplus.utils.ColorUtils
import app.dispatch.DelegatingCallback
import store.EventStore
import transport.SyncRequest
import upload.SyncUploader
import upload.WorkScheduler

internal class BleTask : Runnable {

    /**
     * These fields are untyped because their meaning depends on kind. run() casts them, so a
     * mismatched combination fails with ClassCastException when run() executes, not when the task
     * is constructed.
     */
    private val owner: Any?
    private val data: Any?
    private val extra: Any?
    private val value: Int
    private val kind: Int

    /** Create a task that shows [value] minutes as hours and minutes on the [owner] fragment. */
    constructor(owner: IcTodaySpecificFragment, value: Int, data: Int?, extra: Int?) {
        // Kind 4 sends run() into the else branch, where data and extra are read as nullable
        // colour ints.
        this.kind = 4

        this.owner = owner
        this.value = value
        this.data = data
        this.extra = extra
    }

    /**
     * Create a task of the given [kind] working on [owner] with [data], [value] and [extra].
     */
    constructor(owner: Any?, data: Any?, value: Int, extra: Any?, kind: Int) {
        // No check ties kind to the field types here; the caller must supply what run() will cast
        // for that kind.
        this.kind = kind
        this.owner = owner
        this.data = data
        this.value = value
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            1->{
                val syncSession = this.owner as SyncUploader
                val request = data as SyncRequest
                val runnable = extra as Runnable

                // Only a SynchronizationException from this block is caught. It leads to the same
                // value + 1 reschedule, but without the database transaction.
                try {
                    val dbStore = syncSession.guard as EventStore
                    // The critical section runs first, before any network decision, with a
                    // callback built over the uploader's eventStore.
                    dbStore.runCriticalSection(DelegatingCallback(syncSession.eventStore, 11))


                    // activeNetworkInfo is null when there is no active network, and the next
                    // check treats that case as offline.
                    val networkInfo = (syncSession.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo


                    // When offline, the request is rescheduled with the value incremented, so a
                    // value of 2 schedules 3. setTransactionSuccessful is reached only if schedule
                    // returns normally, and endTransaction runs in either case.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        val database = dbStore.getDatabase()
                        dbStore.beginTransaction(DelegatingCallback(database, 16), t_2(19))
                        try {
                            (syncSession.scheduler as WorkScheduler).schedule(
                                request,
                                value + 1,
                                false
                            )
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } else {
                        // When online, the request is uploaded with the unchanged value.
                        syncSession.upload(request, value)
                    }
                } catch (exception: SynchronizationException) {
                    (syncSession.scheduler as WorkScheduler).schedule(
                        request,
                        value + 1,
                        false
                    )
                }finally {
                    // The completion runnable runs after an upload, a reschedule or a caught
                    // SynchronizationException; any other exception still propagates after it
                    // runs.
                    runnable.run() //任务结束
                }
            }

            // This branch only casts its fields and forwards them to a static helper.
            2-> HistoryRecordDbHelper.a(owner as HistoryRecordDbHelper, data as BluetoothDevice, value, extra as String)

            3->RcspAuth.d(owner as RcspAuth, data as BluetoothDevice, value, extra as String)
            else->{
            // The else branch handles kind 4 and also any unrecognised kind.
            val fragment = owner as IcTodaySpecificFragment
                val globaltextColor1=data as Int?
                val navbackColor1=extra as Int?
                IcTodaySpecificFragment.LAYOUT_DEFAULTS

                // value is split by integer division and remainder, so 135 puts 2 into i0 and 15
                // into l0.
                fragment.getMBind().i0!!.text = (this.value / 60).toString()
                fragment.getMBind().l0!!.text = (this.value % 60).toString()
                // Sleep data for the fragment's selected date is loaded before the chart is
                // redrawn.
                fragment.loadSleepData(fragment.selectedDate)
                val chartView = fragment.getMBind().n!!
val chartDataList=fragment.chartDataList
                val context = AppGlobals.getAppContext()
                val windowManager = (context.getSystemService(android.content.Context.WINDOW_SERVICE)) as WindowManager
                val displayMetrics = DisplayMetrics()
                // The screen width is read from the default display's metrics and passed to the
                // chart.
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                // The chart is reset to the fragment's list, the screen width and index 0, and its
                // child views are cleared, so drawChart starts from empty.
                chartView.chartData=chartDataList
                chartView.widthPixels=width
                chartView.chartIndex=0
                chartView.removeAllViews()


                fragment.getMBind().n!!.drawChart()
                // A value of 0 shows l, hides c0 and applies gray text colours. Any other value
                // does the reverse.
                if (this.value == 0) {
                    fragment.getMBind().l!!.visibility = View.VISIBLE
                    fragment.getMBind().c0!!.visibility = View.GONE
                    fragment.updateGrayTextColors() //只在值为0的的时候调用
                }else{
                    fragment.getMBind().l!!.visibility = View.GONE
                    fragment.getMBind().c0!!.visibility = View.VISIBLE
                    // The ten text members are recoloured with the global text colour only when
                    // the fragment's navBackColor1 is not empty.
                    if (fragment.navBackColor1 != ""){
                        fragment.getMBind().i0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().l0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().j0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))

                        fragment.getMBind().m0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().k0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))

                        fragment.getMBind().n0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().p0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().q0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().r0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                        fragment.getMBind().h0!!.setTextColor(ColorUtils.parseColor(fragment.getglobalTextColor1()))
                    }
                }

                // Each non-null colour is posted separately with runOnUiThread, using mode 0 for
                // data and mode 1 for extra. Nothing is posted when the fragment has no activity.
                if (globaltextColor1 != null) {
                    val activity = fragment.getActivity()
                    activity?.runOnUiThread(IcTodayUiRunnable(fragment,globaltextColor1,0))
                }
                if (navbackColor1 != null) {
                    val activity = fragment.getActivity()
                    activity?.runOnUiThread(IcTodayUiRunnable(fragment,navbackColor1,1))
                }
            }

        }

    }
}
