/*
 * Shows the watch-face catalogue for the connected watch and drives pushing a chosen face to it.
 * initView styles the header from theme colours, registers for EventBus and Aria, and attaches one
 * of five adapters by matching the string from n_2.m(). Each device family keeps its own list
 * field. Lists arrive in two ways: through ClockDialPresenter callbacks (onDialListLoaded,
 * onMelriTecDialData) and through EventBus messages in onGetEvent, which also tracks push
 * progress, push end and connection changes. startWatchFaceDownload starts a download together
 * with a 20-second timer, and the generated download listener proxy disposes that timer, so
 * lazyLoadData must create the presenter before CONNECTION_SUCCESS can reload dials.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.parser.a_2
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.aria.core.Aria
import com.obvelio.fundo.dfu.m0_2
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.valbelia.command.n_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockDialPresenter
import com.dradanor.orunningplus.function.main.today.mvp.ClockDialView
import com.dradanor.orunningplus.function.main.today.mvp.DialPresenter
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.veepoo.protocol.model.TUiTheme
import events.EventMessage
import files.FileUtils
import app.log.AppHelper
import io.reactivex.rxjava3.core.Observable as t_2
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ui.click.ClickDispatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import progress.DialProgressDialog
import com.dradanor.orunningplus.R.string as DialIds
import constants.DownloadDirs

class ClockFaceFragment : BaseFragment<FragmentClockFaceBinding>(), ClockDialView {

    /**
     * Optional push progress dialog: DIAL_SEND_PROGRESS writes the percentage into it, and
     * DIAL_SEND_END dismisses it only if it is showing.
     */
    var progressDialog: DialProgressDialog? = null
    @JvmField
    var isSending = false
    /**
     * Assigned only in lazyLoadData, so every other use checks isInitialized before casting to
     * ClockDialPresenter.
     */
    lateinit var mPresenter: DialPresenter
    /** The presenter once lazyLoadData has made it, else null. */
    val presenter: DialPresenter? get() = if (::mPresenter.isInitialized) mPresenter else null
    var selectedIndex = 0
    /**
     * Read by the dial_setting_status_return event; a null or empty name means no follow-up dial
     * setting is sent.
     */
    var pendingDialName: String? = null //要切换的表盘名称
    /**
     * May stay null; DIAL_SEND_PROGRESS and resetDownloadState reach it only through safe calls.
     */
    var downloadButton: ArrowDownloadButton? = null
    var downloadContainer: View? = null
    /**
     * initView attaches at most one of these adapters to the recycler view, and the others stay
     * null. onDialListLoaded with isVeepooOrKCT false can later swap in a fresh DialAdapter.
     */
    var dialAdapter: DialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    var kctDialAdapter: KCTDialAdapter? = null
    var crpDialAdapter: CRPDialAdapter? = null
    var melriTecDialAdapter: MelriTecDialAdapter? = null
    var veepooDialAdapter: VEEPOODialAdapter? = null
    /**
     * Built in initView with reminder text and cancel/OK buttons; it is lateinit, so reading it
     * before initView throws.
     */
    lateinit var dialog: CommonDialog
    var customProgressDialog: CustomProgressDialog? = null
    /**
     * Timer from startWatchFaceDownload; the listener proxy disposes it and sets it back to null
     * when a matching task runs or completes.
     */
    var timeoutSubscription: Disposable? = null

    // Path of the dial file whose index and size command went out last (DownloadCallback).
    var nowFile: String? = null
    /**
     * The listener proxy compares each Aria task's entity id with this value and ignores tasks
     * that differ.
     */
    val downloadTaskId: Long = -1
    /**
     * Request code that onActivityResult must see before it treats the result as a picked firmware
     * file.
     */
    val REQUEST_PICK_FILE = 1

    /**
     * Compared with package-name strings in initView to choose the title and back-icon tint.
     */
    val appPackage: String = m0_2.h(
        OSportApplication,
        r4_2.c_3
    )

    /**
     * One backing list per device family. The adapters hold these same instances, except for the
     * KCT list, which DIAL_KCT_LIST replaces with a new object.
     */
    val dialList = ArrayList<com.dradanor.db.model.LocalDialModel>()
    var kctDialList = ArrayList<CustomClockDialItem>()
    val crpDialList = ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean?>()
    val veepooDialList = ArrayList<TUiTheme>()
    val melriTecDialList = ArrayList<DialMelriTecBean.DataBean>()
    override fun initInjector() {}
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_clock_face
    }

    override fun initView() {
        // Back-icon tint, skipped for the white theme. A null colour passes the outer check but
        // fails isEmpty, so the icon falls back to white.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    if (getnavImageColor1() != "" && !TextUtils.isEmpty(getnavImageColor1())) Color.parseColor(getnavImageColor1()) else Color.WHITE
                )
            }

        }
        // All remaining header and list styling happens only when a nav background colour is
        // configured.
        if (getNavBackColor1() != "") {
            mBind.viewTop.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            if (getThemeColor()?.themeName != "white")
                mBind.viewTopone.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            mBind.view.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            // For the first package name, the white theme gives a colorPrimary title; every other
            // case uses the nav text colour.
            if (appPackage == "com.dradanor.silvercrestwatch" ) {
                if (getThemeColor()?.themeName == "white") {
                    mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            ColorIds.colorPrimary
                        )
                    )
                } else {
                    mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                }
            } else {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            // Runs after the title colour above, so for this package with the white theme it
            // overrides that colour and tints the back icon with colorPrimary.
            if (appPackage == "com.dradanor.crivitwatch" ) {
                if (getThemeColor()?.themeName == "white") {
                    mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            ColorIds.colorPrimary
                        )
                    )
                    mBind.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            ColorIds.colorPrimary
                        )
                    )
                }
            }
            if (appPackage == "com.dradanor.silvercrestwatch") {
                if (getThemeColor()?.themeName == "white") {
                    mBind.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            AppGlobals.getAppContext(),
                            ColorIds.colorPrimary
                        )
                    )
                }
            }
            // Exactly two colours give a left-to-right gradient behind the list, for example two
            // entries fade from the first to the second. Any other count paints the first entry as
            // a flat colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,

                    intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), // 起始颜色
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))  // 结束颜色
                    )
                )
                mBind.recyclerView.background = gradientDrawable


            } else {
                mBind.recyclerView.setBackgroundColor(
                    ColorUtils.parseColor(
                        (getBackGroundColorLists()?.get(
                            0
                        ))
                    )
                )
            }

        }
        // Paired with unRegisterEventBus in onDestroyView, so onGetEvent only runs while the view
        // exists.
        registerEventBus(this)
        // Starts refreshing at once, with ItemListener mode 6 handling pulls. finishRefresh(5000)
        // closes the spinner after five seconds if no list callback has finished it sooner.
        mBind.viewRefresh.autoRefresh()
        mBind.viewRefresh.setOnRefreshListener(ItemListener(this, 6))
        mBind.viewRefresh.finishRefresh(5000)
        // The single quotes around the localised label make SimpleDateFormat read it as literal
        // text rather than as pattern letters; the day-month and hour-minute fields follow it.
        val timeFormat = a_2.k(
            "'",
            m0_2.g(
                OSportApplication,
                DialIds.refresh_last_update,
                "getContext().resources.getString(id)"
            ),
            "' dd-MM HH:mm"
        )
        mBind.viewTop.setTimeFormat(
            SimpleDateFormat(timeFormat, Locale.getDefault())
        )
        dialog =
            getDialog(
                requireContext(), ResUtils.getString(
                    DialIds.reminder
                ), ResUtils.getString(
                    DialIds.push_watchface_pop_message
                )
            )
                .setNegtive(
                    ResUtils.getString(
                        DialIds.picture_cancel
                    )
                ).setPositive(
                    ResUtils.getString(
                        DialIds.ok
                    )
                )

        // The back arrow is shown only when the host activity's simple class name equals
        // ClockFaceActivity; otherwise it keeps its layout visibility.
        if (this.activity?.let { it::class.simpleName.equals(ClockFaceActivity::class.simpleName, false) } == true) {
            mBind.ivBack.visibility = View.VISIBLE
        }
        refreshSupportedViews()
        mBind.tvTitle.text = getString(
            DialIds.main_clock_face
        )
        // Registering lets Aria deliver task callbacks to the generated listener proxy; stopping
        // and removing all tasks clears leftovers before any new download.
        Aria.download(this).register()
        Aria.download(this).stopAllTask()
        Aria.download(this).removeAllTask(true)

        mBind.btnRetry.setOnClickListener(
            ClickDispatcher(1)
        )

        mBind.ivBack.setOnClickListener(
            ClockFaceClickListener(this, 0)
        )

        mBind.upWatch.setOnClickListener(
            ClockFaceClickListener(this, 1)
        )



        // Uses two columns when the screen width in pixels exceeds dip2px(size367), otherwise one;
        // vertical scrolling is forced on.
        val gridLayoutManager =
            @SuppressLint("WrongConstant")
            object :
                GridLayoutManager(activity, 2.takeIf { DisplayUtils.getScreenWidth(activity) > DisplayUtils.dip2px(
                    SizeConstants.size367) }?:1) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }



        mBind.recyclerView.layoutManager = gridLayoutManager

        // Each device family gets its own adapter and ItemListener mode for item-child clicks, and
        // only VEEPOO and CRP enable load-more paging. Any unmatched string falls back to the
        // generic DialAdapter over dialList.
        when (n_2.m()) {
            "DEVICE_FUNDO" -> {
                kctDialAdapter =
                    KCTDialAdapter(
                        LayoutIds.item_watch_dial,
                        kctDialList
                    )
                kctDialAdapter?.openLoadAnimation(1)
                kctDialAdapter?.setOnItemChildClickListener(
                    ItemListener(this, 4)
                )
                mBind.recyclerView.adapter = kctDialAdapter

            }

            "DEVICE_MELRITEC" -> {
                melriTecDialAdapter =
                    MelriTecDialAdapter(
                        LayoutIds.item_watch_dial,
                        melriTecDialList

                    )
                melriTecDialAdapter?.openLoadAnimation(1)
                melriTecDialAdapter?.setOnItemChildClickListener(
                    ItemListener(this, 7)
                )
                mBind.recyclerView.adapter = melriTecDialAdapter

            }

            "DEVICE_VEEPOO" -> {
                veepooDialAdapter =
                    VEEPOODialAdapter(
                        LayoutIds.item_watch_dial,
                        veepooDialList
                    )
                veepooDialAdapter?.openLoadAnimation(1)
                veepooDialAdapter?.setEnableLoadMore(true)
                veepooDialAdapter?.setOnLoadMoreListener(
                    ItemListener(
                        this, 0
                    ), mBind.recyclerView
                )
                veepooDialAdapter?.setOnItemChildClickListener(
                    ItemListener(this, 1)
                )
                mBind.recyclerView.adapter = veepooDialAdapter

            }

            "DEVICE_CRP" -> {
                crpDialAdapter =
                    CRPDialAdapter(
                        LayoutIds.item_watch_dial,
                        crpDialList
                    )
                crpDialAdapter?.openLoadAnimation(1)
                crpDialAdapter?.setEnableLoadMore(true)
                crpDialAdapter?.setOnLoadMoreListener(
                    ItemListener(
                        this, 2
                    ), mBind.recyclerView
                )
                crpDialAdapter?.setOnItemChildClickListener(
                    ItemListener(this, 3)
                )
                mBind.recyclerView.adapter = crpDialAdapter

            }

            else -> {
                dialAdapter =
                    DialAdapter(
                        LayoutIds.item_watch_dial,
                        dialList
                    )
                dialAdapter?.openLoadAnimation(1)
                dialAdapter?.setOnItemChildClickListener(
                    ItemListener(this, 5)
                )
                mBind.recyclerView.adapter = dialAdapter
            }
        }

    }

    var lastDialIndex = -1
    val dialStatusMap = HashMap<String, ArrayList<com.dradanor.db.model.LocalDialModel>>()

    val pendingDialList = ArrayList<String>()

    /**
     * Creates the presenter once, and only while v0_2.h().k() is true. The view is wired before
     * loadDials so results can come back. After the first creation, later calls, including the
     * UPDATE_TYPE_DIAL event, do nothing.
     */
    override fun lazyLoadData() {

        if (!::mPresenter.isInitialized && v0_2.h().k()) {
            mPresenter = ClockDialPresenter()
            (mPresenter as ClockDialPresenter).view = this
            (mPresenter as ClockDialPresenter).loadDials()

        }
    }

    /**
     * Clearing and refilling keeps the list instance the adapter already holds; stops the refresh
     * and reveals the list first.
     */
    override fun onMelriTecDialData(dialData: DialMelriTecBean) {
        mBind.viewRefresh.finishRefresh()
        showRefreshView()
        refreshSupportedViews()
        melriTecDialList.run {
            clear()
            addAll(dialData.data)
        }
        melriTecDialAdapter?.setNewData(melriTecDialList)
    }

    /**
     * Stops the refresh and reveals the list, then computes download status in a coroutine tied to
     * the lifecycle. For data that is neither Veepoo nor KCT, a fresh DialAdapter is attached
     * before that coroutine starts.
     */
    override fun onDialListLoaded(dialData: ArrayList<Any>, isVeepooOrKCT: Boolean) {
        mBind.viewRefresh.finishRefresh()
        mBind.viewRefresh.finishRefresh()
        showRefreshView()
        refreshSupportedViews()
        if (isVeepooOrKCT) {
            lifecycle.coroutineScope.launch {
                dialDownloadStatus(dialData)
            }

        } else {
            setupDialAdapter()
            lifecycle.coroutineScope.launch {
                dialDownloadStatus(dialData)
            }
        }
    }

    /**
     * Replaces whatever adapter initView attached with a new DialAdapter over dialList, item-child
     * clicks going to ItemListener mode 5.
     */
    fun setupDialAdapter() {
        dialAdapter =
            DialAdapter(LayoutIds.item_watch_dial, dialList)
        dialAdapter?.openLoadAnimation(1)
        dialAdapter?.setOnItemChildClickListener(
            ItemListener(this, 5)
        )
        mBind.recyclerView.adapter = dialAdapter
    }

    /**
     * Handles the file-picker result. A path ending in .zip or .bin, such as watch.bin, opens a
     * firmware dialog whose buttons go to FirmwareFileClickListener with that path. Any other
     * path, such as watch.png, shows an alert, and an unresolved path does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_FILE && resultCode == AppCompatActivity.RESULT_OK) {
            data?.data?.let { uri ->
                var filePath = FileUtils.getFilePath(AppGlobals.getAppContext(), uri)
                b.w("filepath  ", filePath)
                filePath?.let {
                    if (it.endsWith(".zip") || it.endsWith(".bin")) {
                        val downloadTips =
                            getDialog(
                                requireActivity(),
                                getString(DialIds.settings_firmware),
                                getString(DialIds.firmware_find_new_version)
                            )
                        setDiologColor(downloadTips)
                        downloadTips.setOnClickBottomListener_2(
                            FirmwareFileClickListener(downloadTips, it)
                        )
                        downloadTips.show()
                    } else {
                        showAlert(
                            getString(DialIds.select_file_file),
                            false,
                            DrawableIds.settings_firmware,
                            true
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun viewResume() {
    }

    /**
     * Resumes Aria tasks before unregistering, then clears the presenter's view so it no longer
     * holds this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) (mPresenter as ClockDialPresenter).view = null
    }

    override fun showEmptyView() {
        showRefreshView()
    }

    override fun onStop() {
        super.onStop()
        AppHelper.logDebug("Aria unRegister")

    }

    /**
     * Delivered on the main thread, so every branch can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.key) {
            "DIAL_KCT_LIST" -> {
                showRefreshView()
                refreshSupportedViews()
                // The KCT list is replaced outright, while the CRP and VEEPOO branches below
                // append to their existing lists. For those two, two events of 10 faces each leave
                // 20 entries.
                kctDialList = ArrayList(event.payload as List<CustomClockDialItem>)
                kctDialAdapter?.setNewData(kctDialList)
                AppHelper.logDebug("kct 表盘接收 ${kctDialAdapter?.data?.size}")

            }

            "DIAL_CRP_LIST" -> {
                showRefreshView()
                refreshSupportedViews()
                val crpLists = event.payload as CRPWatchFaceStoreInfo
                val  list = ArrayList(crpLists.list)
                crpDialList.addAll(list)
                crpDialAdapter?.setNewData(crpDialList)
                AppHelper.logDebug("crp 表盘接收 ${crpDialAdapter?.data?.size}")

            }

            "DIAL_VEEPOO_LIST" -> {
                showRefreshView()
                refreshSupportedViews()
                val veepooDialLi = event.payload as  List<TUiTheme>
                veepooDialList.addAll(veepooDialLi)
                veepooDialAdapter?.setNewData(veepooDialList)
                AppHelper.logDebug("veepoo 表盘接收 ${veepooDialAdapter?.data?.size}")

            }

            "DIAL_GET_LIST_ERROR" -> {
                mBind.viewRefresh.finishRefresh()
            }

            "UPDATE_TYPE_DIAL" -> {
                lazyLoadData()
            }

            "DIAL_SEND_START" -> {
                AppHelper.logDebug("表盘推送开始")
            }

            "DIAL_SEND_END" -> {
                // Dismisses the dialog only if it is showing. Then the sending flag is reset, a
                // success or error toast is chosen from the Boolean payload, and the download
                // views are hidden.
                if (progressDialog?.dialog?.isShowing == true) {
                    val dialog = progressDialog!!.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                isSending = false
                AppHelper.logDebug("表盘推送结束 ${event.payload}")
                if (event.payload as Boolean) {
                    showToast(
                        (getString(
                            DialIds.watchface_update_success
                        ))
                    )
                } else {
                    showToast((getString(DialIds.watchpusherror)))
                }
                resetDownloadState()
                // v0_2.h().m() is called only when a nonzero oplayer_device_dial_version has been
                // stored.
                if (PreferenceStore.getInt(
                        "oplayer_device_dial_version",
                        0
                    ) != 0
                ) {
                    v0_2.h().m()
                }
            }

            "DIAL_SEND_PROGRESS" -> {
                // Payloads of 100 or more drop by 100 before display, so 135 shows 35 and 100
                // shows 0; lower values pass unchanged to the button and the dialog text.
                var it = event.payload as Int
                b.t("表盘推送进度  1 ", it)
                if (it >= 100) it -= 100
                AppHelper.logDebug("表盘推送进度 $it")
                AppHelper.logDebug("表盘推送进度 updateBtn $it")
                downloadButton?.setProgress(it)
                if (progressDialog != null) {
                    val progressText = a_2.e(it, "%")
                    progressDialog!!.setProgressValue(it, progressText)
                }
            }

            "CONNECTION_SUCCESS" -> {
                AppHelper.logDebug("连接成功  ${AppHelper.getUserDataRepository().getDeviceInfo().bleName} ")

                // Reloads dials on reconnect only when lazyLoadData has already created the
                // presenter.
                if (::mPresenter.isInitialized) {
                    (mPresenter as ClockDialPresenter).loadDials()

                }

            }

            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                // Only the generic dialList is cleared. The KCT, CRP, Veepoo and MelriTec lists
                // keep their entries.
                dialList.clear()
                // Only the generic list is emptied, so the adapters over the other device lists
                // keep showing their entries.
                dialAdapter?.notifyDataSetChanged()

            }

            "bluetooth_enabled_change" -> {

                // Any Bluetooth state change is treated as a failed push: the flag is cleared, an
                // error toast is shown and the download views are reset.
                isSending = false
                showToast(
                    (getString(
                        DialIds.watchpusherror
                    ))
                )
                resetDownloadState()

            }

            "dial_setting_status_return" -> {
                AppHelper.logDebug("表盘切换成功")

                // Acts once the watch confirms a switch. It looks up stored download data for the
                // pending name and, when found, sends an H5_DIAL setting built from it. The label
                // model lets this@model reach the queried record, because inside the inner run
                // this is the new DialSettingEntity.
                pendingDialName?.takeIf { it.isNotEmpty() }?.let {
                    lifecycleScope.launch {
                        DialDownLoadUrlModel.queryDialDownLoadData(it)?.run model@{
                            v0_2.h().writeLog("切换表盘")
                            DialSettingEntity().run {
                                fileType = "H5_DIAL"
                                fileName = it
                                fileSize = this@model.fileSize
                                fileUrl = "${BASE_URL}$downloaded"
                                v0_2.h().dialSetting(this)
                            }
                        }
                    }
                }
            }
            "dial_setting_status_return_error" -> {

                // A switch failure gets the same cleanup as a failed push: error toast, sending
                // flag cleared, download views reset.
                AppHelper.logDebug("表盘切换失败")
                showToast(AppGlobals.getAppContext().resources.getString(
                    DialIds.watchpusherror))
                isSending = false

                resetDownloadState()

            }

        }
    }


    companion object {
        const val NO_INDEX = 0

        /**
         * Does nothing; usable as a no-op click handler.
         */
        @JvmStatic
        fun ignoreClick(it: android.view.View?) {}

        /**
         * A null URL does nothing. Otherwise Aria tasks are cleared, and the file is downloaded
         * into WatchFace under the base download directory, named by the current millisecond time.
         * DownloadCallback mode 2 receives that same path.
         */
        @JvmStatic
        fun startWatchFaceDownload(it: ClockFaceFragment, appFunUrl: String?) {
            b.w("downloadFile  ", appFunUrl)
            appFunUrl?.let { url ->
                Aria.download(it).stopAllTask()
                Aria.download(it).removeAllTask(true)
                val watchFace =
                    DownloadDirs.baseDir.toString() + "/WatchFace/" + System.currentTimeMillis()
                AppHelper.getMusicManager().download(
                    url, watchFace,
                    DownloadCallback(
                        2,
                        watchFace,
                        it
                    )
                )
                // The timer completes into ResponseTask(6) after 20 seconds unless the listener
                // proxy disposes it first, on a matching task running or completing.
                it.timeoutSubscription = t_2.timer(20, TimeUnit.SECONDS)
                    .subscribe({

                    }, {

                    }, ResponseTask(6))
            }


        }
    }

    /** Downloads the dial file at the URL and pushes it to the watch; see the companion's. */
    fun startWatchFaceDownload(appFunUrl: String?) = startWatchFaceDownload(this, appFunUrl)

    /**
     * Invalidates and resets the arrow button, then hides it and its container; both calls do
     * nothing when these views are null.
     */
    fun resetDownloadState() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        downloadContainer?.visibility = View.GONE
    }

    /**
     * Only turns views on, never back off: the empty layout, and upWatch for FUNDO, MELRITEC, or
     * OPLAYER with the background-switch preference set.
     */
    fun refreshSupportedViews() {
        // When v0_2.h().k() is false, neither view is touched. FUNDO and MELRITEC always show
        // upWatch, and OPLAYER shows it only with device_support_bg_switch stored as true.
        if (v0_2.h().k()) {
            mBind.llEmpty.visibility = View.VISIBLE
            val deviceName = n_2.m()
            val supportBgSwitch = PreferenceStore.getBoolean(
                "device_support_bg_switch",
                false
            )
            if (deviceName == "DEVICE_FUNDO"
                || (deviceName == "DEVICE_OPLAYER" && supportBgSwitch)
                || deviceName == "DEVICE_MELRITEC"
            ) {
                mBind.upWatch.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Called by each list callback before binding, and by showEmptyView.
     */
    fun showRefreshView() {
        mBind.llEmpty.visibility = View.GONE
        mBind.viewRefresh.visibility = View.VISIBLE
    }
}
