/*
 * Runs a QR code scanning screen on top of the zxing-android-embedded CaptureManager and
 * DecoratedBarcodeView. initView finds the scanner and viewfinder views and colors the toolbar and
 * status bar from the theme. It then creates the capture manager and starts a single decode, and
 * after that the lifecycle callbacks forward to that same manager. The viewfinder's flash icon
 * triggers TorchToggleFunction, and the torch listener callbacks keep isTorchOn matched to what
 * the barcode view reports.
 */
package com.dradanor.orunningplus.function.connect

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.journeyapps.barcodescanner.CaptureManager as CameraCapture
import com.journeyapps.barcodescanner.DecoratedBarcodeView.TorchListener as TorchStateListener
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityQrScannerBinding
import com.dradanor.orunningplus.view.them.ToolbarTextView

/**
 * 自定义扫描页面
 */
class CustomScannerActivity: BaseActivity<ActivityQrScannerBinding>(), TorchStateListener {

    /**
     * Assigned only in initView. Because it is lateinit, onResume, onPause, onSaveInstanceState
     * and onDestroy throw UninitializedPropertyAccessException if any of them runs before
     * initView.
     */
    lateinit var capture: CameraCapture
    lateinit var barcodeScannerView: DecoratedBarcodeView

    lateinit var viewfinderView: CustomViewfinderView

    /**
     * Written only by onTorchOn and onTorchOff, so it holds the torch state that the barcode view
     * reports.
     */
    @JvmField
    var isTorchOn = false

    fun changeMaskColor(view: View?) {
        // The view argument is not used. Alpha 100 out of 255 makes the grey mask about 39 percent
        // opaque, so the preview stays visible around the frame.
        val color = Color.argb(100, 123, 123, 123)
        viewfinderView.setMaskColor(color)
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_qr_scanner
    }

    override fun initInfo() {

    }
    override fun initView() {
        barcodeScannerView = findViewById(ViewIds.zxing_barcode_scanner)
        barcodeScannerView.setTorchListener(this)
        viewfinderView = findViewById(ViewIds.zxing_viewfinder_view)
        val imageView = findViewById<ImageView>(ViewIds.iv_scanner_back)
        imageView.setOnClickListener {
            finish()
        }

        var rlToolbar = findViewById<RelativeLayout>(ViewIds.rl_scanner_toolbar)
        var tvTitle = findViewById<ToolbarTextView>(ViewIds.toolbar_scanner_title)
        //设置主题颜色
        val themeColor = getThemeColor()
        run {
            // A null or empty color string falls back to white. Any other string goes through
            // Color.parseColor, which throws IllegalArgumentException if the string is malformed.
            if (themeColor != null) {
                if(themeColor.navTextColor != null) {
                    val navTextColor = themeColor.navTextColor
                    tvTitle.setTextColor(if (navTextColor == "" || navTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navTextColor))

                }
                if(themeColor.navImageColor != null) {
                    val navImageColor = themeColor.navImageColor
                    imageView.setColorFilter(
                        if (navImageColor == "" || navImageColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                            navImageColor
                        )
                    )
                    // The toolbar background is painted from navBackColor, but only inside the
                    // navImageColor check.
                    val navBackColor = themeColor.navBackColor
                    rlToolbar.setBackgroundColor(
                        if (navBackColor == "" || navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                            navBackColor
                        )
                    ) //背景
                }
                // Assigning systemUiVisibility replaces every flag already set, so the white theme
                // is left with only the light status bar flag, which gives dark icons.
                if(themeColor.themeName == "white"){
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }else{
                    com.google.android.gms.internal.auth.o_2.h(this)
                    com.google.android.gms.internal.auth.o_2.g(this)
                    val navBackColor = themeColor.navBackColor
                    if(navBackColor != null) {
                        window.statusBarColor = if (navBackColor == "" || navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(navBackColor)
                    }
                }
            }
        }

        // Setting the viewfinder to GONE also removes the flash icon it draws, so a device without
        // a flash gets no on-screen torch toggle.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            // 如果没有可用的闪光灯，则隐藏取景框
            viewfinderView.visibility = View.GONE
        }

        capture = CameraCapture(this, barcodeScannerView)
        // With this dialog turned off, a missing camera permission brings no prompt from the
        // capture manager.
        capture.setShowMissingCameraPermissionDialog(false, "")
        // 单次解码：设置解码模式和回调，然后启动解码线程
        capture.decode()
        changeMaskColor(null)

        viewfinderView.setLaserVisibility(true)
        // CustomViewfinderView calls this when the flash icon is touched.
        viewfinderView.onIconClickListener = TorchToggleFunction(this)

    }

    override fun initData() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        //开始扫描
        capture.onResume()
    }


    override fun onPause() {
        super.onPause()
        capture.onPause()
        //停止扫描
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets each key first, and the default handling runs only when the
        // scanner view does not consume the key.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
    override fun onClick(v: View) {
    }

    override fun onTorchOn() {
        isTorchOn = true
    }

    override fun onTorchOff() {
        isTorchOn = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
