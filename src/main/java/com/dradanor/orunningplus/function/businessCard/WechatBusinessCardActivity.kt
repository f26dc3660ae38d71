/*
 * Reads a WeChat QR card from a gallery picture and sends it to the watch. The decoded text and
 * the picture's path are kept in the wechat_business_card and wechat_business_card_image
 * preferences and restored in initInfo and initView. The choose button opens a single-image picker
 * whose result comes back in onActivityResult, where decodeQr turns the bitmap into text. The sync
 * button posts a business_card_sync event carrying the text. The business_card_update_complete
 * event, received over the event bus registered in initView, runs a TaskRunnable on the UI thread.
 */
package com.dradanor.orunningplus.function.businessCard

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.tasks.TaskRunnable
import com.bumptech.glide.Glide
import com.google.firebase.sessions.v0_2
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The WeChat card: the QR code is read from a picked picture, kept, and sent to the watch, which
 * answers "business_card_update_complete" when it has stored it.
 */
class WechatBusinessCardActivity : BaseActivity<ActivityWechatBusinessCardBinding>() {

    /** Text of the QR code, as stored under wechat_business_card. */
    var cardContent = ""

    override fun getLayoutId() = LayoutIds.activity_wechat_business_card

    override fun initInfo() {
        cardContent = PreferenceStore.getString("wechat_business_card", "")
    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.businesscard_wechat), true)
        mBind.tvContent.text = cardContent
        val imagePath = PreferenceStore.getString("wechat_business_card_image", "")
        // An empty path means no picture was chosen yet, so the view keeps its layout image.
        if (imagePath.isNotEmpty()) {
            Glide.with(this).load(imagePath).into(mBind.ivQr)
        }
        mBind.btnChoose.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(v0_2.a())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        mBind.btnSync.setOnClickListener {
            // When the v0_2.h().k() check fails, the sync stops with the device_state_not_conn
            // toast; an empty cardContent sends nothing.
            if (!v0_2.h().k()) {
                showToast(StringRes.device_state_not_conn)
            } else if (cardContent.isNotEmpty()) {
                EventBus.getDefault().post(EventMessage("business_card_sync", cardContent))
            }
        }
        // The button stays disabled until a card text exists; onActivityResult enables it after a
        // successful decode.
        mBind.btnSync.isEnabled = cardContent.isNotEmpty()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        unregisterEventBus(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick for CHOOSE_REQUEST goes on; a cancelled pick or another request
        // is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return
        val path = PictureSelector.obtainMultipleResult(data).firstOrNull()?.path ?: return
        // decodeFile returns null for a file it cannot read as an image, and the method then ends
        // quietly.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        val content = decodeQr(bitmap)
        if (content == null) {
            showToast(StringRes.businesscard_no_qr)
            return
        }
        // Nothing is stored until a QR code is found, so a picture without one keeps the previous
        // card.
        cardContent = content
        PreferenceStore.putString(content, "wechat_business_card")
        PreferenceStore.putString(path, "wechat_business_card_image")
        mBind.ivQr.setImageBitmap(bitmap)
        mBind.tvContent.text = content
        mBind.btnSync.isEnabled = true
    }

    /** The text of the QR code in the picture, or null when it holds none. */
    private fun decodeQr(bitmap: Bitmap): String? {
        // getPixels fills one packed ARGB int per pixel, row by row, which RGBLuminanceSource
        // reads as width by height.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "business_card_update_complete") {
            runOnUiThread(TaskRunnable(this, TaskRunnable.WECHAT_BUSINESS_CARD_ACTIVITY))
        }
    }
}
