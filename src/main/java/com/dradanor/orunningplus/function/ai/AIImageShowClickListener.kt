/*
 * Handles taps on the AI image screen, choosing behavior by the action code given at construction.
 * Code 0 closes the activity. Code 1 records a dial date, then either downloads a web image to
 * local storage or shares a local file. Code 2 downloads a web image into the cache and offers it
 * for sharing after a confirmation dialog. Any other code opens CustomDialActivity with the image
 * URL when v0_2.h().k() returns true. Every branch except 0 reads activity.imageUrl, so it must be
 * set before a click arrives; network and file work run off the main thread.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.regex.Matcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import app.log.AppHelper
import files.FileUtils
import constants.DownloadDirs

/**
 * The action is fixed at construction, so each distinct behavior needs its own listener instance.
 */
class AIImageShowClickListener(
    private val activity: AIImageShowActivity, private val action:Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.createDialDateRecord(
                    0
                )
                // matches() requires the whole string to be a web URL, so a local path such as a
                // cache file path falls to the else branch and is shared instead of downloaded.
                val matcher: Matcher = Patterns.WEB_URL.matcher(
                    activity.imageUrl!!
                )
                if (matcher.matches()) {
                    // Downloads go into an AI_Image folder under DownloadDirs.rootDir, which is
                    // created on first use.
                    val path = (DownloadDirs.rootDir.absolutePath + File.separator
                            + "AI_Image")
                    if (!FileUtils.isFileExists(path)) {
                        FileUtils.createDir(path)
                    }
                    // The file name is the current time in whole seconds, e.g. 1700000000123 ms
                    // gives 1700000000.jpg.
                    val localPath = path + File.separator  + Date().time / 1000 + ".jpg"
                    if (!activity.imageUrl.isNullOrEmpty()) {
                        val getOkHttpClient: OkHttpClient = OkHttpClient()
                        val request: Request =
                            Request.Builder().url(activity.imageUrl!!).build()
                        // enqueue returns at once and the download continues in
                        // FileDownloadCallback, so finish() below does not wait for it.
                        getOkHttpClient.newCall(request).enqueue(
                            FileDownloadCallback(
                                localPath, 0
                            )
                        )
                    }
                    activity.finish()
                } else {
                    // A value that is not a web URL is treated as a local file path and shared
                    // through shareImage.
                    activity.lifecycleScope.launch { shareImage(activity) }
                }
            }
            2 -> {
                //网络图片
                if (activity.imageUrl != null && Patterns.WEB_URL.matcher(
                        activity.imageUrl!!
                    ).matches()
                ) {
                    activity.lifecycleScope.launch {
                    // withContext yields the FileProvider Uri, or null if any step throws, in
                    // which case no dialog is shown.
                    val uri: Uri? = withContext(Dispatchers.IO) {
                    try {
                        val url: URL = URL(activity.imageUrl!!)
                        val conn: HttpURLConnection =
                            url.openConnection() as HttpURLConnection
                        conn.setDoInput(true)
                        conn.connect()
                        val `is`: InputStream = conn.getInputStream()
                        val file = File(
                            activity.cacheDir, "share_image_" + System.currentTimeMillis() + ".png"
                        )
                        val fos = FileOutputStream(file)
                        val buffer = ByteArray(1024)
                        var count = 0
                        // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends
                        // the loop.
                        while ((`is`.read(buffer).also { count = it }) > 0) {
                            fos.write(buffer, 0, count)
                        }
                        fos.close()
                        `is`.close()
                        // 获取文件的 Uri
                        FileProvider.getUriForFile(
                            activity, activity.packageName + ".provider", file
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    }

                    // The Uri is handed to Util.doShare only after the user confirms; cancel just
                    // dismisses the dialog.
                    if (uri != null) {
                        val dialog = activity.getDialog(
                            activity, ResourceUtils.getString(
                                R.string.reminder
                            ),
                            ResourceUtils.getString(R.string.leave_app_share_tip)
                        )
                            .setNegtive(ResourceUtils.getString(R.string.picture_cancel))
                            .setPositive(ResourceUtils.getString(R.string.ok))
                        activity.setDiologColor(dialog)
                        dialog.setOnClickBottomListener(object :
                            CommonDialog.OnClickBottomListener{
                            override fun onOkClick() {
                                dialog.dismiss()
                                setOnDismis4Share(activity)
                                Util.doShare(activity,uri)
                            }

                            override fun onCancelClick() {
                                dialog.dismiss()
                            }

                            fun onDismiss() {
                            }

                        })
                        dialog.show()
                    }
                    }
                }
            }
            else -> {
                val isConnected = v0_2.h().k()
                if (isConnected){
                    val intent = Intent(activity,CustomDialActivity::class.java)
                    // The URL travels under the extra key ai_image_url, the name a receiver must
                    // use to read it.
                    intent.putExtra("ai_image_url",activity.imageUrl)
                    activity.startActivity(intent)
                }else{
                    val microphoneTxt = OSportApplication.getContext().resources
                        .getString(R.string.device_state_not_conn)
                    AppHelper.showToast(activity,microphoneTxt)
                }
            }
        }
    }
}
