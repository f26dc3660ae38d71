package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.melriTec.MelriTecDialDownloader
import com.dradanor.orunningplus.melriTec.StyleListHolder
import com.dradanor.orunningplus.melriTec.fetchDialCustom
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The dial styles the server offers for the dial named [screenName].
 */
suspend fun MelriTecDialDownloader.fetchDialInfo(screenName: String): StyleListHolder =
    fetchDialCustom(screenName)

/**
 * The local path of the style's bin file; downloadDial reuses a copy already on disk.
 */
suspend fun MelriTecDialDownloader.getDownloadUrl(dialInfo: StyleListHolder): String =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        MelriTecDialDownloader.downloadDial(dialInfo, continuation)
    }

/**
 * The downloaded dial file at [path].
 */
fun MelriTecDialDownloader.downloadFile(path: String): File = File(path)
