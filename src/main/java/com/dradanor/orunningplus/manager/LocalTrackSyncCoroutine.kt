/*
 * Requests one pending local track file from the device per call, reading pendingList from its
 * last entry backwards. historyIndex picks the entry and is advanced only after both request
 * packets are sent, so each later call moves one entry toward the front. A negative fileLength or
 * an empty name instead posts device_track_record_return and leaves historyIndex unchanged.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import event.EventMessage
import peldavan.RealmUtils

/**
 * 获取本地轨迹信息
 */
suspend fun VeepooManagerHolder.syncLocalTrack() {
    agpsRetry = 0
    segments = ArrayList()
    if (pendingList.isEmpty()) {
        return
    }
    if (pendingList.size <= historyIndex) {
        return
    }
    // The index counts from the end: with five entries, historyIndex 0 reads entry 4 and the next
    // call reads entry 3.
    val history = pendingList[pendingList.size - 1 - historyIndex]
    val fileLength = (history["fileLength"] as Int)
    val name = (history["name"] as String)
    val notModify = (history["notModify"] as Int)
    if (fileLength < 0) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("device_track_record_return"))
        return
    }
    if (name == "") {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("device_track_record_return"))
        return
    }
    commandQueue.clear()
    segments.add(name)
    val bytes1: ByteArray =
        VeepooManagerHolder.sportLogger.buildPacket(0, name)
    sendDelayed(bytes1)
    // The second packet for the same name is sent one second after the first.
    RealmUtils.delay(1000L)
    val bytes2: ByteArray =
        VeepooManagerHolder.sportLogger.buildPacket(1, name)
    sendDelayed(bytes2)
    AppHelper.logDebug(
        "获取本地轨迹信息响应namecontactsBytes2 name$name fileLength$fileLength notModify$notModify"
    )
    historyIndex++
}
