/*
 * Runs one of many unrelated background jobs, chosen by the integer type, on the object in target.
 * Each branch casts target to the class its job expects, so a target that does not match its code
 * makes run() throw ClassCastException. Codes 0 and 1 stream a firmware image to a device over a
 * GATT characteristic and block on replies, sleeps and polled flags. The other codes handle BLE
 * timeouts, DFU connection steps, a reminder notification, reconnect and scan loops, RPC channel
 * housekeeping, a socket accept loop and a reference-queue finalizer. Several branches sleep, wait
 * on locks or loop until stopped, so those tasks belong on their own threads.
 */
package app.dispatch3

import android.app.Activity
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothGattCharacteristic
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.ApplicationCompanion
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.PreferenceStore
import com.realsil.sdk.dfu.exception.ConnectionException
import com.sifli.watchfacelibraryzh.SifliWFService
import com.suke.widget.SwitchButton
import ble.BleBluetooth
import blemanager.DeviceLinkManager
import blemanager.ReconnectWorker
import app.dispatch3.BleConnectionState
import btutil.BluetoothUtil
import app.melritec.ops.AppUtils as CalendarHelper
import callback.ScanResultHandler
import app.melritec.ops.AppUtils
import debuglog.DebugLog
import debugserver.DebugServer
import deviceprefs.DeviceStore
import dfu.DfuConnection
import dfu.DfuConstants
import dfuclient.GattDfuClient
import dfulog.EventType
import app.dispatch.StringUtils as EventPoster
import org.greenrobot.eventbus.EventBus as EventFactory
import floatview.FloatingView
import gatt.GattCacheHelper
import app.log.AppHelper
import helper.BleLogger
import holder.ObjectHolder
import nativeref.NativeRef
import ota.FirmwareImage
import ota.OtaFlags
import ota.OtaSession
import permission.BlePermissionChecker
import rpc.AttemptTask
import rpc.CallHolder
import rpc.ChannelHandler
import rpc.DeferredCall
import rpc.RetryingCall
import rpc.RpcChannel
import rpc.SerializingTask
import rpc.StreamCloser
import rpc.TransportHolder
import rpcapi.ChannelState
import runner.IndexedTask
import scancontrol.ScanController
import scanmodel.ScannedDevice
import com.dradanor.orunningplus.R.string as StringRes
import switchstate.ButtonState
import usbdfu.UsbDfuConnection
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.ServerSocket
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * target is only ever read through a cast inside the branch that type selects. type is a var, so
 * code holding the instance can change it, and each run() call reads its current value.
 */
class RunnableTask(
    val target: Any?,
    var type: Int,
) : Runnable {

    /**
     * Binds a ReferenceQueue to code 26. That code runs runFinalizer, which blocks on the queue
     * until the thread is interrupted.
     */
    constructor(queue: ReferenceQueue<*>) : this(queue, 26)

    /**
     * Binds an RpcChannel to code 20, which runs enterIdleState on that channel.
     */
    constructor(channel: RpcChannel) : this(channel, 20)

    /**
     * The branch is chosen anew on every call. A task that reposts itself, such as code 2,
     * therefore keeps the code it had when it was posted, unless type was changed in between.
     */
    override fun run() {

        // Codes 0 to 26 are listed. Any other value, including negatives, falls to
        // drainScheduledActions, which casts target to rx.internal.schedulers.a_2.
        when (type) {
            // Firmware update driven by OtaImage.current and the OtaManager held by the
            // OtaController target. It always sends a version check first. Then, unless
            // OtaState.cancelled is set, it starts the status timer and chooses a flow from
            // OtaState.newProtocol and OtaState.specCheckStatus. Every write is followed by a
            // blocking read or a polling loop, so the calling thread is held for the whole
            // transfer.
            0 -> {
                val image = OtaImage.current
                val controller = target as OtaController
                val manager = controller.manager as OtaManager
                Log.d("", "OTA Version Check")
                var versionOk: Boolean
                try {
                    // Version-check packet of 16 bytes: 39 in byte 0, the image length
                    // little-endian in bytes 1-4, the image type in byte 5 and the version text
                    // from byte 6. For a length of 70000 (0x00011170), bytes 1-4 are 0x70, 0x11,
                    // 0x01, 0x00. The copy uses the text's character count. A text longer than 10
                    // characters therefore makes arraycopy throw, and the catch below turns that
                    // into a failed check.
                    val bytes = ByteArray(16)
                    val length = image.data.size
                    val characteristic = manager.characteristic
                    // Without a characteristic nothing is written or read, and the check counts as
                    // failed.
                    if (characteristic != null) {
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                        bytes[0] = 39
                        bytes[1] = (length and 0xff).toByte()
                        bytes[2] = (length shr 8 and 0xff).toByte()
                        bytes[3] = (length shr 16 and 0xff).toByte()
                        bytes[4] = (length shr 24 and 0xff).toByte()
                        bytes[5] = image.imageType.toByte()
                        System.arraycopy(image.versionText().toByteArray(), 0, bytes, 6, image.versionText().length)
                        manager.write(bytes)
                        val response = manager.read()
                        Log.d("", "initOTAnew read data:" + Arrays.toString(response))
                        // versionOk only decides whether the failure line below is logged. The
                        // update goes on either way.
                        versionOk = manager.checkVersion(response)
                    } else {
                        versionOk = false
                    }
                } catch (e: Exception) {
                    versionOk = false
                }
                if (!versionOk) {
                    Log.d("", "initOTAnew fail: ")
                }
                // cancelled is read once, at this point. If it is set, the branch ends with no
                // timer started and no image data sent.
                if (!OtaState.cancelled) {
                    val timerManager = controller.manager as OtaManager
                    // Timer(true) makes a daemon timer thread, so it does not keep the process
                    // alive. OtaTimerTask first runs after 50 ms and then every 1000 ms. The timer
                    // is stored in manager.timer so the stop path of the object flow can cancel
                    // it.
                    val timer = Timer(true)
                    timerManager.timer = timer
                    timer.schedule(OtaTimerTask(timerManager), 50L, 1000L)
                    // newProtocol false selects the legacy flow. When it is true, only
                    // specCheckStatus 1 sends any data, and every other status ends the branch
                    // here with nothing sent.
                    if (!OtaState.newProtocol) {
                        // Legacy flow: erase flash, then stream the whole image in MTU-sized chunks
                        val otaManager = controller.manager as OtaManager
                        val versionCode = image.versionCode()
                        Log.d("", "")
                        // Each legacy step writes a command, reads one reply and passes the value
                        // it sent, together with the reply, to checkResponse. A rejected reply
                        // skips every later step, and the branch simply ends.
                        otaManager.updateStatus(OtaState.initMessage)
                        // Two-byte command with 16 in byte 0 and 0 in byte 1.
                        val initCommand = ByteArray(2)
                        initCommand[0] = 16
                        otaManager.write(initCommand)
                        val initResponse = otaManager.read()
                        Log.d("", "initOTA read data:" + Arrays.toString(initResponse))
                        if (otaManager.checkResponse(16.toByte(), initResponse)) {
                            Log.d("", "Erase flash")
                            otaManager.updateStatus(OtaState.eraseMessage)
                            otaManager.write(byteArrayOf())
                            // A rejected reply for 36 is only logged. The flow still goes on to
                            // the erase step.
                            if (!otaManager.checkResponse(36.toByte(), otaManager.read())) {
                                Log.d("", "Get MTU Fail")
                            }
                            // A non-zero flashOffset means part of the image is already in flash,
                            // so a sector erase is used from that offset on. An offset of 0
                            // selects the full erase in the else branch.
                            val offset = otaManager.flashOffset
                            val erased: Boolean
                            if (offset != 0) {
                                // Rounds the offset down to a 4096-byte boundary, so 0x1A30
                                // becomes 0x1000. The result is written back, so the transfer
                                // below restarts at the start of that sector and rewrites its
                                // partly sent bytes.
                                val newOffset = offset and 0xfff.inv()
                                otaManager.flashOffset = newOffset
                                val imageData = image.data
                                val blocks = imageData.size shr 12
                                // Counts the 4096-byte sectors from the rounded offset to the end
                                // of the image. A 10000-byte image spans 2 full sectors plus a
                                // partial one, giving 3; with an offset of 0x1000, one sector is
                                // skipped, leaving 2.
                                val eraseSizes = (if ((imageData.size and 0xfff) != 0) blocks + 1 else blocks) - (newOffset shr 12)
                                val bytes = byteArrayOf()
                                Log.i("", "Sector Erase")
                                otaManager.write(bytes)
                                // The sector-erase path counts as done only when checkResponse
                                // accepts the reply for 25.
                                erased = otaManager.checkResponse(25.toByte(), otaManager.read())
                                Log.d("", "startOTAsectorEraseFlash")
                            } else {
                                // Full erase: 22 in byte 0, sent as an acknowledged write after a
                                // 10 ms pause. The reply is read only after a fixed 4000 ms pause,
                                // so this step always takes at least about 4 s.
                                val bArr = ByteArray(2)
                                bArr[0] = 22
                                otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                                try {
                                    Thread.sleep(10L)
                                } catch (e: InterruptedException) {
                                    // An interrupted sleep goes to m0_2.p and the flow continues
                                    // as if the pause had finished. Catching InterruptedException
                                    // clears the thread's interrupt flag.
                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                }
                                otaManager.write(bArr)
                                try {
                                    Thread.sleep(4000L)
                                } catch (e: InterruptedException) {
                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                }
                                erased = otaManager.checkResponse(22.toByte(), otaManager.read())
                                Log.d("", "startOTAeraseFlash")
                            }
                            // Only a successful erase leads on. The 9-byte command below is fixed
                            // and sent unchanged on every run, and it must be accepted with 33
                            // before the flash-address step.
                            if (erased) {
                                Log.d("", "OTA Start Connection Update")
                                val bytes = byteArrayOf(33, 9, 0, 6, 0, 100, 0, 44, 1)
                                Log.d("", "ConnectionUpdate arr: " + Arrays.toString(bytes))
                                otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                                otaManager.write(bytes)
                                if (otaManager.checkResponse(33.toByte(), otaManager.read())) {
                                    Log.d("", "Set FW info")
                                    otaManager.updateStatus(OtaState.infoMessage)
                                    val newOffset2 = otaManager.flashOffset
                                    val bTargetMcuVersion = byteArrayOf()
                                    Log.d("startOTASetFlashAddress", "arr: " + Arrays.toString(bTargetMcuVersion))
                                    otaManager.write(bTargetMcuVersion)
                                    // Only an accepted reply for 17 leads to the fast-write setup
                                    // and the data stream.
                                    if (otaManager.checkResponse(17.toByte(), otaManager.read())) {
                                        try {
                                            Thread.sleep(10L)
                                        } catch (e: InterruptedException) {
                                            m0_2.p(e, StringBuilder("error"), "TAG")
                                        }
                                        val bImageData = image.data
                                        val overallOffset = otaManager.flashOffset
                                        val packetBuffer = ByteArray(image.packetSize)
                                        // The chunk size is the MTU minus 3, rounded down to a
                                        // multiple of 4 and capped at 504. An MTU of 247 gives 244
                                        // and an MTU of 23 gives 20. An MTU of 517 gives 512,
                                        // which the cap turns into 504.
                                        var chunkSize = (otaManager.mtu - 3) / 4 * 4
                                        if (chunkSize >= 508) {
                                            chunkSize = 504
                                        }
                                        // sentChunks starts at the number of whole chunks the
                                        // offset already covers, so a resumed transfer continues
                                        // the count. An offset of 4096 with 244-byte chunks starts
                                        // at 16 (4096 / 244 rounded down).
                                        var sentChunks = overallOffset / chunkSize
                                        // Only the bytes after the (rounded) offset are counted as
                                        // remaining and split into chunks.
                                        val remainingSize = bImageData.size - overallOffset
                                        val fastWriteCommand = byteArrayOf()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET Size: $remainingSize")
                                        Log.d("", "CMD_FW_FAST_WRITE_SET arr: " + Arrays.toString(fastWriteCommand))
                                        otaManager.write(fastWriteCommand)
                                        val fastWriteResponse = otaManager.read()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET:" + Arrays.toString(fastWriteResponse))
                                        // The result of this check is not used, so streaming
                                        // starts whatever the reply was.
                                        otaManager.checkResponse(32.toByte(), fastWriteResponse)
                                        // Image chunks go out as write-without-response, so no
                                        // reply comes per chunk. The loop below paces itself with
                                        // image.interval and reads a single reply at the end.
                                        otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                                        var list: ArrayList<ByteArray>? = null
                                        if (chunkSize > 0) {
                                            // The image from the flash offset on: the part before it is in flash already.
                                            val rest = remainingSize % chunkSize
                                            // Worked split: 1000 remaining bytes with 244-byte
                                            // chunks give rest 24 and count 5. The loop copies 4
                                            // full chunks, and the tail step copies the final 24
                                            // bytes, so the slices cover exactly overallOffset up
                                            // to the image end.
                                            var count = remainingSize / chunkSize + if (rest <= 0) 0 else 1
                                            list = ArrayList()
                                            // When rest is 0, every chunk is full, the loop copies
                                            // count chunks and the tail step is skipped.
                                            for (i in 0 until (if (rest > 0) count - 1 else count)) {
                                                val start = overallOffset + i * chunkSize
                                                list.add(Arrays.copyOfRange(bImageData, start, start + chunkSize))
                                            }
                                            if (rest > 0) {
                                                count--
                                                val start = overallOffset + count * chunkSize
                                                list.add(Arrays.copyOfRange(bImageData, start, rest + start))
                                            }
                                        }
                                        // Each chunk is written, counted, reported as text and as
                                        // a Message with what 8 to manager.handler, and then
                                        // followed by a sleep of image.interval milliseconds. The
                                        // Message is new for each chunk, because a Message must
                                        // not be sent twice.
                                        for (packet in list!!) {
                                            try {
                                                otaManager.write(packet)
                                                sentChunks++
                                                otaManager.updateStatus("Update to ..." + sentChunks + "/" + (overallOffset / chunkSize + list.size))
                                                val progress = sentChunks / (overallOffset / chunkSize + list.size)
                                                val message = Message()
                                                message.what = 8
                                                message.obj = progress
                                                otaManager.handler.sendMessage(message)
                                                Thread.sleep(image.interval.toLong())
                                            } catch (e: InterruptedException) {
                                                m0_2.p(e, StringBuilder("error"), "TAG")
                                            }
                                        }
                                        // A single reply is read after the last chunk. Only an
                                        // accepted reply for 23 leads to the finishing steps.
                                        val write = otaManager.read()
                                        Log.d("", "CMD_FW_WRITE:" + Arrays.toString(write))
                                        if (!otaManager.checkResponse(23.toByte(), write)) {
                                            Log.d("", "")
                                        } else {
                                            Log.d("",
                                                androidx.constraintlayout.core.parser.a_2.m(StringBuilder("Data transfer OK, LEN "),
                                                    image.data.size, "", versionCode, ", wait for FW updating..."))
                                            otaManager.updateStatus(androidx.constraintlayout.core.parser.a_2.m(StringBuilder("Data transfer OK, LEN "),
                                                image.data.size, "", versionCode, ", wait for FW updating..."))
                                            val length = image.data.size
                                            // After an accepted reply for 24, the characteristic
                                            // value is set and sent with gatt.writeCharacteristic
                                            // instead of manager.write. A 3000 ms pause then
                                            // closes the branch.
                                            otaManager.write(byteArrayOf())
                                            if (otaManager.checkResponse(24.toByte(), otaManager.read())) {
                                                otaManager.characteristic.setValue(byteArrayOf())
                                                otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                                                otaManager.gatt.writeCharacteristic(otaManager.characteristic)
                                                Log.d("", "CMD FW MCU RESET")
                                                try {
                                                    Thread.sleep(3000L)
                                                } catch (e: InterruptedException) {
                                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (OtaState.specCheckStatus.toInt() == 1) {
                        // Object based flow: every object is created, streamed and CRC-checked separately
                        val otaManager = controller.manager as OtaManager
                        val length = image.data.size
                        image.versionText()
                        val versionCode = image.versionCode()
                        // The start index is objectIndex × maxObjectSize, so the transfer resumes
                        // at the first object not yet done. With objectIndex 2 and maxObjectSize
                        // 4096, it starts at byte 8192.
                        var index = OtaState.objectIndex * OtaState.maxObjectSize
                        val packetSize = OtaState.packetSize.toInt()
                        // The first chunk is packetSize, or the whole image if that is smaller. A
                        // 100-byte image with packetSize 244 is sent as one 100-byte chunk.
                        var chunk = if (packetSize > length) length else packetSize
                        Log.d("", "OTA init New")
                        otaManager.updateStatus(OtaState.initMessage)
                        // Bytes sent into the current object. Reaching maxObjectSize closes the
                        // object and leads to a new create command.
                        var objectBytes = 0
                        // One pass per object. The loop ends when stopRequested is seen at the
                        // top, or when index reaches length after an object closes.
                        objects@ while (true) {
                            if (OtaState.stopRequested) {
                                Log.d("", "\$\$\$break")
                                break
                            }
                            Log.d("", "OTA create")
                            otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                            androidx.constraintlayout.core.parser.a_2.w(StringBuilder("index: ").append(index)
                                .append(" IPCConstant.max_object_size: "), OtaState.maxObjectSize, "")
                            // Create packet: 37 in byte 0, the start index in bytes 1-4 and
                            // maxObjectSize in bytes 5-8, both little-endian. An index of 8192
                            // (0x2000) gives 0x00, 0x20, 0x00, 0x00 in bytes 1-4.
                            val create = ByteArray(9)
                            create[0] = 37
                            create[1] = (index and 0xff).toByte()
                            create[2] = (index shr 8 and 0xff).toByte()
                            create[3] = (index shr 16 and 0xff).toByte()
                            create[4] = (index shr 24 and 0xff).toByte()
                            val maxObjectSize = OtaState.maxObjectSize
                            create[5] = (maxObjectSize and 0xff).toByte()
                            create[6] = (maxObjectSize shr 8 and 0xff).toByte()
                            create[7] = (maxObjectSize shr 16 and 0xff).toByte()
                            create[8] = (maxObjectSize shr 24 and 0xff).toByte()
                            Log.d("OTACreate", "arr: " + Arrays.toString(create))
                            otaManager.write(create)
                            // Polls objectCreated every 1 ms. This method only ever clears the
                            // flag, so the wait ends only when other code sets it. Clearing it
                            // right after makes the next object wait for a fresh confirmation.
                            while (!OtaState.objectCreated) {
                                try {
                                    Thread.sleep(1L)
                                } catch (e: InterruptedException) {
                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                }
                            }
                            OtaState.objectCreated = false
                            Log.d("", "OTA write")
                            otaManager.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                            // Packets sent since the last acknowledgement. It is compared with
                            // maxPacketsPerAck to decide when to wait.
                            var packets = 0
                            packets@ while (true) {
                                if (!OtaState.stopRequested) {
                                    val packet = ByteArray(chunk)
                                    System.arraycopy(image.data, index, packet, 0, chunk)
                                    for (k in 0 until chunk) {
                                        // Running byte sum: each byte, taken as 0 to 255, is added
                                        // to crcCurrent, which is a Short. So bytes 0xFF and 0x01
                                        // add 256, and the total wraps to negative once it passes
                                        // 32767. The method never resets it, so the sum covers all
                                        // bytes since crcCurrent was last set.
                                        OtaState.crcCurrent = (OtaState.crcCurrent + (packet[k].toInt() and 0xff)).toShort()
                                    }
                                    otaManager.write(packet)
                                    packets++
                                    packets = packets.toByte().toInt()
                                    index += chunk
                                    objectBytes += chunk
                                    otaManager.updateStatus("Update to ..." + index + "/" + length)
                                    val message = Message()
                                    message.what = 8
                                    // Percent of the image sent, truncated: 8192 of 32768 bytes
                                    // gives 25.
                                    message.obj = (index.toDouble() / length * 100.0).toInt()
                                    otaManager.handler.sendMessage(message)
                                    var interrupted: InterruptedException? = null
                                    // Waits for the device to acknowledge the sent packets
                                    while (true) {
                                        // Waits only when maxPacketsPerAck packets are
                                        // outstanding, the object is full or the image is
                                        // complete. Otherwise the next packet goes out without
                                        // waiting.
                                        if (packets < OtaState.maxPacketsPerAck && objectBytes != OtaState.maxObjectSize && index != length) {
                                            break
                                        }
                                        // Polls ackReceived every 1 ms. A stop request ends the
                                        // wait at once, without comparing sums or clearing the
                                        // flag.
                                        if (!OtaState.ackReceived) {
                                            if (OtaState.stopRequested) {
                                                break
                                            }
                                            try {
                                                Thread.sleep(1L)
                                                continue
                                            } catch (e: InterruptedException) {
                                                interrupted = e
                                                break
                                            }
                                        }
                                        // After an acknowledgement, crcExpected must equal the
                                        // running sum. If not, run() returns at once and no
                                        // further data is sent.
                                        if (OtaState.crcExpected.toInt() != OtaState.crcCurrent.toInt()) {
                                            Log.d("",
                                                "" + OtaState.crcExpected.toInt() + ", crc_current: " + OtaState.crcCurrent.toInt())
                                            return
                                        }
                                        // Resets the outstanding count and consumes the
                                        // acknowledgement, so the next wait needs a new one.
                                        packets = 0
                                        OtaState.ackReceived = false
                                        packets = 0
                                        break
                                    }
                                    // After an interrupted sleep, the packet loop sends the next
                                    // packet with the same chunk size, without waiting for the
                                    // acknowledgement.
                                    if (interrupted != null) {
                                        m0_2.p(interrupted, StringBuilder("error"), "TAG")
                                        continue@packets
                                    }
                                    // Inside an unfinished object: if the room left in the object
                                    // is less than packetSize, the next chunk is that room.
                                    // Otherwise it is packetSize or the bytes left in the image,
                                    // whichever is smaller. With maxObjectSize 4096, packetSize
                                    // 244 and 3904 bytes in the object, the room is 192, so chunk
                                    // becomes 192.
                                    if (index != length) {
                                        val maxSize = OtaState.maxObjectSize
                                        if (objectBytes != maxSize) {
                                            val size = OtaState.packetSize.toInt()
                                            if (maxSize - objectBytes < size) {
                                                chunk = OtaState.maxObjectSize - objectBytes
                                            } else {
                                                chunk = length - index
                                                if (chunk >= size) {
                                                    chunk = size
                                                }
                                            }
                                            continue@packets
                                        }
                                    }
                                    // An object closed or the image ended. The running sum is
                                    // stored in crcCommitted, and the next chunk is sized for a
                                    // fresh object as the bytes left, capped at packetSize.
                                    if (!OtaState.stopRequested) {
                                        objectBytes = 0
                                        packets = 0
                                        OtaState.crcCommitted = OtaState.crcCurrent
                                        var next = length - index
                                        val size = OtaState.packetSize.toInt()
                                        if (next >= size) {
                                            next = size
                                        }
                                        objectBytes = 0
                                        chunk = next
                                    }
                                }
                                // The packets loop always leaves after an object closes or a stop
                                // is seen. A complete image ends the transfer; otherwise the outer
                                // loop sends a create command for the next object.
                                if (index == length) {
                                    break@objects
                                }
                                continue@objects
                            }
                        }
                        // A stop request is consumed here and the timer is cancelled, so the next
                        // run starts without the flag set.
                        if (OtaState.stopRequested) {
                            OtaState.stopRequested = false
                            otaManager.timer?.cancel()
                            return
                        }
                        // Upgrade packet of 17 bytes: 24 in byte 0, the length little-endian in
                        // bytes 1-4, the low 16 bits of versionCode in bytes 5-6 and the version
                        // text from byte 7. A versionCode of 0x0102 gives 0x02, 0x01. Here no
                        // catch surrounds the copy, so a text longer than 10 characters makes the
                        // exception leave run().
                        val upgrade = ByteArray(17)
                        upgrade[0] = 24
                        upgrade[1] = (length and 0xff).toByte()
                        upgrade[2] = ((length and 0xff00) shr 8).toByte()
                        upgrade[3] = ((length and 0xff0000) shr 16).toByte()
                        upgrade[4] = ((length and 0xffffff.inv()) shr 24).toByte()
                        upgrade[5] = (versionCode and 0xff).toByte()
                        upgrade[6] = ((versionCode and 0xff00) shr 8).toByte()
                        System.arraycopy(image.versionText().toByteArray(), 0, upgrade, 7, image.versionText().length)
                        otaManager.write(upgrade)
                        // Polls upgradeAcked every 1 ms and clears it before the final write.
                        // crcCommitted is then reset to 0, so a later run starts from a zero sum.
                        while (!OtaState.upgradeAcked) {
                            try {
                                Thread.sleep(1L)
                            } catch (e: InterruptedException) {
                                m0_2.p(e, StringBuilder("error"), "TAG")
                            }
                        }
                        OtaState.upgradeAcked = false
                        otaManager.write(byteArrayOf())
                        OtaState.crcCommitted = 0
                        return
                    }
                }
            }

            // Same update as code 0, but over OtaSession with OtaFlags and FirmwareImage. Its
            // object flow also watches for disconnection and checks per-object checksums.
            1 -> runOtaUpdate()

            // Progress tick for ManualDetectionActivity. While isDetecting holds and progress is
            // below maxProgress, progress goes up by 1 and the task reposts itself after 1000 ms,
            // so it ticks once per second until either condition fails. The view gets progress /
            // 50, so progress 25 shows 0.5.
            2 -> {
                val activity = target as ManualDetectionActivity
                if (activity.isDetecting) {
                    val progress = activity.progress
                    if (progress < activity.maxProgress) {
                        activity.progress = progress + 1
                        activity.mBind.progressView.setPercent(activity.progress / 50.0f)
                        activity.handler.postDelayed(this, 1000L)
                    }
                }
            }

            // Timeout disconnect for a BleBluetooth. With both the object and its adapter present,
            // it resets the callback, disconnects, closes and sets state 3, in that order.
            // Otherwise it only logs which of the two is null.
            3 -> {
                val bluetooth = target as BleBluetooth?
                if (bluetooth == null) {
                    Log.d("[Overtime]", "BLEBluetooth is null")
                } else if (bluetooth.bluetoothAdapter == null) {
                    DebugLog.log("overtimeDisconnect: BluetoothAdapter is null")
                } else {
                    bluetooth.callback.reset()
                    bluetooth.disconnect()
                    DebugLog.log("overtimeDisconnect")
                    bluetooth.close()
                    bluetooth.setState(3)
                }
            }

            // Women's health reminder. It picks the notification text from the saved settings.
            // When the settings are enabled and the computed reminder time matches the current
            // minute, it shows a high-importance ongoing notification through
            // BleService.startForeground.
            4 -> {
                Log.d("MyService", "")
                var contentText: String
                // MENSTRUAL_CYCLE_SETTING 1 selects the menstrual texts. Any other value,
                // including the default 0, selects the pregnancy texts. For both, a remind-day
                // setting of 0 picks the date text, 1 and 2 the one-day and two-day texts, and any
                // other value the one-week text.
                if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 0) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationMenstrualDate)
                    } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationMenstrual)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationOneDay))
                    } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 2) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationMenstrual)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationTwoDay))
                    } else {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationMenstrual)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationOneWeek))
                    }
                } else {
                    if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationDueDate)
                    } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationReminder)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationOneDay))
                    } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationReminder)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationTwoDay))
                    } else {
                        contentText = ApplicationCompanion.getContext().getString(StringRes.womensHealth_notificationReminder)
                            .replace("", ApplicationCompanion.getContext().getString(
                                StringRes.womensHealth_notificationOneWeek))
                    }
                }
                if (AppHelper.instance().settings().isEnabled()) {
                    val service = BleService.Companion.getInstance()
                    val context = ApplicationCompanion.getContext()
                    val icon = DrawableIds.start_img_icon

                    val myCalendar = AppHelper.instance().menstruation()
                    val remindDay: Int
                    // Maps REMINDTIMEDAY to a number of days before the event: 0, 1 and 2 stay as
                    // they are, and any other value becomes 7.
                    if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 0) {
                        remindDay = 0
                    } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
                        remindDay = 1
                    } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 2) {
                        remindDay = 2
                    } else {
                        remindDay = 7
                    }
                    // predictStartTime() is in seconds and is multiplied by 1000 because Date
                    // takes milliseconds.
                    val PredictStartTime =
                        Date(myCalendar.predictStartTime() * 1000L)
                    val periodDay = myCalendar.periodOffsetDays()
                    val myRemindCalendar = Calendar.getInstance()
                    val hour: Int
                    val minute: Int

                    // Setting 1 moves the predicted start by periodDay minus remindDay days, so
                    // periodDay 0 and remindDay 2 place the reminder two days earlier. Setting 2
                    // keeps the pregnancy start date unmoved. Any other setting keeps today's date
                    // with hour and minute 0.
                    if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                        myRemindCalendar.time = PredictStartTime
                        hour = (myCalendar.remindHour())
                        minute = (myCalendar.remindMinute())
                        myRemindCalendar.add(Calendar.DATE, -remindDay + periodDay)
                    } else if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                        val StartTime =
                            Date(myCalendar.pregnancyStartTime() * 1000L)
                        myRemindCalendar.time = StartTime
                        hour = (myCalendar.pregnancyRemindHour())
                        minute = (myCalendar.pregnancyRemindMinute())
                    } else {
                        hour = 0
                        minute = 0
                    }
                    // Only hour and minute are replaced. Seconds and milliseconds keep their
                    // current values, which the comparison below ignores because it stops at the
                    // minute.
                    myRemindCalendar[Calendar.HOUR_OF_DAY] = (hour)
                    myRemindCalendar[Calendar.MINUTE] = (minute)

                    // Only post the reminder when the computed reminder time is now
                    if (CalendarHelper.today() == AppUtils.dayOf(myRemindCalendar.time) && AppUtils.yearOf(Date()) == AppUtils.yearOf(
                            myRemindCalendar.time
                        ) && AppUtils.monthOf(Date()) == AppUtils.monthOf(
                            myRemindCalendar.time
                        ) && AppUtils.hourOf(Date()) == AppUtils.hourOf(
                            myRemindCalendar.time
                        ) && AppUtils.minuteOf(Date()) == AppUtils.minuteOf(
                            myRemindCalendar.time)
                    ) {
                        // first_notice defaults to true when unset. While it is true,
                        // event_change_notice is posted on the default EventBus before the
                        // notification is built.
                        if (PreferenceStore.getBoolean("first_notice", true)) {
                            EventPoster.post("event_change_notice", EventFactory.getDefault())
                        }
                        val appName = r4_2.c_3.getAppName(ApplicationCompanion.getContext())
                        // The channel id matches the one given to Notification.Builder below.
                        // Creating a channel with an id that already exists updates that channel
                        // instead of adding a second one. Badges are turned off for it.
                        val hub_firebase = NotificationChannel(
                            "com.dradanor.orunningplus",
                            appName,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        hub_firebase.setShowBadge(false)
                        service.mNotificationManager.createNotificationChannel(hub_firebase)

                        val actIntent = Intent(ApplicationCompanion.getContext(), WelcomeActivity::class.java)
                        // This second calculation only feeds setWhen. cal stays at the current
                        // time when the remind-day setting for the chosen mode is 0, or when the
                        // setting is neither 1 nor 2.
                        val model = AppHelper.instance().menstruation()
                        val remindDay = if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 0) {
                            0
                        } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
                            1
                        } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 2) {
                            2
                        } else {
                            7
                        }
                        val PredictStartTime = Date(model.predictStartTime() * 1000L)
                        val periodDay = model.periodOffsetDays()
                        val cal = Calendar.getInstance()
                        if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                            if (PreferenceStore.getInt("REMINDTIMEDAY", 0) != 0) {
                                cal.time = PredictStartTime
                                val hour = model.remindHour()
                                val minute = model.remindMinute()
                                cal.add(Calendar.DATE, -remindDay + periodDay)
                                cal[Calendar.HOUR_OF_DAY] = (hour)
                                cal[Calendar.MINUTE] = (minute)
                            }
                        } else if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2
                            && PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) != 0
                        ) {
                            val startTime = Date(model.pregnancyStartTime() * 1000L)
                            cal.time = startTime
                            val hour = model.pregnancyRemindHour()
                            val minute = model.pregnancyRemindMinute()
                            // For pregnancy, the date moves by AppUtils.dayOf(startTime) minus
                            // remindDay days from the start date.
                            cal.add(Calendar.DATE, AppUtils.dayOf(startTime) - remindDay)
                            cal[Calendar.HOUR_OF_DAY] = (hour)
                            cal[Calendar.MINUTE] = (minute)
                        }

                        val activity: PendingIntent
                        // From API 31 (S), a PendingIntent must declare its mutability, so
                        // FLAG_IMMUTABLE is set on both paths. Older versions also get
                        // FLAG_ONE_SHOT, so that intent can be sent only once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) activity =
                            PendingIntent.getActivity(
                                service,
                                0,
                                actIntent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        else activity = PendingIntent.getActivity(
                            service,
                            0,
                            actIntent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )

                        AppHelper.log(
                            "getNotification= false +" + System.currentTimeMillis()
                                    + "+" + cal.time + " "
                        )
                        // The builder uses the channel created above. The text chosen at the top
                        // of this branch and the WelcomeActivity intent make up its content.
                        val notification: Notification = Notification.Builder(
                            context,
                            "com.dradanor.orunningplus"
                        )
                            .setContentIntent(activity)
                            .setContentTitle(appName)
                            .setSmallIcon(icon)
                            .setContentText(contentText)
                            .setSubText(ApplicationCompanion.getContext().resources.getString(StringRes.settings_womensHealth))
                            .setOngoing(true)  // can not be cleared
                            .setWhen(cal.time.time)
                            .build()
                        // Shows the reminder as BleService's foreground notification under its
                        // notificationId.
                        service.startForeground(service.notificationId, notification)
                    }
                    Log.d("", "")
                }
            }

            5 -> {
                val target = target as com.realsil.sdk.core.d.b
                target.a.l()
            }

            // Runs only while connection.state is 513. The bond state of the device at
            // connection.address is read only for the debug log; without an adapter, or without a
            // device, BOND_NONE is logged. continueConnect runs in every case that reaches here.
            6 -> {
                val connection = target as DfuConnection
                if (connection.state == 513) {
                    val connected = connection.address

                    val device =
                        if (connection.adapter == null) null else connection.getRemoteDevice(connected)
                    val mBondState = device?.bondState ?: BluetoothDevice.BOND_NONE
                    EventType.logDebug(">> mBondState: $mBondState", connection.debug)

                    connection.continueConnect()
                }
            }

            // Connection sequence for a GattDfuClient. The state is set to 512, a connect is
            // attempted, and after a fixed 1600 ms pause the GATT cache may be refreshed, bonding
            // is waited out, services are discovered and the protocol-type characteristic is read.
            // A failed connect, or a gatt lost during the pause, sets state 4098.
            7 -> {
                val client = target as GattDfuClient
                if (client.connectionState != 512) {
                    client.connectionState = 512
                }
                // The branch goes on only if connect returns true and a bluetoothGatt exists.
                // Otherwise state becomes 4098 in the else branch at the bottom.
                if (client.connect(client.deviceAddress) && client.bluetoothGatt != null) {
                    // When gattState is already 536, nothing more is done here.
                    if (client.gattState != 536) {
                        try {
                            Thread.sleep(1600L)
                        } catch (unused: InterruptedException) {
                        }
                        val currentGatt = client.bluetoothGatt
                        // The gatt is read again after the pause, because it may have been dropped
                        // meanwhile.
                        if (currentGatt == null) {
                            client.updateState(4098)
                        } else {
                            val connectParams = client.connectParams
                            // refreshCache in connectParams decides whether
                            // GattCacheHelper.refresh runs before discovery. Without
                            // connectParams, no refresh happens.
                            if (connectParams != null && connectParams.refreshCache) {
                                GattCacheHelper.refresh(currentGatt)
                            }
                            client.updateState(536)
                            val device = client.getRemoteDevice(client.deviceAddress)
                            val bondState = if (client.bluetoothAdapter == null || device == null) {
                                BluetoothDevice.BOND_NONE
                            } else {
                                device.bondState
                            }
                            val verbose = client.verbose
                            val debug = client.debug

                            // While the device is bonding, the thread waits on client.lock for up
                            // to 15000 ms. The wait ends early only if other code notifies that
                            // lock, and an interrupt is silently dropped. The bond state after the
                            // wait is only logged and does not change the flow.
                            if (bondState == BluetoothDevice.BOND_BONDING) {
                                EventType.logDebug("wait bonding result", debug)
                                synchronized(client.lock) {
                                    try {
                                        (client.lock as Object).wait(15000L)
                                    } catch (unused2: InterruptedException) {
                                    }
                                }
                                val device2 = client.getRemoteDevice(client.deviceAddress)
                                EventType.logDebug(
                                    "bondState" + (if (client.bluetoothAdapter != null && device2 != null) device2.bondState else BluetoothDevice.BOND_NONE),
                                    verbose
                                )
                            }
                            // Discovery is only tried when gattState is not 537 and a gatt exists.
                            // State 537 is set before the call, so a concurrent or repeated run
                            // skips it.
                            var gatt = client.bluetoothGatt
                            var discoverServices = false
                            if (client.gattState == 537) {
                                EventType.logWarning("discoverServices already started")
                            } else if (gatt == null) {
                                EventType.logWarning("gatt can not be null")
                            } else {
                                client.updateState(537)
                                EventType.logDebug(
                                    "discoverServices...",
                                    verbose
                                )
                                // A false return from BluetoothGatt.discoverServices means the
                                // request did not start. ConnectionException(1) is passed to
                                // onError only while isActive() holds.
                                if (!gatt.discoverServices()) {
                                    EventType.logError("discoverServices failed", debug)
                                    if (client.isActive()) {
                                        client.onError(ConnectionException(1))
                                    }
                                } else {
                                    EventType.logDebug(
                                        "wait discover service complete",
                                        verbose
                                    )
                                    // Waits up to 30000 ms on client.lock. servicesDiscovered
                                    // decides the result afterwards, so a wake-up without
                                    // discovery is handled like a timeout and disconnects.
                                    synchronized(client.lock) {
                                        try {
                                            (client.lock as Object).wait(30000L)
                                        } catch (unused3: InterruptedException) {
                                        }
                                    }
                                    if (client.servicesDiscovered) {
                                        discoverServices = true
                                    } else {
                                        EventType.logWarn("discoverServices timeout", debug)
                                        client.disconnect()
                                    }
                                }
                            }
                            if (discoverServices) {
                                // With the protocol-type characteristic known, state moves to 540
                                // and the characteristic is read. The value arrives later through
                                // the GATT callback, not here. Without the characteristic,
                                // protocol type 0 is set directly.
                                if (client.protocolTypeCharacteristic != null) {
                                    EventType.logDebug(
                                        "find CHARACTERISTIC_PROTOCOL_TYPE = " + DfuConstants.CHARACTERISTIC_PROTOCOL_TYPE,
                                        false
                                    )
                                    client.updateState(540)
                                    val characteristic = client.protocolTypeCharacteristic
                                    // gatt and the characteristic are read again, since the
                                    // connection may have dropped during the waits above.
                                    gatt = client.bluetoothGatt
                                    if (gatt == null || characteristic == null) {
                                        EventType.logWarning("mBtGatt is null maybe disconnected just now")
                                    } else {
                                        // The verbose line is built only when debug is set.
                                        // Locale.US keeps the number formatting independent of the
                                        // device locale.
                                        if (debug) {
                                            EventType.logVerbose(String.format(
                                                Locale.US,
                                                "readCharacteristic:(%d) %s",
                                                characteristic.instanceId,
                                                characteristic.uuid.toString()
                                            ))
                                        }
                                        gatt.readCharacteristic(characteristic)
                                    }
                                } else {
                                    client.setProtocolType(0)
                                }
                            }
                        }
                    }
                } else {
                    client.updateState(4098)
                }
            }

            // Reconnect attempt for a GattDfuClient. dfu is initialised first when it is null.
            // Without connectParams the state becomes 4098. Otherwise connect is tried again on
            // deviceAddress, and a false return also sets 4098.
            8 -> {
                val client = target as GattDfuClient
                val dfuManager = client.dfu
                val debug = client.debug
                if (dfuManager == null) {
                    EventType.logError("dfu has not been initialized", debug)
                    client.initialize(client.context)
                }
                var isOk = false
                if (client.connectParams == null) {
                    EventType.logFailure("mConnectParams == null")
                    client.updateState(4098)
                } else {
                    EventType.logDebug("retry to reconnect device, reconnectTimes =" + client.reconnectTimes,
                        debug)
                    isOk = true
                }
                if (!isOk) {
                    client.updateState(4098)
                } else if (!client.connect(client.deviceAddress)) {
                    client.updateState(4098)
                }
            }

            // Timeout check for a UsbDfuConnection. If state is still 513, pendingError is set to
            // 258 before handleError runs, so handleError finds that code.
            9 -> {
                val connection = target as UsbDfuConnection
                if (connection.state == 513) {
                    EventType.logWarning("mUsbGatt == null")
                    connection.pendingError = 258
                    connection.handleError()
                }
            }

            // Timeout for a serial command of SifliWFService: it wakes every thread waiting on the
            // monitor of service.d. notifyAll must be called while holding that monitor, which the
            // synchronized block provides; otherwise it throws IllegalMonitorStateException.
            10 -> {
                Log.e("wf-service", "serial trans command overtime!")
                val service = target as SifliWFService
                synchronized(service.d) {
                    (service.d as Object).notifyAll()
                }
            }

            11 -> startToggleAnimation()
            // Adds the FloatingView's view to the decor view of the Activity from activityRef. If
            // activityRef is null or its get() returns null, nothing is added. Adding a view that
            // already has a parent makes addView throw.
            12 -> {
                val notifyService =
                    target as FloatingView
                val group = (FloatingView.activityRef?.get() as Activity?)?.let { it.window.decorView as ViewGroup }
                group?.addView(notifyService.view)
            }

            // Codes 13 to 26, and the fallback, are handled by the private helpers below. Each one
            // casts target to its own type.
            13 -> handleRetry()
            14 -> reconnectLoop()
            15 -> runDebugServer()
            // Runs the DeferredCall's delegate on the current thread.
            16 -> {
                (target as DeferredCall).delegate.execute()
            }
            17 -> (target as CallHolder).stream.start()
            18 -> releaseResources()
            19 -> disposeChannel()
            20 -> enterIdleState()
            21 -> closeStream()
            22 -> unregisterListener()
            23 -> releaseIfIdle()
            24 -> unbindSession()
            25 -> stopTask()
            26 -> runFinalizer()
            else -> drainScheduledActions()
        }
    }

    /**
     * Fallback for unlisted codes. It walks queue c of the target in iteration order; each action
     * whose i is not later than the current System.nanoTime() is removed and passed to d.d. It
     * returns at the first action with a later i, so actions after it wait for the next run. A
     * failed remove skips that action without passing it on.
     */
    private fun drainScheduledActions() {
        val scheduledAction = target as rx.internal.schedulers.a_2
        val queue = scheduledAction.c
        if (!queue.isEmpty()) {
            val now = System.nanoTime()
            for (action in queue as ConcurrentLinkedQueue<rx.internal.schedulers.c>) {
                if (action.i <= now) {
                    if (queue.remove(action)) scheduledAction.d.d(action)
                } else return
            }
        }
    }

    /**
     * Blocks in ReferenceQueue.remove() until a reference is enqueued, then releases it as a
     * NativeRef, for as long as the thread lives. Only an interrupt ends the loop; the interrupt
     * flag is then set again, so code further up the thread still sees it. A queued reference that
     * is not a NativeRef makes the cast throw, and that exception leaves the method.
     */
    private fun runFinalizer() {
        try {
            while (true) {
                val referenceRef = target as ReferenceQueue<*>
                val reference = referenceRef.remove()
                val objectRef = reference as NativeRef
                objectRef.release()
            }
        } catch (error: InterruptedException) {
            Thread.currentThread().interrupt()
            println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
        }
    }

    private fun stopTask() {
        (target as StreamCloser).close()
    }

    /**
     * Hands the session's attempt to drain on the call held by its state.
     */
    private fun unbindSession() {
        val session = target as AttemptTask
        session.state.call.drain(session.attempt)
    }

    /**
     * The deadline is cancelled only while the call is not marked cancelled.
     */
    private fun releaseIfIdle() {
        val watcher = target as RetryingCall
        if (!watcher.cancelled) {
            watcher.deadline.cancel()
        }
    }

    /**
     * Removes the handler from the channel's active set. When the set becomes empty, the channel
     * is marked not in use for idleMarker and the set is set to null, so later calls return at the
     * first check. If the channel is also shutting down, the pending transport is shut down only
     * when no streams remain.
     */
    private fun unregisterListener() {
        val handler = target as ChannelHandler
        if (handler.parent.channel.activeHandlers == null) {
            return
        }
        handler.parent.channel.activeHandlers.remove(handler)
        if (handler.parent.channel.activeHandlers.isEmpty()) {
            handler.parent.channel.usageTracker.updateInUse(handler.parent.channel.idleMarker, false)
            handler.parent.channel.activeHandlers = null
            if (!handler.parent.channel.shuttingDown.get()) return
            val dispatchCall = handler.parent.channel.streamRegistry
            val inboundHandler = RpcChannel.shutdownStatus
            // The shutdown status is recorded under streamRegistry's lock, and only once. If it is
            // already set, the return inside this inline block leaves the whole method. The stream
            // check is made under the same lock so it sees the streams as of the status change.
            val empty = synchronized(dispatchCall.lock) {
                if (dispatchCall.shutdownStatus != null) {
                    return
                }
                dispatchCall.shutdownStatus = inboundHandler
                (dispatchCall.streams as Collection<*>).isEmpty()
            }
            if (empty) {
                (dispatchCall.channel as RpcChannel).pendingTransport.shutdown(inboundHandler)
            }
        }
    }

    private fun closeStream() {
        (target as SerializingTask).queue.drain()
    }

    /**
     * Acts only while idleTimer is set. It resets idle handling, reprocesses the pending transport
     * with null, logs and sets the state to IDLE. It then checks idleMarker and the pending
     * transport against the tracker, and calls exitIdle at once if either is still in use.
     */
    private fun enterIdleState() {
        val env = target as RpcChannel
        if (env.idleTimer == null) {
            return
        }
        var inUse = true
        env.resetIdle(true)
        val pool = env.pendingTransport
        pool.reprocess(null)
        env.logger.log(2, "Entering IDLE state")
        env.stateManager.setState(ChannelState.IDLE)
        // Only these two objects are checked. index reaching 2 means neither was found, and only
        // then does inUse become false.
        val objects = arrayOf<Any?>(env.idleMarker, pool)
        val tracker = env.usageTracker
        var index = 0
        // Leave idle again if any of the tracked objects is still in use
        while (true) {
            if (index >= 2) {
                inUse = false
                break
            }
            val o = objects[index]
            if ((tracker.inUseObjects as Set<*>).contains(o)) {
                break
            }
            index++
        }
        if (inUse) {
            env.exitIdle()
        }
    }

    /**
     * Calls exitIdle on the RpcChannel held in the ObjectHolder.
     */
    private fun disposeChannel() {
        val channel = (target as ObjectHolder).value as RpcChannel
        channel.exitIdle()
    }

    private fun releaseResources() {
        (target as TransportHolder).transport.shutdown()
    }

    /**
     * Opens a ServerSocket on server.port and accepts connections forever, handing each socket to
     * a new thread that runs IndexedTask code 14. The loop ends only when binding or accept throws
     * IOException, for example when the port is taken or serverSocket is closed, and then a
     * warning is logged.
     */
    private fun runDebugServer() {
        val server = target as DebugServer
        try {
            server.serverSocket = ServerSocket(server.port)
            while (true) {
                val socket = server.serverSocket.accept()
                Thread(IndexedTask(14, server, socket)).start()
            }
        } catch (e: IOException) {
            DebugServer.logger.warn("Debugger server shut down.", e)
        }
    }

    /**
     * Runs until worker.running is false, checked at the start of each pass, with a 20000 ms sleep
     * after each pass. With a saved MAC it starts a reconnect when the state allows. Without one,
     * it disconnects when the state is 6 or higher or BluetoothUtil reports the address as
     * connected.
     */
    private fun reconnectLoop() {
        while (true) {
            val worker = target as ReconnectWorker
            if (!worker.running) {
                return
            }
            ScanController.getInstance()

            BleLogger.log("开始重连  isOta==false--state==" + BleConnectionState.getState() + "--mac==" + DeviceStore.getMac())

            val mac = DeviceStore.getMac()
            if (mac != null && mac.length > 0) {
                // A reconnect starts only when none is in progress, the state is not 5, and either
                // the state is not 10 or the device is not reported as connected.
                if (!DeviceLinkManager.getInstance().reconnecting && BleConnectionState.getState() != 5
                    && (BleConnectionState.getState() != 10 || !BluetoothUtil.isConnected(worker.context as Context, mac))
                ) {
                    // Device type 3 reconnects through a scan. Every other type connects directly
                    // by MAC with the saved device name.
                    if (DeviceStore.getDeviceType() != 3) {
                        DeviceLinkManager.getInstance().connect(mac, DeviceStore.getDeviceName(), false)
                    } else {
                        var alreadyConnected = false
                        if (BleConnectionState.getState() == 10) {
                            // For type 3 in state 10, the device counts as already connected if
                            // either the sibling address or the MAC is reported connected. In
                            // other states no such check is made.
                            val siblingMac = BluetoothUtil.toSiblingAddress(mac)
                            alreadyConnected = BluetoothUtil.isConnected(worker.context as Context, siblingMac)
                                    || BluetoothUtil.isConnected(worker.context as Context, mac)
                        }
                        if (!alreadyConnected) {
                            // ScanResultHandler receives this task, the MAC and code 10, and
                            // becomes the scan controller's callback below.
                            val connectCallback = ScanResultHandler(this, mac, 10)
                            if (!DeviceLinkManager.getInstance().scanning) {
                                BleLogger.log("YCBTClient startScanBle")
                                val scanController = ScanController.getInstance()
                                scanController.callback = connectCallback
                                val handler = scanController.handler
                                val scanTimeout = scanController.scanTimeout
                                // Any pending scan timeout is removed before a new one is posted,
                                // so only one stays queued. The delay is 5000 × 1000 ms.
                                handler.removeCallbacks(scanTimeout)
                                scanController.handler.postDelayed(scanTimeout, 5000 * 1000L)
                                val manager = DeviceLinkManager.getInstance()
                                // The shared BlePermissionChecker is created lazily under the
                                // class lock, so concurrent callers get the same instance.
                                val checker = synchronized(BlePermissionChecker::class.java) {
                                    if (BlePermissionChecker.instance == null) {
                                        BlePermissionChecker.instance = BlePermissionChecker(0, 0)
                                    }
                                    BlePermissionChecker.instance
                                }
                                val adapter = manager.bluetoothAdapter
                                if (checker.canScan(manager.context, adapter)) {
                                    // scanning is set before the list is filled and the scan
                                    // starts, so a pass that arrives meanwhile only logs the flag.
                                    if (manager.scanning) {
                                        BleLogger.log("" + manager.scanning)
                                    } else {
                                        manager.scanning = true
                                        val devices = manager.scannedDevices
                                        if (devices == null) {
                                            manager.scannedDevices = ArrayList()
                                        } else {
                                            devices.clear()
                                        }
                                        val connectedDevices = manager.scannedDevices
                                        val bondedConnected = ArrayList<BluetoothDevice>()
                                        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                                        var systemConnected: List<BluetoothDevice>? = null
                                        // Collects bonded LE devices that are already connected
                                        try {
                                            // getConnectionState and isConnected are not public
                                            // platform methods, so they are reached by reflection.
                                            // Any failure is printed and leaves bondedConnected
                                            // with whatever it held so far, and the method goes
                                            // on.
                                            val getConnectionState = BluetoothAdapter::class.java
                                                .getDeclaredMethod("getConnectionState")
                                            getConnectionState.isAccessible = true
                                            if ((getConnectionState.invoke(defaultAdapter) as Int) == 2) {
                                                for (device in defaultAdapter.bondedDevices) {
                                                    val isConnected = BluetoothDevice::class.java
                                                        .getDeclaredMethod("isConnected")
                                                    getConnectionState.isAccessible = true
                                                    if ((isConnected.invoke(device) as Boolean)
                                                        && device.type == 2
                                                    ) {
                                                        bondedConnected.add(device)
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        connectedDevices.addAll(bondedConnected)
                                        val allDevices = manager.scannedDevices
                                        val managerContext = manager.context
                                        try {
                                            // Adds the devices the system reports as connected
                                            // over GATT; a failure here leaves an empty list. A
                                            // device found by both lookups is added twice, so
                                            // onDeviceFound can run twice for one address.
                                            systemConnected = (managerContext.getSystemService("bluetooth") as BluetoothManager)
                                                .getConnectedDevices(BluetoothProfile.GATT)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        if (systemConnected == null) {
                                            systemConnected = ArrayList()
                                        }
                                        allDevices.addAll(systemConnected)
                                        // Each collected device is reported to the scan
                                        // controller's callback with rssi 0 and the name "NULL"
                                        // when its name is empty. This happens before the LE scan
                                        // starts, so connected devices are reported even if they
                                        // do not advertise.
                                        for (device in manager.scannedDevices as ArrayList<BluetoothDevice>) {
                                            val found = ScannedDevice()
                                            found.address = device.address
                                            found.name = if (TextUtils.isEmpty(device.name)) "NULL" else device.name
                                            found.rssi = 0
                                            val controller = manager.scanController
                                            if (controller != null) {
                                                controller.callback.onDeviceFound(found)
                                            }
                                        }
                                        BleLogger.log("YCBTClient start scanning ble ")
                                        // Results of this scan go to manager.leScanCallback, and
                                        // the timeout posted above bounds how long it runs.
                                        manager.bluetoothAdapter.startLeScan(manager.leScanCallback)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (BleConnectionState.getState() >= 6 || BluetoothUtil.isConnected(worker.context as Context, mac)) {
                DeviceLinkManager.getInstance().disconnect()
            }
            // An interrupt during the pause is printed, and the loop continues with the next pass.
            try {
                Thread.sleep(20000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts only when E is 0 and L is set. It cancels F if F is running, sets E to 1 and copies B
     * into both C and D. D then gets color and lineColor from m and position from y when checked,
     * or color from l, position from x and radius from d when not, before F starts.
     */
    private fun startToggleAnimation() {
        val switchButton = target as SwitchButton
        if (switchButton.E == 0 && switchButton.L) {
            if (switchButton.F.isRunning) switchButton.F.cancel()
            switchButton.E = 1
            ButtonState.copy(switchButton.C, switchButton.B)
            ButtonState.copy(switchButton.D, switchButton.B)
            if (switchButton.isChecked) {
                val state = switchButton.D
                val i =
                    switchButton.m.also {
                        state.color = it
                    }
                state.position = switchButton.y
                state.lineColor = i
            } else {
                val state = switchButton.D
                state.color = switchButton.l
                state.position = switchButton.x
                state.radius = switchButton.d
            }
            switchButton.F.start()
        }
    }

    /**
     * In state 10 the retry count is reset. Otherwise each call adds one, and calls 1 to 9 send
     * message 1 to the handler. The tenth call resets the count, clears reconnecting and sets
     * state 3; it then notifies the listener of the disconnect if the MAC is not reported
     * connected, or otherwise disconnects and schedules message 3 after 1000 ms.
     */
    private fun handleRetry() {
        if (BleConnectionState.getState() == 10) {
            val manager = target as DeviceLinkManager
            manager.retryCount = 0
        } else {
            val manager = target as DeviceLinkManager
            manager.retryCount++
            if (manager.retryCount > 9) {
                manager.retryCount = 0
                manager.reconnecting = false
                manager.setState(3)
                val mac = manager.macAddress
                if (!BluetoothUtil.isConnected(manager.context, mac)) {
                    DeviceLinkManager.notifyDisconnected(manager.listener)
                } else {
                    manager.disconnect()
                    // Removing a queued message 3 first keeps at most one delayed message 3
                    // pending.
                    manager.handler.removeMessages(3)
                    manager.handler.sendEmptyMessageDelayed(3, 1000L)
                }
            } else {
                manager.handler.sendEmptyMessage(1)
            }
        }
    }

    /**
     * Code 1 update over OtaSession. It clears ackReceived, waits for the notify characteristic,
     * sends a retransmit command and runs the version check. Then, unless OtaFlags.cancelled is
     * set, it starts the status timer and runs the legacy or object flow. Unlike code 0, its
     * object flow stops on disconnection, compares per-object checksums from the image and
     * requires upgradeSucceeded before the final write.
     */
    private fun runOtaUpdate() {
        // Cleared first, so an acknowledgement left over from an earlier transfer does not count
        // for this one.
        OtaFlags.ackReceived = false
        val retransmitSession = (target as OtaController).manager as OtaSession
        val retransmit = ByteArray(2)
        // Busy-waits until the session has its notify characteristic
        while (retransmitSession.notifyCharacteristic == null) {
        }
        // Two-byte command with 40 in byte 0, written with 2 as the first argument, unlike the 1
        // used for all later writes.
        retransmit[0] = 40
        retransmitSession.write(2, retransmit)
        Log.d("", "OTARetransmit")
        val versionSession = (target as OtaController).manager as OtaSession
        Log.d("", "OTA Version Check")
        try {
            // The result only decides whether the failure line is logged. Only
            // InterruptedException is caught, so any other exception from checkVersion leaves
            // run().
            if (!versionSession.checkVersion()) {
                Log.d("", "initOTAnew fail: ")
            }
        } catch (e: InterruptedException) {
            m0_2.p(e, StringBuilder("error"), "TAG")
        }
        if (OtaFlags.cancelled) {
            return
        }
        val error = (target as OtaController).manager as OtaSession
        // Daemon timer whose OtaTimerTask runs every 1000 ms after 50 ms. It is kept in
        // session.timer so the stop paths below can cancel it.
        val timer = Timer(true)
        error.timer = timer
        timer.schedule(OtaTimerTask(error), 50L, 1000L)
        val ipcConstant = FirmwareImage.current
        // Legacy flow: the same command order, erase choice and chunking as code 0. Writes pass 1
        // as their first argument, and progress messages use what 11.
        if (!OtaFlags.newProtocol) {
            val session = (target as OtaController).manager as OtaSession
            val imgSize = ipcConstant.versionCode()
            Log.d("", "")
            session.updateStatus("")
            val bArr = ByteArray(2)
            bArr[0] = 16
            session.write(1, bArr)
            val initResponse = session.read()
            Log.d("", "initOTA read data:" + Arrays.toString(initResponse))
            if (session.checkResponse(16.toByte(), initResponse)) {
                Log.d("", "Erase flash")
                session.updateStatus("")
                session.write(1, byteArrayOf())
                if (!session.checkResponse(36.toByte(), session.read())) {
                    Log.d("", "Get MTU Fail")
                }
                val erased: Boolean
                if (session.flashOffset != 0) {
                    // Rounds the resume offset down to a 4096-byte boundary and stores it, so the
                    // sector that held the offset is erased and resent from its start.
                    val newOffset = session.flashOffset and 0xfff.inv()
                    session.flashOffset = newOffset
                    val sectorSize = ipcConstant.data.size
                    val blocks = sectorSize shr 12
                    val eraseSizes = (if ((sectorSize and 0xfff) != 0) blocks + 1 else blocks) - (newOffset shr 12)
                    val bytes = byteArrayOf()
                    Log.i("", "Sector Erase")
                    session.write(1, bytes)
                    erased = session.checkResponse(25.toByte(), session.read())
                    Log.d("", "startOTAsectorEraseFlash")
                } else {
                    val eraseCommand = ByteArray(2)
                    eraseCommand[0] = 22
                    session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    try {
                        Thread.sleep(10L)
                    } catch (e: InterruptedException) {
                        m0_2.p(e, StringBuilder("error"), "TAG")
                    }
                    session.write(1, eraseCommand)
                    try {
                        Thread.sleep(4000L)
                    } catch (e: InterruptedException) {
                        m0_2.p(e, StringBuilder("error"), "TAG")
                    }
                    // The full erase is judged by the reply read after the fixed 4000 ms pause.
                    erased = session.checkResponse(22.toByte(), session.read())
                    Log.d("", "startOTAeraseFlash")
                }
                if (erased) {
                    Log.d("", "OTA Start Connection Update")
                    val bytes = byteArrayOf(33, 9, 0, 6, 0, 100, 0, 44, 1)
                    Log.d("", "ConnectionUpdate arr: " + Arrays.toString(
                        bytes))
                    session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    session.write(1, bytes)
                    if (session.checkResponse(33.toByte(), session.read())) {
                        Log.d("", "Set FW info")
                        session.updateStatus("")
                        val newOffset2 =
                            session.flashOffset
                        val bTargetMcuVersion = byteArrayOf()
                        Log.d("startOTASetFlashAddress",
                            "arr: " + Arrays.toString(bTargetMcuVersion))
                        session.write(1, bTargetMcuVersion)
                        if (session.checkResponse(17.toByte(), session.read())) {
                            try {
                                Thread.sleep(10L)
                            } catch (e: InterruptedException) {
                                m0_2.p(e, StringBuilder("error"), "TAG")
                            }
                            val bImageData = ipcConstant.data
                            val overallOffset = session.flashOffset
                            val packetBuffer = ByteArray(ipcConstant.packetSize)
                            // Same sizing as code 0: an MTU of 185 gives 180 (182 rounded down to
                            // a multiple of 4). Anything giving 508 or more is capped at 504.
                            var chunkSize = (session.mtu - 3) / 4 * 4
                            if (chunkSize >= 508) {
                                chunkSize = 504
                            }
                            var sentChunks = overallOffset / chunkSize
                            val bTargetMcuVersion2 = bImageData.size - overallOffset
                            val bTargetMcuVersion3 = byteArrayOf()
                            Log.d("", "CMD_FW_FAST_WRITE_SET Size: $bTargetMcuVersion2")
                            Log.d("", "CMD_FW_FAST_WRITE_SET arr: " + Arrays.toString(
                                bTargetMcuVersion3))
                            session.write(1, bTargetMcuVersion3)
                            val overallRetries = session.read()
                            Log.d("", "CMD_FW_FAST_WRITE_SET:" + Arrays.toString(overallRetries))
                            session.checkResponse(32.toByte(), overallRetries)
                            session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                            var list: ArrayList<ByteArray>? = null
                            if (chunkSize > 0) {
                                // The image from the flash offset on: the part before it is in flash already.
                                val rest = bTargetMcuVersion2 % chunkSize
                                // With 500 remaining bytes and 180-byte chunks, rest is 140 and
                                // count 3: two full chunks are copied, then the final 140 bytes.
                                var count = bTargetMcuVersion2 / chunkSize + if (rest <= 0) 0 else 1
                                list = ArrayList()
                                for (i in 0 until (if (rest > 0) count - 1 else count)) {
                                    val start = overallOffset + i * chunkSize
                                    list.add(Arrays.copyOfRange(bImageData, start, start + chunkSize))
                                }
                                if (rest > 0) {
                                    count--
                                    val start = overallOffset + count * chunkSize
                                    list.add(Arrays.copyOfRange(bImageData, start, rest + start))
                                }
                            }
                            // One status text and one Message with what 11 per chunk, then a sleep
                            // of interval milliseconds. Writes get no reply, since the write type
                            // is no-response.
                            for (packet in list!!) {
                                try {
                                    session.write(1, packet)
                                    sentChunks++
                                    session.updateStatus("Update to ..." + sentChunks + "/" + (overallOffset / chunkSize + list.size))
                                    val progress = sentChunks / (overallOffset / chunkSize + list.size)
                                    val message = Message()
                                    message.what = 11
                                    message.obj = progress
                                    session.handler.sendMessage(message)
                                    Thread.sleep(ipcConstant.interval.toLong())
                                } catch (e: InterruptedException) {
                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                }
                            }

                            val write = session.read()
                            Log.d("", "CMD_FW_WRITE:" + Arrays.toString(write))
                            // Only an accepted reply for 23, followed by an accepted reply for 24,
                            // leads to the final direct characteristic write and the 3000 ms
                            // pause.
                            if (session.checkResponse(23.toByte(), write)) {
                                Log.d("",
                                    androidx.constraintlayout.core.parser.a_2.m(StringBuilder("Data transfer OK, LEN "),
                                        ipcConstant.data.size, "", imgSize, ", wait for FW updating..."))
                                session.updateStatus(androidx.constraintlayout.core.parser.a_2.m(StringBuilder("Data transfer OK, LEN "),
                                    ipcConstant.data.size, "", imgSize, ", wait for FW updating..."))
                                val length = ipcConstant.data.size
                                session.write(1, byteArrayOf())
                                if (session.checkResponse(24.toByte(), session.read())) {
                                    session.characteristic.setValue(byteArrayOf())
                                    session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                                    session.gatt.writeCharacteristic(session.characteristic)
                                    Log.d("", "CMD FW MCU RESET")
                                    try {
                                        Thread.sleep(3000L)
                                    } catch (e: InterruptedException) {
                                        m0_2.p(e, StringBuilder("error"), "TAG")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val status = OtaFlags.specCheckStatus
            if (status.toInt() == 1) {
                val session = (target as OtaController).manager as OtaSession
                val iImgSize = ipcConstant.data.size
                ipcConstant.versionText()
                val versionCode = ipcConstant.versionCode()
                // Resumes at the first object not yet done: objectIndex 3 with maxObjectSize 4096
                // starts at byte 12288.
                var index = OtaFlags.objectIndex * OtaFlags.maxObjectSize
                var chunk = OtaFlags.packetSize.toInt()
                if (chunk > iImgSize) {
                    chunk = iImgSize
                }
                Log.d("", "OTA init New")
                session.updateStatus("")
                // inProgress is set here and cleared only after a successful upgrade command
                // below.
                OtaFlags.inProgress = true
                // Each pass sends one create command and the packets of one object. The loop stops
                // as soon as session.disconnected is seen, and run() then returns at the end of
                // this branch.
                while (!session.disconnected) {
                    if (OtaFlags.stopRequested) {
                        Log.d("", "\$\$\$break")
                        OtaFlags.stopRequested = false
                        session.timer?.cancel()
                        return
                    }
                    Log.d("", "OTA create")
                    session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    androidx.constraintlayout.core.parser.a_2.w(StringBuilder("index: ").append(index)
                        .append(" IPCConstant.max_object_size: "), OtaFlags.maxObjectSize, "")
                    val create = ByteArray(9)
                    create[0] = 37
                    create[1] = (index and 0xff).toByte()
                    create[2] = (index shr 8 and 0xff).toByte()
                    create[3] = (index shr 16 and 0xff).toByte()
                    create[4] = (index shr 24 and 0xff).toByte()
                    val maxObjectSize = OtaFlags.maxObjectSize
                    create[5] = (maxObjectSize and 0xff).toByte()
                    create[6] = (maxObjectSize shr 8 and 0xff).toByte()
                    create[7] = (maxObjectSize shr 16 and 0xff).toByte()
                    create[8] = (maxObjectSize shr 24 and 0xff).toByte()
                    Log.d("OTACreate", "arr: " + Arrays.toString(create))
                    // Same 9-byte create packet as code 0: 37, then the start index and
                    // maxObjectSize, each little-endian.
                    session.write(1, create)
                    while (!OtaFlags.objectCreated) {
                        try {
                            Thread.sleep(1L)
                        } catch (e: InterruptedException) {
                            m0_2.p(e, StringBuilder("error"), "TAG")
                        }
                    }
                    // Packets sent since the last acknowledgement, compared with packetsPerAck to
                    // decide when to wait.
                    var sentPackets: Short = 0
                    OtaFlags.objectCreated = false
                    Log.d("", "OTA write")
                    session.characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                    var objectBytes = 0
                    packets@ while (true) {
                        if (session.disconnected) {
                            return
                        }
                        if (OtaFlags.stopRequested) {
                            OtaFlags.stopRequested = false
                            session.timer?.cancel()
                            return
                        }
                        val packet = ByteArray(chunk)
                        System.arraycopy(ipcConstant.data, index, packet, 0, chunk)
                        session.write(1, packet)
                        sentPackets++
                        index += chunk
                        objectBytes += chunk
                        var remaining = 0
                        var maxChunk = 0
                        try {
                            session.updateStatus("Update to ..." + index + "/" + iImgSize)
                            val message = Message()
                            message.what = 11
                            message.obj = (index.toDouble() / iImgSize * 100.0).toInt()
                            session.handler.sendMessage(message)
                            var stopped = false
                            // Waits for the device to acknowledge the sent packets
                            while (sentPackets >= OtaFlags.packetsPerAck || objectBytes == OtaFlags.maxObjectSize || index == iImgSize) {
                                if (session.disconnected) {
                                    return
                                }
                                if (!OtaFlags.ackReceived) {
                                    if (OtaFlags.stopRequested) {
                                        stopped = true
                                        break
                                    }
                                    Thread.sleep(1L)
                                    continue
                                }
                                // When the acknowledgement closes an object or the image,
                                // receivedChecksum must equal the checksum stored for that object,
                                // masked to 16 bits (a stored -2 becomes 65534). objectIndex is
                                // advanced before the comparison, and a mismatch reports "Checksum
                                // failed" and returns.
                                if (objectBytes == OtaFlags.maxObjectSize || index == iImgSize) {
                                    val current = OtaFlags.objectIndex
                                    OtaFlags.objectIndex++
                                    val expected = ipcConstant.checksums[current.toInt()].toInt() and 0xffff
                                    if (OtaFlags.receivedChecksum.toInt() != expected) {
                                        session.updateStatus("Checksum failed")
                                        return
                                    }
                                }
                                // Resets the outstanding count and consumes the acknowledgement,
                                // so the next wait needs a fresh one.
                                sentPackets = 0
                                OtaFlags.ackReceived = false
                                sentPackets = 0
                                break
                            }
                            if (stopped) {
                                OtaFlags.stopRequested = false
                                session.timer?.cancel()
                                return
                            }
                            // Inside an unfinished object, the next chunk is the room left in the
                            // object when that is below packetSize. Otherwise it is packetSize or
                            // the bytes left in the image, whichever is smaller.
                            if (index != iImgSize) {
                                val maxSize = OtaFlags.maxObjectSize
                                if (objectBytes != maxSize) {
                                    val size = OtaFlags.packetSize.toInt()
                                    if (maxSize - objectBytes < size) {
                                        chunk = OtaFlags.maxObjectSize - objectBytes
                                    } else {
                                        chunk = iImgSize - index
                                        if (chunk >= size) {
                                            chunk = size
                                        }
                                    }
                                    continue@packets
                                }
                            }
                            if (session.disconnected) {
                                return
                            }
                            if (OtaFlags.stopRequested) {
                                OtaFlags.stopRequested = false
                                session.timer?.cancel()
                                return
                            }
                            // An object closed. The next chunk is the bytes left, capped at
                            // packetSize just below. At the image end this is 0 and the upgrade
                            // step runs instead.
                            remaining = iImgSize - index
                            sentPackets = 0
                            objectBytes = 0
                            maxChunk = OtaFlags.packetSize.toInt()
                        } catch (e: InterruptedException) {
                            m0_2.p(e, StringBuilder("error"), "TAG")
                            continue@packets
                        }
                        if (remaining >= maxChunk) {
                            remaining = maxChunk
                        }
                        if (index == iImgSize) {
                            // Upgrade packet of 12 bytes: 24, the length little-endian in bytes
                            // 1-4, the low 16 bits of versionCode in bytes 5-6 and the version
                            // text from byte 7. Only 5 bytes remain for the text, so a longer text
                            // makes arraycopy throw out of run().
                            val upgrade = ByteArray(12)
                            upgrade[0] = 24
                            upgrade[1] = (iImgSize and 0xff).toByte()
                            upgrade[2] = ((iImgSize and 0xff00) shr 8).toByte()
                            upgrade[3] = ((0xff0000 and iImgSize) shr 16).toByte()
                            upgrade[4] = ((iImgSize and 0xffffff.inv()) shr 24).toByte()
                            upgrade[5] = (versionCode and 0xff).toByte()
                            upgrade[6] = ((versionCode and 0xff00) shr 8).toByte()
                            System.arraycopy(ipcConstant.versionText().toByteArray(), 0, upgrade, 7, ipcConstant.versionText().length)
                            session.write(1, upgrade)
                            // Polls upgradeResponded every 1 ms, then requires upgradeSucceeded.
                            // On failure, "CMD_FW_UPGRADE fail!!" is reported and run() returns
                            // before the flags are cleared.
                            while (!OtaFlags.upgradeResponded) {
                                try {
                                    Thread.sleep(1L)
                                } catch (e: InterruptedException) {
                                    m0_2.p(e, StringBuilder("error"), "TAG")
                                }
                            }
                            if (!OtaFlags.upgradeSucceeded) {
                                session.updateStatus("CMD_FW_UPGRADE fail!!")
                                return
                            }
                            OtaFlags.upgradeSucceeded = false
                            OtaFlags.upgradeResponded = false
                            session.write(1, byteArrayOf())
                            OtaFlags.inProgress = false
                            session.updateStatus("OTA finished.")
                            return
                        }
                        // Carries the new chunk size out of the packets loop, so the outer loop
                        // sends a create command for the next object.
                        chunk = remaining
                        break
                    }
                }
                return
            }
            // Reached when newProtocol is set and specCheckStatus is not 1, so the status is only
            // reported. Status 4 gives an empty message, and any value outside 1 to 6 gives
            // OTA_SPEC_CHECK_MAX_NUM.
            val controller = target as OtaController
            val message = when (status.toInt()) {
                1 -> "OTA SPEC CHECK OK"
                2 -> "OTA FW OUT OF BOUNDS"
                3 -> "OTA PROCESS ILLEGAL"
                4 -> ""
                5 -> "OTA FW IMG VERSION ERROR"
                6 -> "BLE DEVICE LOW BATTERY"
                else -> "OTA_SPEC_CHECK_MAX_NUM"
            }
            controller.notifyStatus(message)
        }
    }
}
