/*
 * Handles the two buttons of the sport push screen and, for the push button, gates and starts a
 * sport file download. Checks run in order: active network, sport type already on the device, a
 * chosen file URL, then the push button acting as a busy lock. Once past them, the button is
 * disabled, a local path is built from the current time, the download is started with a
 * DownloadCallback, the progress views are reset, and a 30-second DelayedTask running
 * SportPushClickHandler is stored on the activity. Both branches read the same activity state that
 * SportPushItemClickListener writes.
 */
package com.dradanor.orunningplus.function.sportPush

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.utils.DownloadUtils
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.string as StringRes
import constants.DownloadDirs
import timer.DelayedTask

/**
 * Click handler of the sport push screen: action 0 leaves the screen,
 * any other action downloads the selected sport file and starts pushing it.
 */
class SportPushOnClickListener(private val activity: SportPushActivity, private val action: Int) : View.OnClickListener {
    /**
     * The action is fixed when the listener is built, so one instance always takes the same
     * branch.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Leaving is only allowed while no push is running
                if (activity.mBind.btnPush.isEnabled) {
                    activity.finish()
                } else {
                    activity.showToast(StringRes.firm_send_tip)
                }
            }
            else -> {
                // With no active network, or no capabilities for it, every check below yields
                // false and the network error toast is shown.
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val actNw = cm.getNetworkCapabilities(network)

                // Any one of Wi-Fi, cellular or Ethernet transport is enough to go on.
                if (actNw?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        ?: false || actNw?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ?: false || actNw?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false) {

                    androidx.health.connect.client.records.b.w("输出downloadUrl=", activity.deviceName)
                    androidx.health.connect.client.records.b.t("选中的运动类型=", activity.sportPosition)
                    // If the selected sport position already appears in sportArray, the click ends
                    // here with a toast, before the button is disabled.
                    activity.sportArray?.forEach {
                        if (it == activity.sportPosition) {
                            activity.showToast(StringRes.sport_push_exist_tip)
                            return
                        }
                    }
                    // deviceName holds the binUrl chosen in the grid; if it is null or empty, the
                    // last_one_tip toast is shown instead.
                    if (!activity.deviceName.isNullOrEmpty()) {
                        if (activity.mBind.btnPush.isEnabled) {
                            // The button is disabled before the download starts, so a second click
                            // hits the firm_send_tip branch.
                            activity.mBind.btnPush.isEnabled = false

                            activity.deviceName?.let {
                                val downloadDir = DownloadDirs.dirGPS
                                if (!downloadDir.exists()) {
                                    downloadDir.mkdirs()
                                }
                                // DownloadCallback receives the holder itself rather than a copy
                                // of the string.
                                val localPath = Ref.ObjectRef<String>()
                                // The name is the current millisecond time plus the URL's last
                                // four characters, e.g. a URL ending in "x.bin" gives
                                // "<dir>/<millis>.bin"; this needs a URL at least four characters
                                // long.
                                localPath.element = downloadDir
                                    .toString() + "/" + System.currentTimeMillis() + it.substring(
                                    it.length - 4)
                                AppHelper.logDebug("下载完成localPath=${localPath.element}")

                                // OPLAYER devices take the file without its extension
                                if (activity.deviceType == "DEVICE_OPLAYER") {
                                    // This reads the clock again, so the number can differ from
                                    // the one in the path logged above.
                                    localPath.element =
                                        downloadDir.toString() + "/" + System.currentTimeMillis()
                                }
                                com.valbelia.command.n_2.w("下载完成localPath=", localPath.element)

                                // The path passed here is the final one, after the device type
                                // check.
                                DownloadUtils.instance.getFileDownload(it, localPath.element,
                                    DownloadCallback(
                                        activity,
                                        localPath, 4
                                    ))

                            }
                            // The progress view, percent text and layout are reset to zero and
                            // shown for every push that gets this far.
                            activity.mBind.progressView.visibility = View.VISIBLE
                            activity.mBind.progressView.setPercent(0f)
                            activity.mBind.tvPercent.text = "0%"
                            activity.mBind.progressLayout.visibility = View.VISIBLE
                            activity.mBind.btnPush.isSelected = false
                            // Time out the push after 30 seconds
                            DelayedTask(3, 0).also { activity.disposable = it }.schedule(
                                30000L,
                                SportPushClickHandler(activity)
                            )
                            // Set after the timeout is scheduled, as the last step of starting a
                            // push.
                            activity.firmwareUpdating = true
                        } else {
                            activity.showToast(StringRes.firm_send_tip)
                        }

                    } else {
                        activity.showToast(
                            OSportApplication.getContext().resources.getString(StringRes.last_one_tip)
                        )
                    }

                } else {
                    activity.showToast(
                        OSportApplication.getContext().resources.getString(StringRes.network_error)
                    )
                }
            }
        }
    }

}
