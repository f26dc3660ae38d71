/*
 * Lets the user build a custom watch dial from a gallery image and shows the progress of pushing
 * it to the watch. Tapping the set-time control checks read-storage permission. Without it, a
 * dialog leads to this app's system settings page. With it, openImagePicker works out the dial
 * size from the type of the active device manager and opens a single-image crop picker locked to
 * that ratio. onActivityResult takes the compressed crop, keeps its path in imageAbsolutePath and
 * previews it. Dial-push progress arrives over EventBus between registration in initView and
 * unregistration in onDestroy, and the end event closes the screen.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureSelectionConfig
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBinding
import com.dradanor.orunningplus.manager.ZhDeviceManager as BleDeviceManager
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import events.EventMessage
import app.log.AppHelper
import java.util.Date
import app.ui.click.ErrorLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class CustomClockFaceActivity : BaseActivity<ActivityCustomClockFaceBinding>() {

    var dialType = 0

    // Where the time text sits on the preview, as its direction listener reports it.
    var timeTextDirection: String? = null


    /**
     * Stays empty until a crop result arrives, so selectedImagePath reads empty before then;
     * onActivityResult is the only writer.
     */
    private var imageAbsolutePath = ""

    /** The picked image the dial is made from. */
    val selectedImagePath: String
        get() = imageAbsolutePath



    override fun getLayoutId(): Int {
        return LayoutIds.activity_custom_clock_face
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy, so onGetEvent receives dial-push events
        // only while this screen exists.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.custom_clockface), true)
        mBind.clockfaceSetTime.setOnClickListener {
            try {
                // Runtime permission checks exist only from API 23 (Android 6.0); on older
                // versions the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    showStoragePermissionDialog()
                } else {
                    openImagePicker()
                }
            } catch (e: Exception) {
                openImagePicker()
            }

        }
        mBind.clockfaceImg.setOnClickListener {
        }

        // Theme styling runs only when a theme with a global text colour exists. Each colour
        // string falls back to white when null or empty, and Color.parseColor throws
        // IllegalArgumentException on a non-empty string it cannot parse.
        if (null != getThemeColor() &&
            null != getThemeColor()?.getGlobalTextColor()
        ) {
            val isDay = !AppHelper.getAccountManager().isNightMode()
            // Only the white theme in day mode keeps the layout's own toolbar colours; any other
            // theme, or night mode, recolours the toolbar background and title.
            if (getThemeColor()?.getThemeName() != "white" || !isDay) {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    getThemeColor()?.getNavBackColor().let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    getThemeColor()?.getNavTextColor().let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
            }

            // Exactly two colours give a left-to-right gradient. Any other case paints the first
            // entry as a flat colour, and a null list or entry gives white.
            if (null != getBackGroundColorLists() && getBackGroundColorLists()?.size == 2) {
                //直接创建展示颜色
                val colors = intArrayOf(
                    getBackGroundColorLists()?.get(0).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    },
                    getBackGroundColorLists()?.get(1).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
                //指定渐变方向，从左边水平进入
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.clockfaceBg.background = drawable
            } else {
                mBind.clockfaceBg.setBackgroundColor(
                    getBackGroundColorLists()?.get(
                        0
                    ).let {
                        if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                    }
                )
            }

        }
        // The back arrow is tinted unless the nav image colour is empty or the theme is white. A
        // null theme also passes this check, and its tint then falls back to white.
        if (getThemeColor()?.getNavImageColor() != "" && getThemeColor()?.getThemeName() != "white") {
            mBind.includeToolbar.toolbarBack.setColorFilter(
                getThemeColor()?.getNavImageColor().let {
                    if (!it.isNullOrEmpty()) Color.parseColor(it) else Color.WHITE
                }
            )
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * 存储权限弹窗
     */
    fun showStoragePermissionDialog() {
        val commonDialog: CommonDialog = CommonDialog(this, false, false)
            .setTitle(ResourceUtils.getString(StringRes.reminder))
            .setMessage(ResourceUtils.getString(StringRes.permission_readstorage))
            .setNegtiveText(ResourceUtils.getString(StringRes.button_cancel))
            .setPositiveText(ResourceUtils.getString(StringRes.ok))
        setDiologColor(commonDialog)
        commonDialog.setOnClickBottomListener {
            //进入设置选择权限
            val intent: Intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            // onActivityResult has no branch for request code 100, so returning from settings
            // changes nothing until the control is tapped again.
            startActivityForResult(intent, 100)
            commonDialog.dismiss()
        }
        commonDialog.show()
    }

    /**
     * Decides the dial's pixel size from the runtime type of the current device manager, then
     * opens a one-image picker whose crop frame starts at that width:height.
     */
    fun openImagePicker() {
        // A null or unrecognised manager falls through to the 240 by 240 default.
        val deviceInfo = when (val addressWrapper =
            v0_2.h().e) {
            is DeviceManager -> {
                // Any missing shape value falls back to 240 on that axis.
                DeviceDialInfo(
                    addressWrapper.deviceInfo?.shape?.b_3 ?: 240,
                    addressWrapper.deviceInfo?.shape?.c ?: 240
                )
            }
            is BluetoothDeviceSyncManager -> {
                // The stored dial type sets both the dial size and the preview size. Type 2 gives
                // 240x280 with a 160x187 preview, and type 3 gives 128x220 for both. Any other
                // value, including the unset 0, keeps 240x240 with a 160x160 preview.
                val dialType = PreferenceStore.getInt("device_dial_type", 0)
                var px = 240
                var py = 240
                var pw = 160
                var ph = 160
                when (dialType) {
                    2 -> {
                        px = 240
                        py = 280
                        pw = 160
                        ph = 187
                    }
                    3 -> {
                        px = 128
                        py = 220
                        pw = 128
                        ph = 220
                    }
                    else -> {

                    }
                }
                val deviceDialInfo = DeviceDialInfo(px, py)
                deviceDialInfo.setPreviewWidth(pw)
                deviceDialInfo.setPreviewHigh(ph)
                deviceDialInfo
            }
            is VeepooManager -> {
                addressWrapper.getDeviceDialInfo()
            }
            is CrpBleDevice -> {
                // Dial and preview sizes are copied straight from the manager's fields and logged,
                // so a wrong crop size can be traced to the values the device reported.
                val deviceDialInfo = DeviceDialInfo(addressWrapper.dialWidth, addressWrapper.dialHeight)
                deviceDialInfo.setPreviewWidth(addressWrapper.previewWidth)
                deviceDialInfo.setPreviewHigh(addressWrapper.previewHeight)
                AppHelper.logD(
                    "getDeviceDialInfo==￥" + addressWrapper.dialWidth + "  " + addressWrapper.dialHeight + " " + addressWrapper.previewWidth + "  " + addressWrapper.previewHeight
                )
                deviceDialInfo
            }
            else -> {
                DeviceDialInfo(240, 240)
            }
        }
        AppHelper.logE(
            "自定义表盘 选择照片 ${deviceInfo?.getWidth() ?: 240} ${deviceInfo?.getHigh() ?: 240}"
        )
        //打开相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.d.m = false
        } else {
            com.bumptech.glide.d.o = false
        }
        // A null dial info or size gives 240 on that axis.
        var width = deviceInfo?.getWidth() ?: 240
        var height = deviceInfo?.getHigh() ?: 240
        // The DEVICE_ZH flag overrides the size with 390 by 450 and registers this activity with
        // that manager's DFU receiver before the picker opens.
        if (ErrorLogger.isDevice("DEVICE_ZH")) {
            BleDeviceManager.instance.registerDfuReceiver(this)
            width = 390
            height = 450
        }

        // The settings below give single selection, no camera, no GIFs or video, cropping with
        // rotate and scale, and compression with a 90 crop quality.
        val selectionModel = PictureSelectionModel(PictureSelector.create(this), 1)
        selectionModel.maxSelectNum(1)
        selectionModel.imageEngine(v0_2.a())
        selectionModel.minSelectNum(1)
        selectionModel.imageSpanCount(4)
        selectionModel.selectionMode(1)
        selectionModel.isPreviewImage(true)
        selectionModel.isCamera(false)
        selectionModel.isZoomAnim(true)
        selectionModel.isEnableCrop(true)
        selectionModel.isCompress(true)
        selectionModel.synOrAsy(true)
        // The raw pixel size is passed as the ratio; for example, 240x280 gives a 6:7 frame.
        selectionModel.withAspectRatio(width, height)
        selectionModel.hideBottomControls(true)
        selectionModel.freeStyleCropEnabled(true)
        selectionModel.showCropFrame(true)
        selectionModel.showCropGrid(true)
        selectionModel.isOpenClickSound(false)
        selectionModel.circleDimmedLayer(false)
        selectionModel.isGif(false)
        selectionModel.isDragFrame(false)
        selectionModel.rotateEnabled(true)
        selectionModel.scaleEnabled(true)
        selectionModel.isPreviewEggs(false)
        selectionModel.cutOutQuality(90)
        selectionModel.minimumCompressSize(100)
        selectionModel.isWithVideoImage(false)
        selectionModel.isReturnEmpty(false)
        selectionModel.isSingleDirectReturn(false)
        selectionModel.isOriginalImageControl(false)
        // Crop size and ratio are also written into the shared config instance. This must happen
        // before forResult launches the picker; for the DEVICE_ZH case it gives 390 by 450.
        val config = PictureSelectionConfig.getInstance()
        config.cropWidth = width
        config.cropHeight = height
        config.aspect_ratio_x = width
        config.aspect_ratio_y = height
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only a successful CHOOSE_REQUEST result is handled; cancelled picks and other request codes
     * leave the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择图片后 回调
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first entry is used, since the picker allows one image. A missing
                    // entry or a null compressed path does nothing.
                    val imath = selectList.firstOrNull()
                    if (imath != null) {
                        val path = imath.compressPath
                        if (path != null) {
                            AppHelper.logD("文件选择   $path")

                            // Every device-type branch ends up storing the compressed path, so
                            // imageAbsolutePath names the same file that Glide previews.
                            val device = AppHelper.getDeviceManager().getDeviceInfo()
                            if (device.getDeviceType() == "DEVICE_CRP") {
                                //选中了  此时剪切的路径
                                imageAbsolutePath = imath.compressPath
                            } else if (device.getDeviceType() == "DEVICE_VEEPOO") {
                                //选中了  此时剪切的路径
                                imageAbsolutePath = imath.compressPath
                            } else {
                                imageAbsolutePath = path
                            }

                            com.bumptech.glide.Glide.get(this).getRequestManagerRetriever().get(this)
                                .load(imath.compressPath)
                                .into(
                                    mBind.clockfaceImg
                                )
                            // Only for this device type is the current time shown over the
                            // preview, formatted as HH:mm, for example 09:05.
                            if (device.getDeviceType() == "DEVICE_OPLAYER") {
                                val formatDate =
                                    DateUtils.formatDate("HH:mm", Date())
                                mBind.ttvTimeText.setText(formatDate)
                                mBind.ttvTimeText.visibility = View.VISIBLE
                                mBind.ttvTimeText.setLayout()
                                mBind.ttvTimeText.setTimeTextDirectionListener { time: String?, time1: String? ->
                                }
                            }

                            return
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs on the main thread, so the progress bar and toasts can be touched directly; tags not
     * listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: EventMessage) {
        when (message.tag) {
            "DIAL_SEND_START" -> {
                AppHelper.logD("表盘推送开始")
            }
            "DIAL_SEND_PROGRESS" -> {
                // The progress payload must be an Int and the end payload a Boolean; any other
                // type throws ClassCastException.
                val progress = message.data as Int
                AppHelper.logD("表盘推送进度  1 $progress")
                //展示进度
                mBind.clockfaceProgressDfu.setProgress(progress)
            }
            "DIAL_SEND_END" -> {
                // The end event hides the progress bar, toasts the outcome and closes the screen,
                // whether the push succeeded or failed.
                mBind.clockfaceProgressDfu.visibility = View.GONE
                //推送结束
                if (message.data as Boolean) {
                    showToast(getString(StringRes.watchface_update_success))
                } else {
                    showToast(getString(StringRes.watchpusherror));
                }
                finish()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @JvmField
    var keepOpen: Boolean = false
    /**
     * Returns true for every key, so default key-up handling never runs; when keepOpen is false,
     * any key release finishes the activity.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!this.keepOpen)
            finish()
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
