/*
 * Runs the firmware update screen for the current device: it shows the installed and offered
 * versions, lets the user pick a local file or accept a server-offered version, and shows progress
 * and the result. Most control goes through EventBus: the activity posts string events such as
 * FIRMWARE_CHECK_VERSION or FIRMWARE_UPDATE_START and reacts to the replies in onGetEvent on the
 * main thread. The update button's enabled state acts as a "not busy" flag. It is disabled while a
 * check or update runs, re-enabled on end, timeout or no new version, and onKeyUp relies on it.
 * timeoutTimer is started when a version check is sent and cancelled by any reply. The update
 * outcome goes to the server through reportUpdateStatus, but only once a FirmVersionBean has
 * arrived.
 */
package com.dradanor.orunningplus.function.firmware

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.FirmwareApi
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import com.dradanor.orunningplus.utils.SimpleCallback
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import config.ServerConfig as PinyinConverter
import app.melritec.ops.AppUtils as DateHelper
import app.dispatch.StringUtils
import event.EventMessage
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import timer.DelayedTask
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import files.FileUtils

class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding?>(), CoroutineScope {
    /**
     * Read from the "IsUnfinished" intent extra in initView; when true, the screen resumes an
     * interrupted update and back navigation returns to MainActivity.
     */
    @JvmField var isUnfinished = false
    /**
     * Created in initView; the non-null getter below throws if it is read before then.
     */
    @JvmField var progressDialog: CustomProgressDialog? = null

    // The download progress dialog as DownloadCallback dismisses it; set in onCreate.
    val dialog: CustomProgressDialog
        get() = progressDialog!!
    /**
     * lateinit: created in initView, so theme code and dialogs must not touch it earlier.
     */
    lateinit var checkDialog: CheckDialog
    /**
     * Null until a FIRMWARE_NEW_VERSION_AVAILABLE event arrives; while it is null,
     * reportUpdateStatus sends nothing.
     */
    private var firmVersion: FirmVersionBean? = null

    /**
     * MainScope, so launch calls without a dispatcher run on the main thread; onDestroy cancels it
     * through cancel().
     */
    private val contextHolder = MainScope()
    override val coroutineContext: CoroutineContext
        get() = contextHolder.coroutineContext

    fun showUpdateConfirm(filePath: String?, isLocalFile: Boolean) {
        // A battery level of 49 stops here with the low-power alert, while 50 goes on to the
        // dialog. The button is re-enabled and the timer cancelled so the screen is not left in
        // the busy state.
        if (AppHelper.getDeviceManager().getCurrentDevice().batteryLevel < 50) {
            showAlert(getString(StringRes.ota_low_power), false, DrawableIds.settings_firmware, true)
            mBind!!.btnUpdate.isEnabled = true
            cancelTimeout()
            return
        }
        val dialog = getDialog(
            this@FirmwareUpdateActivity,
            getString(StringRes.settings_firmware),
            getString(StringRes.firmware_find_new_version)
        ).setPositiveText(getString(StringRes.start))
        // Colours are applied both before and after show().
        setDiologColor(dialog)
        // The listener receives the path and the local flag, so the same dialog serves both a
        // server download and a picked file.
        dialog.setOnClickBottomListener(
            FirmwareDownloadListener(
                this, dialog, filePath,
                isLocalFile
            )
        )
        dialog.show()
        setDiologColor(dialog)
    }

    /**
     * 文件下载成功回调
     */
    fun onFirmwareDownloaded(filePath: String) {
        // The activity also receives this event itself, which leads to reportUpdateStatus("0").
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_DOWNLOAD_FILE_SUCCESS"))
        lifecycleScope.launch {
            // A path still starting with "http" is a remote URL that has not been fetched yet, so
            // a download is requested. Any other value is treated as a local file and flashed at
            // once.
            if (filePath.startsWith("http")) {
                StringUtils.postEvent("DOWNLOAD_FIRMWARE", org.greenrobot.eventbus.EventBus.getDefault())
            } else {
                StringUtils.postEvent("FIRMWARE_UPDATE_START", org.greenrobot.eventbus.EventBus.getDefault())
                UpdateFirmwareCoroutine(filePath).run()
            }
        }
    }

    fun cancelTimeout() {
        // Shared by every path that ends a check or update, so a late timeout event cannot fire
        // after a reply.
        timeoutTimer.cancel()
    }

    fun updateProgress(progress: Int) {
        mBind!!.progressView.visibility = View.VISIBLE
        // Maps 0–100 to 0.0–1.0; for example, 45 becomes 0.45f. The label receives 45 and the
        // suffix " %".
        mBind!!.progressView.setPercent(progress / 100.0f)
        mBind!!.tvProgress.visibility = View.VISIBLE
        CommonUtils.setTextWithPrefix(progress, " %", mBind!!.tvProgress)
    }

    /**
     * Status codes used in this class: "0" after the firmware file is downloaded, "1" when an
     * automatic version check returns, and "2" when an update fails.
     */
    fun reportUpdateStatus(status: String) {
        if (firmVersion == null) {
            return
        }
        val userData = UserDataRepository.sharedInstance
        val deviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice()
        val firmwareId = deviceInfoModel.firmwareId.toString()
        val curVersion = deviceInfoModel.firmwareVersion.toString()
        val newVersion = firmVersion?.data?.version.toString()
        // Status "1" clears the "firm_check_new_version" flag and posts a sticky event, so later
        // subscribers still receive it.
        if (status == "1") {
            val prefs = PreferenceStore.prefsHolder
            PreferenceStore.putAny(false, "firm_check_new_version")
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("1"))
        }
        // Sends the version string captured in initData rather than a fresh device read.
        val dataV = firmwareVersion
        val common = OSportApplication.commonServerParameter
        val updateFirmwareUrl = PinyinConverter.instance.getUpdateFirmwareUrl()
        // The report is skipped when the server URL is empty or has no http(s) scheme. The call is
        // fire-and-forget, and SimpleCallback receives its result.
        if (updateFirmwareUrl.isNotEmpty() && (updateFirmwareUrl.startsWith("https") || updateFirmwareUrl.startsWith(
                "http"
            ))
        ) {
            val call = RetrofitFactory.retrofitFactory.getRetrofit(updateFirmwareUrl).create(
                FirmwareApi::class.java
            )
                .reportFirmwareUpdate(
                    common.valueMap,
                    common.crcValueMap,
                    dataV,
                    curVersion,
                    newVersion,
                    status
                )
            call?.enqueue(SimpleCallback())
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_firmware_update
    }

    override fun initData() {
        // Uses the deviceInfo snapshot taken when the activity was constructed.
        mBind!!.tvCurrentVersion.text = getString(StringRes.firmware_version) + " " + deviceInfo.firmwareVersion
        mBind!!.tvDeviceName.text = deviceInfo.deviceName
        firmwareVersion = deviceInfo.firmwareVersion.toString()
    }

    override fun initInfo() {}

    /** The check dialog takes the screen's theme colours, as setDiologColor gives a CommonDialog. */
    fun setDiologColor(dialog: CheckDialog) {
        dialog.colorModel = getThemeColor()
    }
    override fun initView() {
        // Registration comes first, so sticky events and the replies to the events posted below
        // reach onGetEvent.
        registerEventBus(this)
        mBind!!.tvTitle.text = getString(StringRes.settings_firmware)
        mBind!!.ivBack.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        // The integer tells the shared click listener which control was pressed: 0 is select-file,
        // 1 is update and 2 is back.
        mBind!!.ivBack.setOnClickListener(FirmwareUpdateClickListener(this, 2))
        checkDialog = CheckDialog(this@FirmwareUpdateActivity)
        progressDialog = CustomProgressDialog(this@FirmwareUpdateActivity)
        // Gives the check dialog a way back to this activity.
        checkDialog.contextHolder = FirmwareUpdateRef(this@FirmwareUpdateActivity)
        mBind!!.btnSelectFile.setOnClickListener(FirmwareUpdateClickListener(this, 0))
        setDiologColor(checkDialog)
        mBind!!.btnUpdate.setOnClickListener(FirmwareUpdateClickListener(this, 1))
        isUnfinished = intent.getBooleanExtra("IsUnfinished", false)
        if (isUnfinished) {
            // 检查有未完成固件升级的操作
            val userDataRepository = UserDataRepository.sharedInstance
            val deviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice()
            AppHelper.logDebug("undoneFirmUpdate: 检测到未升级完成设备 " + isUnfinished + " " + deviceInfoModel)
            // A path saved in preferences is used only when the "kct_device_dfu_state" flag is
            // set; otherwise the device model's own firmwarePath is used.
            val filePath = if (PreferenceStore.getBoolean("kct_device_dfu_state", false)) {
                PreferenceStore.getString("kct_device_dfu_file_path", "")
            } else {
                deviceInfoModel.firmwarePath
            }
            AppHelper.logDebug(
                "undoneFirmUpdate: 检测到未升级完成设备 kctUndoneDFUFilePath = " + filePath
            )
            // Marks the screen busy, so the back key shows a toast instead of leaving.
            mBind!!.btnUpdate.isEnabled = false
            val firmwareLoadFile = File(filePath)
            // If the file is still on disk, flashing restarts straight away from 0%. Otherwise the
            // screen asks for version information and arms the timeout.
            if (firmwareLoadFile.exists()) {
                updateProgress(0)
                lifecycleScope.launch {
                    StringUtils.postEvent("FIRMWARE_UPDATE_START", org.greenrobot.eventbus.EventBus.getDefault())
                    ApplyFirmwareCoroutine(filePath).run()
                }
            } else {
                // Report a timeout if no version information arrives in time
                timeoutTimer.start(20000L) {
                    StringUtils.postEvent("firmware_request_timed_out", org.greenrobot.eventbus.EventBus.getDefault())
                }
                showAlert(getString(StringRes.firmware_checking), false, DrawableIds.settings_firmware, true)
                StringUtils.postEvent("FIRMWARE_CHECK_VERSION", org.greenrobot.eventbus.EventBus.getDefault())
            }
        }
        // With no global text colour the theme counts as absent, and all recolouring in this block
        // is skipped.
        if (getThemeColor()?.globalTextColor == null) {

        } else {
            val config = AppConfig.lazyInstance
            val defaultNavStyle = AppHelper.getAccountManager().isDefaultNavStyle()
            // The white theme with the default navigation style keeps the layout's own toolbar
            // colours.
            if (getThemeColor()?.themeName == "white" && defaultNavStyle) {

            } else {
                mBind!!.viewToolbar
                    .setBackgroundColor(
                        if (getThemeColor()?.navBackColor == null || (getThemeColor()?.navBackColor == "") || TextUtils.isEmpty(
                                getThemeColor()?.navBackColor
                            )

                        ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                            getThemeColor()?.navBackColor
                        )
                    )
                mBind!!.tvTitle
                    .setTextColor(
                        if (getThemeColor()?.navTextColor == null || (getThemeColor()?.navTextColor == "") || TextUtils.isEmpty(
                                getThemeColor()?.navTextColor
                            )
                        ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                            getThemeColor()?.navTextColor
                        )
                    )


            }

            mBind!!.tvCurrentLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.tvDeviceLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.tvCurrentVersion.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind!!.tvDeviceName.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind!!.tvNewLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind!!.tvNewVersion.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            val dialogTextColor = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            checkDialog.titleText?.setTextColor(dialogTextColor)
            checkDialog.firstTitle?.setTextColor(dialogTextColor)
            checkDialog.secondTitle?.setTextColor(dialogTextColor)
            checkDialog.thirdTitle?.setTextColor(dialogTextColor)
            // The babyblue theme uses the cell background colour for the dialog; every other theme
            // uses lightWhiteBackColor.
            if (getThemeColor()?.themeName == "babyblue") {
                checkDialog.backgroundLayout?.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.homeCellBackColor))
            } else {
                checkDialog.backgroundLayout?.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.lightWhiteBackColor))
            }
            // Exactly two colours produce a left-to-right gradient; any other list size uses only
            // the first entry as a solid colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))

                )
                val toprightGD = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.viewHeaderBackground.background = toprightGD
            } else {
                mBind!!.viewHeaderBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }

        }
        // The back icon tint set earlier is kept for an empty navImageColor or the white theme.
        if (getThemeColor()?.navImageColor == "" || getThemeColor()?.themeName == "white") {
        } else {
            mBind!!.ivBack
                .setColorFilter(
                    if (getThemeColor()?.navImageColor == null || (getThemeColor()?.navImageColor == "") || TextUtils.isEmpty(
                            getThemeColor()?.navImageColor
                        )
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.navImageColor)
                )
        }
    }

    override fun onClick(v: View) {}
    override fun onDestroy() {
        // Cancels the MainScope coroutines, including the IO preference write, before
        // unregistering.
        cancel()
        unregisterEventBus(this)
        super.onDestroy()
    }

    /**
     * sticky = true also delivers the last sticky EventMessage right at registration. MAIN ensures
     * every view change here runs on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: EventMessage) {
        when (message.type) {
            "CONNECTION_SUCCESS" -> if (isUnfinished) {
                AppHelper.logDebug("当前设备 $deviceInfo")
                // Only the interrupted-update path reacts to a reconnect. It resumes from a stored
                // file path, or falls back to a version check when the path is empty.
                if (deviceInfo.firmwarePath.isNotEmpty()) {
                    onFirmwareDownloaded(deviceInfo.firmwarePath)
                } else {
                    showAlert(
                        getString(StringRes.firmware_checking),
                        false,
                        DrawableIds.settings_firmware,
                        true
                    )
                    StringUtils.postEvent("FIRMWARE_CHECK_VERSION", org.greenrobot.eventbus.EventBus.getDefault())
                }
            }
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NEW_VERSION_AVAILABLE_DATA" -> {
                AppHelper.logDebug("接收到升级信息")
                // The reply has arrived, so the pending timeout must not fire. Storing the bean
                // enables reportUpdateStatus.
                cancelTimeout()
                val bean = message.data as FirmVersionBean
                firmVersion = bean
                mBind!!.layoutNewVersion.visibility = View.VISIBLE
                mBind!!.tvNewVersion.text =
                    getString(StringRes.firmware_version) + " " + bean.data?.version
                // isLocalFile is false because the path comes from the server response.
                showUpdateConfirm(bean.data?.filePath, false)
            }
            "FIRMWARE_UPDATE_START" -> {}
            "FIRMWARE_NO_NEW_VERSION" -> {
                mBind!!.btnUpdate.isEnabled = true
                cancelTimeout()
                showAlert(getString(StringRes.update_isnew), false, DrawableIds.settings_firmware, true)
            }
            "FIRMWARE_DOWNLOAD_FILE_START" -> {}
            "FIRMWARE_DOWNLOAD_FILE_SUCCESS" -> reportUpdateStatus("0")
            "FIRMWARE_UPDATE_END" -> {
                // The event data must be a Boolean success flag, or this cast throws.
                val ok = message.data as Boolean
                AppHelper.logDebug("固件升级结束 $ok")
                cancelTimeout()
                com.google.firebase.sessions.v0_2.h().c(false)
                mBind!!.btnUpdate.isEnabled = true
                // On success, the check time is stored, the resume flag is cleared off the main
                // thread, and the new version is shown. On failure, status "2" is reported.
                if (ok) {
                    val checkTime = DateHelper.currentTime()
                    PreferenceStore.putAny(checkTime, "FIRM_CHECK_TIME")
                    showAlert(
                        getString(StringRes.firmware_tip_success),
                        false,
                        DrawableIds.settings_firmware,
                        true
                    )
                    launch(kotlinx.coroutines.Dispatchers.IO) {
                        PreferenceStore.putAny(false, "kct_device_dfu_state")
                    }


                    PreferenceStore.putAny(true, "firm_check_new_version")
                    val version = firmVersion?.data?.version.toString()
                    mBind!!.tvCurrentVersion.text = getString(StringRes.firmware_version) + " " + version
                } else {
                    reportUpdateStatus("2")
                    showAlert(getString(StringRes.firmware_tip_fail), false, DrawableIds.settings_firmware, true)
                }
                mBind!!.progressView.visibility = View.GONE
                mBind!!.tvProgress.visibility = View.GONE
            }
            "FIRMWARE_UPDATE_PROGRESS" -> {
                when {
                    // Both Int and Double percentages are accepted. A Double is truncated, so 37.9
                    // shows as 37, and other types are ignored.
                    message.data is Int -> updateProgress(message.data.toString().toInt())
                    message.data is Double -> updateProgress(
                        message.data.toString().toDouble().toInt()
                    )
                }
            }
            "FIRMWARE_DOWNLOAD_PROGRESS" -> updateProgress(message.data as Int)
            "FIRMWARE_NETWORK_ERROR" -> showAlert(
                getString(StringRes.network_error),
                false,
                DrawableIds.settings_firmware,
                true
            )
            "firmware_request_timed_out" -> {
                showAlert(getString(StringRes.network_error), false, DrawableIds.settings_firmware, true)
                // The timeout ends the busy state: the button is re-enabled and the progress views
                // are hidden.
                mBind!!.btnUpdate.isEnabled = true
                cancelTimeout()
                val deviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice()
                (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(
                    ResetDeviceFieldsTransaction(deviceInfoModel)
                )
                mBind!!.progressView.visibility = View.GONE
                mBind!!.tvProgress.visibility = View.GONE
            }
            "bluetooth_enabled_change" -> if (!isBTEnabled) {
                // The dialog sits in an ObjectRef so its bottom-button listener can reach the same
                // instance after it is built.
                val dialogRef = Ref.ObjectRef<CommonDialog>()
                val commonDialog = getDialog(
                    this@FirmwareUpdateActivity, OSportApplication.getContext()
                        .resources.getString(StringRes.shield_warning), OSportApplication.getContext()
                        .resources.getString(StringRes.bluetooth_tip)
                ).setSingle(true)
                dialogRef.element = commonDialog
                commonDialog.setOnClickBottomListener(BluetoothTipDialogListener(dialogRef, this))
                dialogRef.element.show()
                setDiologColor(dialogRef.element)
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                AppHelper.logDebug("固件信息返回！")
                // An automatic check only reports status "1" and closes the screen without asking
                // the user anything.
                reportUpdateStatus("1")
                this.finish()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the file-picker request (requestCodeFile, 1) with RESULT_OK is handled; cancelled
        // or other results are ignored.
        if (requestCode == requestCodeFile && resultCode == RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val path: String? = FileUtils.getPath(this, uri)
                androidx.health.connect.client.records.b.w("filepath  ", path)
                if (path != null) {
                    // Only .zip, .bin and .ufw paths are offered for flashing, so for example
                    // "fw.txt" gets the select-file alert instead.
                    if (path.endsWith(".zip") || path.endsWith(".bin") || path.endsWith(".ufw")) {
                        showUpdateConfirm(path, true)
                    } else {
                        showAlert(
                            getString(StringRes.select_file_file),
                            false,
                            DrawableIds.settings_firmware,
                            true
                        )
                    }
                }
            }
        }
    }
    private var firmwareVersion: String = ""

    /**
     * Consumes every key-up by returning true. Leaving is allowed only when the update button is
     * enabled, which means nothing is in progress.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if ((mBind!!.btnUpdate.isEnabled)) {
            if (isUnfinished) {
                // When an interrupted update was resumed, MainActivity is started as a new task
                // before finishing, instead of returning to the previous screen.
                startToNewTask(MainActivity::class.java)
            }
            finish()
        } else {
            showToast(StringRes.firm_send_tip)
        }
        return true
    }

    private val requestCodeFile: Int = 1
    /**
     * Read once when the activity instance is constructed, so it is a snapshot of the device
     * current at that time; other methods query the device manager again.
     */
    private val deviceInfo: DeviceInfoModel = AppHelper.getDeviceManager().getCurrentDevice()



    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * One timer shared by initView, which starts it, and cancelTimeout, which stops it.
     */
    @JvmField val timeoutTimer = DelayedTask(3, 0)

    @JvmField val retryLimit = 4
    @JvmField val delayMillis = 1000L
    @JvmField var timeBuffer = LongArray(4)

}
