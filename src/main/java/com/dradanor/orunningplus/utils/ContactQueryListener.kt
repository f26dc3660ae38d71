/*
 * Writes a track to a binary file at localPath and then sends it to the watch. The file holds an
 * encoded bounding box, then a two-byte point count, then one encoded record per point in list
 * order. After the file is closed, the sync manager is given the trajectory file and, if present,
 * the named track points, with a one-second pause after each send. Then, on the main thread, the
 * bytes of file are read, prefixed with a 53-byte header and streamed over BLE, but only when the
 * device type is "100".
 */
package com.dradanor.orunningplus.utils

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import codec.HexUtils
import io.realm.p0_2
import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.AppHelper
import transfer.BleTransferManager

suspend fun writeTrackFiles(
    localPath: String,
    trackLatLng: Ref.ObjectRef<List<LatLng>>,
    fileName2: String,
    distance: Int,
    trackPoint: p0_2<*>?,
    trackPointName: p0_2<*>?,
    file: File
) {
    try {
        // Create DataOutputStream for binary writing
        val fileOutputStream = FileOutputStream(localPath)
        val dataOutputStream = DataOutputStream(fileOutputStream)

        // Extract boundary coordinates
        val trackLatLngFirst = trackLatLng.element.minByOrNull { it.longitude }!!
        val trackLatLngLast = trackLatLng.element.maxByOrNull { it.longitude }!!

        // Convert length to bytes
        val trackLatLngLength = trackLatLng.element.size
        // The count is stored little-endian: 300 points gives 0x2C then 0x01. Only the low 16 bits
        // are kept, so counts above 65535 lose their high bits.
        val locationLength = ByteArray(2).apply {
            this[0] = (trackLatLngLength and 0xff).toByte()
            this[1] = (trackLatLngLength shr 8).toByte()
        }
        AppHelper.logDebug("输出trackLatLngLength￥$trackLatLngLength")

        // Latitude extremes come from minOf/maxOf over all points, independently of the points
        // chosen for the longitude edges, so the four values can come from different points.
        val totalValue = encodeBounds(
            trackLatLng.element.minOf { it.latitude }, trackLatLngFirst.longitude,
            trackLatLng.element.maxOf { it.latitude }, trackLatLngLast.longitude
        )

        // Write log point data
        dataOutputStream.write(totalValue)

        AppHelper.logDebug("输出trackLatLngtotalValue=" + HexUtils.toHex(totalValue) + "\n trackLatLngFirst=" + trackLatLngFirst + " \ntrackLatLngLast=" + trackLatLngLast + "\n trackLatLng" + trackLatLng.element)
        trackLatLng.element.forEach {
            AppHelper.logDebug("输出trackLatLngtotalValue===" + it)
        }

        // Write location length
        dataOutputStream.write(locationLength)

        // Write each location point
        trackLatLng.element.forEach {
            val location = encodePoint(it.latitude, it.longitude)
            AppHelper.logDebug("locationlocation=" + HexUtils.toHex(location))
            dataOutputStream.write(location)
        }

        // Close streams
        dataOutputStream.close()
        fileOutputStream.close()
        println("BIN文件生成成功！")

        // Trajectory details are sent first with distance and fileName2, and each send is followed
        // by a one-second blocking pause before the next one.
        BluetoothDeviceSyncManager.getInstance().sendTrajectoryFile(distance, fileName2)
        Thread.sleep(1000)
        if (trackPoint != null) {
            // trackPointName must be non-null whenever trackPoint is, or the !! throws.
            BluetoothDeviceSyncManager.getInstance().sendTrajectoryPoints(fileName2, trackPoint, trackPointName!!)
            Thread.sleep(1000)
        }
        withContext(Dispatchers.Main) {
            val downloadFilePath = file.absolutePath
            //文件发送
            AppHelper.logDebug("轨迹文件推送开始" + System.currentTimeMillis() + " --")
            // The bytes sent come from file, not from localPath, so the caller must pass the file
            // just written if that content is the one to transfer.
            val byteArray = File(downloadFilePath).readBytes()
            androidx.health.connect.client.records.b.w("byteArray=", HexUtils.toHex(byteArray))
            val deviceSupportModel = AppHelper.getDeviceManager().getDeviceInfo().getType()
            when (deviceSupportModel) {
                "100" -> {
                    val headBytes = BleTransferManager.getInstance().buildheader(byteArray, 0x04)
                    // 53-byte header followed by the file content
                    val data = ByteArray(byteArray.size + 53)
                    System.arraycopy(headBytes, 0, data, 0, 53)
                    System.arraycopy(byteArray, 0, data, 53, byteArray.size)
                    AppHelper.logDebug("包大小：" + data.size)
                    AppHelper.logDebug(
                        "输出轨迹文件推送开始"
                                + "data=" + deviceSupportModel
                                + " data" + HexUtils.toHex(byteArray)
                                + " \nheadBytes=" + HexUtils.toHex(headBytes)
                                + " \nbyteArray=" + HexUtils.toHex(data)
                    )

                    val inputStream: InputStream = ByteArrayInputStream(data)

                    BleTransferManager.getInstance().startTransfer(inputStream)

                    // After startTransfer is called, any pending task is replaced with an empty
                    // lambda.
                    BleTransferManager.getInstance().pendingTask = { }
                }
                else -> {}
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
