/*
 * Imports one track reply from the watch and requests the next one. The argument map's point and
 * track coordinates are filtered into two LatLng lists, and the track's name is read from
 * bluetoothDeviceAgent.segments at agpsRetry. A GpsAutomaticPlanningBean goes to p when m returns
 * null for that name and the distance is within limit. Then agpsRetry advances, and the next
 * pendingList entry, walked from its end by historyIndex, is appended to segments and requested in
 * two parts.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import androidx.camera.core.p_2
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.RealmListUtils
import com.vicpin.krealmextensions.*
import geo.CoordinateConverter
import app.log.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import track.PointListBean
import track.TrackListBean
import java.io.IOException
import java.util.Date
import java.util.HashMap

class TrackImportSuspendLambda(private val anys: Any, private val bluetoothDeviceAgent: BluetoothDeviceSyncManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // anys must be a HashMap or this cast throws; a missing or wrongly typed entry falls back
        // to a newly built bean.
        val hashMap = anys as HashMap<String, Any>
        val trackBean = hashMap["trackBean"] as? TrackListBean ?: TrackListBean()
        val pointBean = hashMap["pointBean"] as? PointListBean ?: PointListBean()
        AppHelper.logDebug("trackListtrackList$trackBean")
        AppHelper.logDebug("trackListtrackList$pointBean")
        val getDistance = pointBean.distance
        AppHelper.logDebug("trackListtrackList=$getDistance localTrackName=${bluetoothDeviceAgent.segments}  ${bluetoothDeviceAgent.agpsRetry}")
        val temp = mutableListOf<LatLng>()
        val mSegments = mutableListOf<String>()
        val mLengths = mutableListOf<Int>()
        // The point list counts only when pointCount is positive and the list isn't empty; its
        // name and distance then become the single segment and length entry.
        if (pointBean.pointCount > 0) {
            if (pointBean.pointList.isNotEmpty()) {
                mSegments.add(pointBean.pointName)
                mLengths.add(pointBean.distance)
                for (f in pointBean.pointList) {
                    val latitude = f.latitude
                    val longitude = f.longitude
                    // Points that nn.b.c flags on either coordinate are skipped, as are those with
                    // a coordinate above 200, e.g. latitude 201.
                    if (!nn.b.c(latitude) && !nn.b.c(longitude)) {
                        if (latitude > 200L || longitude > 200L) {
                            continue
                        }
                        temp.add(
                            CoordinateConverter.convert(latitude.toDouble(), longitude.toDouble()).run { LatLng(lat, lng) }
                        )
                    }
                }
            }
        }
        // 所有分段轨迹合并
        if (trackBean.size > 0) {
            // Same filter for the track list; latLngList becomes backUpPath, while temp from the
            // point list becomes trackAddress.
            if (trackBean.trackList.isNotEmpty()) {
                val f = trackBean.trackList
                val latLngList = mutableListOf<LatLng>()
                for (gpsBean in f) {
                    val latitude = gpsBean.latitude
                    val longitude = gpsBean.longitude
                    if (!nn.b.c(latitude) && !nn.b.c(longitude)) {
                        if (latitude > 200L || longitude > 200L) {
                            continue
                        }
                        latLngList.add(
                            CoordinateConverter.convert(latitude.toDouble(), longitude.toDouble()).run { LatLng(lat, lng) }
                        )
                    }
                }
                try {
                    // The name is read at agpsRetry, so segments must hold the names in the order
                    // the replies arrive; only an IOException is caught here.
                    val getLocalTrackName = bluetoothDeviceAgent.segments[bluetoothDeviceAgent.agpsRetry]
                    // 轨迹名拆分为 名称_类型
                    val matchResult = Regex("(.*)_(\\w+)\$").find(getLocalTrackName)
                    // The split is at the last underscore: "run_12_6" gives TimeHead "run_12" and
                    // DataHead "6"; with no match both are null.
                    val (TimeHead, DataHead) = Pair(
                        matchResult?.groupValues?.get(1),
                        matchResult?.groupValues?.get(2)
                    )
                    // Type code 1 maps to 2, 6 to 1 and 255 to 3; any other code or a null
                    // DataHead keeps 0.
                    var exerciseType = 0
                    when (DataHead) {
                        "1" -> {
                            exerciseType = 2
                        }
                        "6" -> {
                            exerciseType = 1
                        }
                        "255" -> {
                            exerciseType = 3
                        }
                    }
                    //判断轨迹是否已经存在于数据库
                    val bean = m(
                        GpsAutomaticPlanningBean(),
                        QueryByNameBlock(TimeHead)//轨迹名
                    )
                    val trackListName = io.realm.p0_2<String>()
                    trackListName.addAll(mSegments)
                    // Above 1,000,000 the track is not saved, but agpsRetry is still incremented
                    // and the next track is still requested.
                    val distanceTooLarge = getDistance > 1000000
                    if (distanceTooLarge) {
                        AppHelper.logDebug("trackListtrackList distance$getDistance not saved")
                    }
                    val trackListLength = io.realm.p0_2<Int>()
                    trackListLength.addAll(mLengths)
                    if (bean == null && !distanceTooLarge) //不存在保存入库
                    {
                        // startTime is the moment of import, not a time taken from the track.
                        val e = Date()
                        val converJson1 = RealmListUtils.toRealmList(latLngList)
                        val mac = AppHelper.getDeviceManager().getDeviceInfo().macAddress
                        val converJson = RealmListUtils.toRealmList(temp)
                        val bean1 = GpsAutomaticPlanningBean(
                            startTime = e,
                            trackName = TimeHead,
                            targetData = exerciseType,
                            deviceInfoBean = mac,
                            is3D = true,
                            distance = getDistance,
                            backUpPath = converJson1,
                            trackAddress = converJson,
                            trackSegments = trackListName,
                            trackListLength = trackListLength,
                        )
                        p(bean1)
                        AppHelper.logDebug("trackListtrackList保存$bean1")
                    }
                } catch (e : IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Advances even when nothing was saved; for the next reply to find its name, segments must
        // hold exactly agpsRetry entries before the add below, e.g. 4 names and agpsRetry 4 put
        // the new name at index 4.
        bluetoothDeviceAgent.agpsRetry++

        if (bluetoothDeviceAgent.pendingList.isNotEmpty()) {
            // Stops once historyIndex has run past the start of the list, e.g. size 3 and
            // historyIndex 3.
            if (bluetoothDeviceAgent.pendingList.size < bluetoothDeviceAgent.historyIndex + 1) return

            // Entries are taken from the end: with size 3, historyIndex 0, 1 and 2 pick indexes 2,
            // 1 and 0.
            val pendingName = bluetoothDeviceAgent.pendingList[bluetoothDeviceAgent.pendingList.size - 1 - bluetoothDeviceAgent.historyIndex]
            // These casts throw when a key is absent or of another type; notModify is only logged.
            val fileSize = pendingName["fileLength"] as Int
            val name = pendingName["name"] as String
            val modify = pendingName["notModify"] as Int

            // A negative length or an empty name ends the chain without advancing historyIndex.
            if (fileSize < 0) return
            if (name == "") return
            bluetoothDeviceAgent.segments.add(name)
            // 分两次请求轨迹数据，间隔 1 秒
            var getTrackNameContactsBytes = AppHelper.getCommManager().trackNameContactsBytes(0, name)
            bluetoothDeviceAgent.sendDelayed(getTrackNameContactsBytes)
            delay(1000)
            getTrackNameContactsBytes = AppHelper.getCommManager().trackNameContactsBytes(1, name)
            bluetoothDeviceAgent.sendDelayed(getTrackNameContactsBytes)

            AppHelper.logDebug("获取本地轨迹信息响应namecontactsBytes2 name$name fileLength$fileSize notModify$modify")

            // 轨迹所在段后移一位
            bluetoothDeviceAgent.historyIndex++
        }

        AppHelper.logDebug("trackListtrackList1==${bluetoothDeviceAgent.pendingList.size} trackNameId${bluetoothDeviceAgent.agpsRetry} trackListIndex${bluetoothDeviceAgent.historyIndex}")

        // After the increment, e.g. size 3 and historyIndex 3, nothing is left and nothing is
        // posted; otherwise p_2(12) runs on the main thread 3000 ms later.
        if (bluetoothDeviceAgent.pendingList.size - 1 < bluetoothDeviceAgent.historyIndex) return
        Handler(Looper.getMainLooper()).postDelayed(p_2(12), 3000)
    }
}
