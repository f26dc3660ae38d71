/*
 * Suspending task that fetches and downloads the dial file for the connected screen type, crops
 * the image at filePath to the dial shape, composes both into a temporary dial file and passes its
 * path to manager.sendDial. manager.isBusy is set to true before the network work starts. Any
 * Exception along the way posts DIAL_SEND_END with false and cancels the calling scope instead of
 * propagating.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import dial.DialBinInfo
import dialimage.DialImageComposer
import event.EventMessage
import io.reactivex.internal.util.o_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import screen.ScreenTypes
import kotlin.coroutines.Continuation

class DialSendCoroutine(
    private val manager: MelriTecManager,
    private val dialBinInfo: DialBinInfo,
    private val filePath: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Discards completion and delegates to the primary constructor.
     */
    constructor(manager: MelriTecManager, dialBinInfo: DialBinInfo, filePath: String, completion: Continuation<*>?) : this(manager, dialBinInfo, filePath)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            //下载表盘
            val screenType = ScreenTypes.indexOf(manager.connector.preferenceStore.deviceInfo.screenType())
            // Screen index 3 selects gui-8773, 4 selects gui-5681, and any other index uses gui.
            val currentScreenName = when (screenType) {
                3 -> "gui-8773"
                4 -> "gui-5681"
                else -> "gui"
            }
            manager.isBusy = true
            val dialInfo = manager.melriTecHelper.fetchDialInfo(currentScreenName)
            val tempFileName = manager.melriTecHelper.getDownloadUrl(dialInfo)
            AppHelper.log("MelriTec 下载表盘2 $tempFileName")
            val file: File = manager.melriTecHelper.downloadFile(tempFileName)

            AppHelper.log("MelriTec 下载表盘 " + file.absolutePath)
            //剪裁图片
            dialBinInfo.shape?.let {
                val needWidth = it.b_3
                val needHeight = it.c

                // 按目标尺寸计算采样率后解码图片
                val options = BitmapFactory.Options()
                // The first pass reads only the image dimensions, so the sample size can be chosen
                // before the full decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                options.inSampleSize = 1
                // Samples by the longer side with integer division: a 1000x800 image with
                // needWidth 400 gets inSampleSize 2. A non-positive target, or one at least as
                // large as the image, keeps 1.
                if (outWidth > outHeight) {
                    if (outWidth > needWidth && needWidth > 0) {
                        options.inSampleSize = outWidth / needWidth
                    }
                } else if (outHeight > needHeight && needHeight > 0) {
                    options.inSampleSize = outHeight / needHeight
                }
                options.inJustDecodeBounds = false
                var mBitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)
                val background1 = BitmapFactory.decodeResource(
                    OSportApplication.getContext().resources,
                    R.drawable.dial_style1
                )
                // 缩放裁剪图片
                val cutBitmap1 = o_2.w(mBitmap, it)
                val cutBitmap2 = o_2.x(
                    mBitmap,
                    background1,
                    it,
                    needWidth,
                    needHeight
                )
                val option = manager.connector.preferenceStore.deviceInfo.isSupportFeature(286)
                val tempFile = DialImageComposer(
                    file,
                    cutBitmap1!!,
                    cutBitmap2,
                    option
                ).apply {
                    // Output goes beside the downloaded file with a temp_ prefix, so the
                    // downloaded file itself stays as composer input.
                    outputFile = File(file.parent, "temp_" + file.name)
                    scaleImages = true
                    compressImages = true
                }.build()
                // Shadows the constructor's filePath; from here on it names the composed dial
                // file, not the source image.
                val filePath = tempFile.absolutePath
                AppHelper.log("开始发送表盘 $filePath")
                manager.sendDial(true, filePath)
            }
        } catch (e: Exception) {
            EventDispatcher.getDefault().post(EventMessage("DIAL_SEND_END", false))
            scope.cancel()
        }
    }
}
