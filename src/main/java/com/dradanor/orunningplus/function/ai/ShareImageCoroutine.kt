/*
 * Shares the local image file at activity.imageUrl through a FileProvider Uri whose authority is
 * the package name plus ".provider". Above API level Q it first requests ACCESS_MEDIA_LOCATION and
 * shares in the result callback without checking allGranted, so sharing proceeds whether or not
 * the permission is granted. On Q and below it shares at once.
 */
package com.dradanor.orunningplus.function.ai

import android.Manifest
import android.os.Build

import androidx.core.content.FileProvider

import io.reactivex.internal.util.o_2

import java.io.File

import kotlinx.coroutines.CoroutineScope

import com.permissionx.guolindev.PermissionMediator as PermissionRequest

internal suspend fun CoroutineScope.shareImage(activity: AIImageShowActivity){
    val file = File(activity.imageUrl)
    // 获取Uri对象，使用FileProvider来处理文件分享
    val uri = FileProvider.getUriForFile(
        activity, activity.packageName + ".provider", file
    )

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        PermissionRequest(activity)
            .permissions(o_2.Z(*arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION)))
            .request {  allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                AIImageShowActivity.shareImageUri(activity, uri)
            }
    } else {
        AIImageShowActivity.shareImageUri(activity,uri)
    }
}
