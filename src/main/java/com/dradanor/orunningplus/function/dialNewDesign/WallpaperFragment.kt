/*
 * Shows the wallpaper page of the dial designer. Picking a local image opens a one-image picker
 * with cropping. The result is scaled to 1.5 times the stored dial size and handed to the designer
 * activity as its background. openPictureSelector reads the dial size, sets up the picker and
 * launches it with PictureConfig.CHOOSE_REQUEST. onActivityResult takes that request, decodes the
 * compressed file, rescales it, passes it on and then asks the host to open its date element.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.log.AppHelper
import com.bumptech.glide.d
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import io.realm.kotlin.ext.query
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.PictureSelectionModel as PictureSelectorBuilder
import com.dradanor.orunningplus.R.string as StringRes

/**
 * When the page is built with no argument, customDialActivity falls back to the host activity,
 * which must then be a CustomDialActivity or the cast throws.
 */
class WallpaperFragment(private val designer: CustomDialActivity? = null) : BaseFragment<FragmentDialDesignWalpaperBinding>() {

    /** The designer that made this page, or the one the system attached it to when it restored the page. */
    val customDialActivity: CustomDialActivity
        get() = designer ?: requireActivity() as CustomDialActivity

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_walpaper
    }

    override fun initInjector() {
    }

    override fun initView() {
        // Same theming as the other designer pages: skipped when getnavImageColor1() returns an
        // empty string, and title and arrow are tinted unless the theme is named "white" while the
        // account manager is enabled.
        if (getnavImageColor1() != "") {
            val isEnabled = AppHelper.getAccountManager().isEnabled()
            if (getThemeColor()?.themeName != "white" || !isEnabled) {
                // The fallback is plain white
                getMBind().includeTitle.tvTitle.setTextColor(
                    getThemeColor()?.globalTextColor.let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
                getMBind().includeTitle.ivBack.setColorFilter(
                    getThemeColor()?.globalTextColor.let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
            }
            val backGroundColorLists = getBackGroundColorLists()
            // Two entries give a gradient. A null list or any other size uses entry 0 flat; a theme
            // without entries gives a null list.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                // Entry 0 is the left color and entry 1 the right; both views get this one
                // drawable.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.get(0).let {
                            if (it == "" || TextUtils.isEmpty(it)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(it)
                            }
                        },
                        getBackGroundColorLists()?.get(1).let {
                            if (it == "" || TextUtils.isEmpty(it)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(it)
                            }
                        }
                    )
                )

                getMBind().viewBackground.background = gradientDrawable

                getMBind().includeTitle.titleBar.background = gradientDrawable

            } else {
                getMBind().viewBackground.setBackgroundColor(
                    getBackGroundColorLists()?.get(0).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
                getMBind().includeTitle.titleBar.setBackgroundColor(
                    getBackGroundColorLists()?.get(0).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
            }
        }

        getMBind().includeTitle.tvTitle.setText(StringRes.watchface_wallpaper)
        getMBind().includeTitle.ivBack.setOnClickListener { requireActivity().onBackPressed() }

        // A local pick goes straight to the picker; showPermissionDialog leads to the same call
        // only after the user agrees.
        getMBind().layoutLocalWallpaper.setOnClickListener {

            openPictureSelector()

        }
        getMBind().layoutNetWallpaper.setOnClickListener {
            // Nothing opens unless the host is a CustomDialActivity, since the dialog goes on that
            // activity's fragment manager under the tag "wallPaperNetDial".
            activity?.let {
                if (it is CustomDialActivity) {
                    WallpaperAddFragment().show(it.supportFragmentManager, "wallPaperNetDial")
                }

            }
        }

        // The preference defaults to false, so the network option stays hidden until true is
        // stored under this key.
        val isSupported = PreferenceStore.getBoolean("is_support_net_dial_wallpaper", false)
        getMBind().layoutNetWallpaper.visibility = if (isSupported) View.VISIBLE else View.GONE
    }

    fun openPictureSelector() {
        // Uses the first stored ZdDialInfoModel; if none exists, a default one is written in a
        // blocking transaction and the stored copy is used, so the crop size comes from its
        // default width and height.
        val dialInfoModel = d.s.query<ZdDialInfoModel>().first().find()
            ?: d.s.writeBlocking { copyToRealm(ZdDialInfoModel()) }

        // Crop output is 1.5 times the dial size
        val cropWidth =
            (dialInfoModel.dialWidth.toDouble() * 1.5).toInt()
        // For a 240 by 280 dial this gives a crop of 360 by 420; the cast truncates, so a width of
        // 241 gives 361, not 361.5.
        val cropHeight =
            (dialInfoModel.dialHeight.toDouble() * 1.5).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d.m = false
        } else {
            d.o = false
        }
        val builder = PictureSelectorBuilder(PictureSelector.create(this), 1)
        // Minimum and maximum of one mean exactly one image comes back.
        builder.maxSelectNum(1)
        builder.imageEngine(v0_2.a())
        builder.minSelectNum(1)
        builder.imageSpanCount(4)
        builder.selectionMode(1)
        builder.isPreviewImage(true)
        builder.isCamera(false)
        builder.isZoomAnim(true)
        // Cropping and compression are both on; onActivityResult reads the compressed path, so it
        // depends on compression having run.
        builder.isEnableCrop(true)
        builder.isCompress(true)
        builder.synOrAsy(true)
        // The crop frame takes the dial's width-to-height ratio, 360:420 in the example above.
        builder.withAspectRatio(cropWidth, cropHeight)
        builder.hideBottomControls(true)
        builder.freeStyleCropEnabled(true)
        builder.showCropFrame(true)
        builder.showCropGrid(true)
        builder.isOpenClickSound(false)
        builder.circleDimmedLayer(false)
        builder.isGif(false)
        builder.isDragFrame(false)
        builder.rotateEnabled(true)
        builder.scaleEnabled(true)
        builder.isPreviewEggs(false)
        builder.cutOutQuality(90)
        builder.minimumCompressSize(100)
        builder.isWithVideoImage(false)
        builder.isReturnEmpty(false)
        builder.isSingleDirectReturn(false)
        builder.isOriginalImageControl(false)
        // These fields are written after all builder calls and just before launch, so no later
        // call in this method overrides them; they repeat the size and ratio derived from the
        // dial.
        val config = PictureSelectionConfig.getInstance()
        config.cropWidth = cropWidth
        config.cropHeight = cropHeight
        config.aspect_ratio_x = cropWidth
        config.aspect_ratio_y = cropHeight
        // The picker is created from this fragment, so its result comes back to this fragment's
        // onActivityResult under CHOOSE_REQUEST.
        builder.forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun lazyLoadData() {
    }

    /**
     * Asks with a storage reminder dialog first; both buttons dismiss it, and only OK goes on to
     * the picker.
     */
    fun showPermissionDialog() {
        var commonDialog =
            CommonDialog(mActivity, false, false).setTitle(
                ResourceUtils.getString(
                    StringRes.reminder
                )
            ).setMessage(
                ResourceUtils.getString(StringRes.permission_readstorage)
            ).setNegtiveText(ResourceUtils.getString(StringRes.button_cancel))
                .setPositiveText(ResourceUtils.getString(StringRes.ok))
        setDiologColor(commonDialog)
        commonDialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onCancelClick() {
                commonDialog.dismiss()
            }

            override fun onOkClick() {
                commonDialog.dismiss()
                openPictureSelector()
            }
        })
        commonDialog.show()
    }


    /**
     * Acts only on a successful return for CHOOSE_REQUEST; cancelled picks and other request codes
     * do nothing beyond the base call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picked item is used; an empty result does nothing.
            val firstOrNull = PictureSelector.obtainMultipleResult(data).firstOrNull()
            if (firstOrNull != null) {
                val result = BitmapFactory.decodeFile(firstOrNull.compressPath)
                // The dial size is read again here, with the same create-if-missing fallback, so
                // the target matches the crop size as long as the stored model did not change in
                // between.
                val dialInfoModel = d.s.query<ZdDialInfoModel>().first().find()
                    ?: d.s.writeBlocking { copyToRealm(ZdDialInfoModel()) }

                val targetWidth =
                    (dialInfoModel.dialWidth.toDouble() * 1.5).toInt()
                val targetHeight =
                    (dialInfoModel.dialHeight.toDouble() * 1.5).toInt()
                val measuredWidth = result.width
                val measuredHeight = result.height
                val matrix = Matrix()
                // The factors map the decoded size onto the target: a 720 by 840 image gets 0.5 by
                // 0.5 and comes out 360 by 420, whatever size the crop produced.
                matrix.postScale(
                    targetWidth.toFloat() / measuredWidth,
                    targetHeight.toFloat() / measuredHeight
                )
                // The matrix is applied to the whole source with filtering on, so the new bitmap
                // takes the target size.
                val resizedBitmap = Bitmap.createBitmap(
                    result,
                    0,
                    0,
                    if (measuredWidth <= 0) 1 else measuredWidth,
                    if (measuredHeight <= 0) 1 else measuredHeight,
                    matrix,
                    true
                )
                if (resizedBitmap != null) {
                    // The bitmap goes to the designer given at construction or, failing that, to
                    // the host activity.
                    customDialActivity.setBackgroundBitmap(
                        resizedBitmap
                    )
                    // openDateElement runs only when the host itself is a CustomDialActivity, even
                    // if the bitmap went to a designer that was passed in.
                    if (activity is CustomDialActivity) {
                        (activity as CustomDialActivity).openDateElement()
                    }
                }
                AppHelper.logDebug(
                    "图片选择界面路径   " + firstOrNull
                )
            }
        }
    }

    override fun viewResume() {
    }

}
