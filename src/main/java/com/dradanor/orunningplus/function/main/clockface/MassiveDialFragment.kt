/*
 * The screen lists watch faces for the bound watch in a two-column grid and sends a confirmed face
 * to it. initInjector creates the presenter, and lazyLoadData asks it for the list, which returns
 * through onLocalDialsLoaded. A confirmed row downloads its file through startWatchFaceDownload,
 * and EventBus messages report send progress and the end of the send, which clears isSending, the
 * timer and the row's progress views. One CommonDialog is shared by every row, and only its
 * listener changes from tap to tap.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.log.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.util.UiServerHttpUtil
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as DialIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter
import com.dradanor.orunningplus.function.dialSelect.DialSelectView
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import event.EventMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import loading.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Watch faces from the dial server for the bound watch, grouped by category; a tapped face is
 * downloaded and sent to the watch. dialType 0 is the page of the main tab.
 */
class MassiveDialFragment(val dialType: Int = 0) : BaseFragment<FragmentClockFaceBinding>(), DialSelectView {

    /**
     * The dialog is built once in initView, and each tap swaps the listener on it.
     */
    lateinit var dialog: CommonDialog
    lateinit var customProgressDialog: CustomProgressDialog
    var progressDialog: LoadingDialog? = null
    /**
     * isSending is cleared on DIAL_SEND_END. While it is true, row taps show only a tip.
     */
    @JvmField
    var isSending = false
    @JvmField
    var selectedIndex = 0
    /**
     * This holds the 20-second timer of the send in progress. It is disposed both at the end of
     * the send and when the view is destroyed.
     */
    var timeoutSubscription: Disposable? = null

    /**
     * The progress button and overlay of the row being sent.
     */
    @JvmField
    var arrowButton: ArrowDownloadButton? = null
    @JvmField
    var alphaView: View? = null

    /**
     * downloadButton and downloadContainer read and write the same fields as arrowButton and
     * alphaView, so a value set through either name is the one that resetDownloadState hides.
     */
    var downloadButton: ArrowDownloadButton?
        get() = arrowButton
        set(value) {
            arrowButton = value
        }

    var downloadContainer: View?
        get() = alphaView
        set(value) {
            alphaView = value
        }

    val categoryList = ArrayList<String>()
    /**
     * The map is keyed by category name. dialStatusMap returns this same map rather than a copy.
     */
    val dialMap = HashMap<String, ArrayList<LocalDialModel>>()

    /**
     * The categories adapter reads each category's dials from the same map.
     */
    val dialStatusMap: HashMap<String, ArrayList<LocalDialModel>>
        get() = dialMap

    var categoriesAdapter: CategoriesAdapter? = null
    val dialList = ArrayList<LocalDialModel>()
    var adapter: DialAdapter? = null
    /**
     * initView sets only one of adapter and zhAdapter, chosen by device type, and the other stays
     * null.
     */
    var zhAdapter: DialAdapter? = null

    /**
     * The theme server of the Veepoo watches and what it is asked with.
     */
    @JvmField
    val themeManager = UiServerHttpUtil()
    val themeContext: UIDataServer?
        get() = VeepooManager.instance.mUiDataServer
    @JvmField
    val brandPackage: String = "" + PreferenceStore.getInt("device_number", 0)
    @JvmField
    val deviceName: String = PreferenceStore.getString("device_testversion", "")

    /**
     * presenter is a lateinit created in initInjector, so lazyLoadData must not run before
     * initInjector.
     */
    lateinit var presenter: DialSelectPresenter

    override fun getLayoutId(): Int = LayoutIds.fragment_clock_face

    override fun initInjector() {
        presenter = DialSelectPresenter(this)
    }

    override fun initView() {
        // This registration is matched by the unregistration in onDestroyView.
        registerEventBus(this)
        dialog = getDialog(requireContext(), getString(DialIds.reminder), getString(DialIds.push_watchface_pop_message))
            .setNegtive(getString(DialIds.picture_cancel))
            .setPositive(getString(DialIds.ok))
        mBind.tvTitle.text = getString(DialIds.main_clock_face)
        // An empty navigation text colour means no theme colour, and the title keeps its layout
        // colour.
        if (getnavTextColor1() != "") {
            mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
        }
        // The back arrow only leaves a screen of its own, never the main tabs.
        if (activity is ClockFaceActivity) {
            mBind.ivBack.visibility = View.VISIBLE
        }
        mBind.ivBack.setOnClickListener(MassiveDialClickListener(this, 0))
        mBind.upWatch.setOnClickListener(MassiveDialClickListener(this, 1))

        // The grid has two columns.
        mBind.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val dialAdapter = DialAdapter(LayoutIds.item_watch_dial, dialList)
        dialAdapter.openLoadAnimation(1)
        dialAdapter.setOnItemChildClickListener { quickAdapter, view, position ->
            showApplyDialog(quickAdapter, view, position)
        }
        // The device type is checked only when the view is created, so changing to another watch
        // type afterwards does not move the adapter to the other field.
        if (AppHelper.getDeviceManager().getDeviceInfo().deviceType == "DEVICE_ZH") {
            zhAdapter = dialAdapter
        } else {
            adapter = dialAdapter
        }
        mBind.recyclerView.adapter = dialAdapter
    }

    private fun showApplyDialog(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isSending) {
            showToast(getString(DialIds.dial_send_tip))
            return
        }
        dialog.setOnClickBottomListener_2(DialApplyListener(position, view, quickAdapter, this))
        setDiologColor(dialog)
        dialog.show()
    }

    override fun lazyLoadData() {
        // When h().k() is false, only the empty view is shown, and neither the list request nor
        // the theme request is made.
        if (!v0_2.h().k()) {
            mBind.llEmpty.visibility = View.VISIBLE
            return
        }
        mBind.llEmpty.visibility = View.GONE
        presenter.requestWatchfaceList { state ->
            AppHelper.logDebug("请求海量表盘  $state")
        }
        // The Veepoo watches list their themes from their own server, once it has answered.
        if (AppHelper.getDeviceManager().getDeviceInfo().deviceType == "DEVICE_VEEPOO" && themeContext != null) {
            // The theme request runs on a new plain thread, and the page can start another one
            // each time it loads.
            Thread(DialLoadRunnable(this, 0)).start()
        }
    }

    override fun viewResume() {
    }

    override fun onLocalDialsLoaded(localDials: ArrayList<LocalDialModel>) {
        // The device type is read right away, but the setup and refresh wait until the fragment is
        // at least started.
        val deviceType = AppHelper.getDeviceManager().getDeviceInfo().deviceType
        lifecycleScope.launchWhenStarted {
            massiveDialSetup(localDials)
            massiveDialRefresh(deviceType, this@MassiveDialFragment, localDials)
        }
    }

    override fun showDialData(dialPreviewList: ArrayList<PrefabDialModel>?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        // Disposing here keeps the timeout's completion action from running after the view is
        // gone.
        timeoutSubscription?.dispose()
    }

    /**
     * Downloads a watch face into its own folder; DownloadCallback sends the file when it is
     * complete. Without an answer within 20 s the send ends as failed.
     */
    fun startWatchFaceDownload(url: String?) {
        AppHelper.logDebug("downloadFile  $url")
        // A null URL is logged and then ignored, and in that case no timeout is started.
        url ?: return
        // The millisecond clock value makes the target path different for each download.
        val watchFace = DownloadDirs.baseDir.toString() + "/WatchFace/" + System.currentTimeMillis()
        AppHelper.getMusicManager().download(url, watchFace, DownloadCallback(3, watchFace, this))
        // Only the completion action does any work. It runs ResponseTask(7) if the timer is not
        // disposed first.
        timeoutSubscription = Observable.timer(20, TimeUnit.SECONDS)
            .subscribe({}, {}, ResponseTask(7))
    }

    fun startDownload(url: String) {
        startWatchFaceDownload(url)
    }

    /**
     * Hides the progress button and overlay of the row that was sent.
     */
    fun resetDownloadState() {
        // Each step tolerates a null field, so a reset with no row selected does nothing.
        arrowButton?.reset()
        arrowButton?.visibility = View.GONE
        alphaView?.visibility = View.GONE
    }

    override fun showAlert(message: String, cancelable: Boolean, iconRes: Int, toastType: Boolean) {
        // The alert is a single-button dialog; cancelable decides whether back or an outside touch
        // closes it. toastType is not used.
        val alert = CommonDialog(requireContext(), false, true).setTitle(getString(DialIds.reminder))
            .setMessage(message).setSingle(true).setImageResId(iconRes).setPositiveText(getString(DialIds.ok))
        alert.setCancelable(cancelable)
        alert.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_SEND_PROGRESS" -> {
                var progress = event.data as Int
                // Values of 100 and above are shifted down by 100, so 130 is shown as 30 and 100
                // is shown as 0.
                if (progress >= 100) progress -= 100
                arrowButton?.setProgress(progress)
            }
            "DIAL_SEND_END" -> {
                // The timer is disposed first, so its completion cannot run after a real end.
                timeoutSubscription?.dispose()
                timeoutSubscription = null
                // customProgressDialog is lateinit and is not assigned in this class, so the
                // isInitialized check avoids reading it before it is set.
                if (::customProgressDialog.isInitialized && customProgressDialog.isShowing) {
                    customProgressDialog.dismiss()
                }
                isSending = false
                // The event data must be a Boolean; true shows the success toast and false the
                // failure toast.
                if (event.data as Boolean) {
                    showToast(getString(DialIds.watchface_update_success))
                } else {
                    showToast(getString(DialIds.watchpusherror))
                }
                resetDownloadState()
            }
            "CONNECTION_SUCCESS" -> lazyLoadData()
            "DIAL_VEEPOO_LIST" -> AppHelper.logDebug("veepoo 表盘 ${event.data}")
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val NO_INDEX = 0

        /** ClickDispatcher(2): the dial view takes the click, so that it doesn't reach the list under it. */
        @JvmStatic
        fun onDialViewClick(v: android.view.View?) {}
    }
}
