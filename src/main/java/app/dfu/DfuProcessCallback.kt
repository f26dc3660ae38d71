/*
 * Turns the DFU library's state, progress and error callbacks into events on a DfuEmitter:
 * progress becomes DfuProgress values, and completion or failure ends the stream. When
 * onStateChanged reports 258, the holder's DfuConfig is filled from the device and bin file, then
 * the controller is prepared and asked to connect. A 527 state schedules a DeviceTaskRunnable on
 * the background scheduler. The lastProgress reference is shared with the caller, so repeated
 * percentages are dropped across callbacks.
 */
package app.dfu

import android.bluetooth.BluetoothDevice
import app.melritec.ops.DeviceTaskRunnable
import com.google.firebase.sessions.v0_2
import com.realsil.sdk.dfu.model.BinParameters
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.pritezo.melritec.sdk.exception.FcDfuException
import events.DfuProgress
import io.AppSchedulers
import app.dfu.DfuEmitter as v_2
import io.reactivex.rxjava3.core.Completable
import dfu.DfuProcess as DfuHolder
import app.dfu.DfuEmitter as d1_2
import java.io.File
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref
import logging.Logger
import logging.Logs
import ota.ConnectRequest
import dfu.DfuStateCallback as DfuCallback

class DfuProcessCallback(
    val dfuHolder: DfuHolder,
    val binFile: File,
    val device: BluetoothDevice,
    val secureMode: Boolean,
    emitter: d1_2,
    val lastProgress: Ref.IntRef
) : DfuCallback() {

    /**
     * v_2 and d1_2 both alias DfuEmitter, so the casts below never change the type.
     */
    val emitter: v_2 = emitter

    override fun onError(oadModule: Int, errorCode: Int) {
        Logs.logger.logI("Fc#DfuProcess8762C")
        Logger.endSession()
        val exception: FcDfuException = v0_2.T(errorCode, 6)
        (emitter as d1_2).onError(exception)
    }

    override fun onProcessStateChanged(oadModule: Int, throughput: Throughput?) {
        Logs.logger.logI("Fc#DfuProcess8762C")
        Logger.endSession()
        // 521 emits 0% with a null flag. 258 emits 100% with true and then completes the emitter.
        // Any other value is ignored.
        when (oadModule) {
            521 -> {
                (emitter as d1_2).onNext(DfuProgress(0, null))
            }
            258 -> {
                val createEmitter = emitter as d1_2
                createEmitter.onNext(DfuProgress(100, true))
                createEmitter.onComplete()
            }
        }
    }

    override fun onProgressChanged(progressInfo: DfuProgressInfo?) {
        progressInfo ?: return
        val upgradePercentage = progressInfo.c
        // Only a change is forwarded: reports of 40, 40, 41 emit two events and leave lastProgress
        // at 41.
        if (lastProgress.element != upgradePercentage) {
            Logs.logger.logI("Fc#DfuProcess8762C")
            Logger.endSession()
            lastProgress.element = upgradePercentage
            (emitter as d1_2).onNext(DfuProgress(upgradePercentage, null))
        }
    }

    override fun onStateChanged(oadModule: Int) {
        val logger = Logs.logger
        logger.logI("Fc#DfuProcess8762C")
        Logger.beginSession()
        val errorCode: Int
        if (oadModule != 258) {
            if (oadModule == 527) {
                val task = DeviceTaskRunnable(1, emitter, dfuHolder)
                val completable = Completable.fromAction(task)
                val scheduler = AppSchedulers.background
                Objects.requireNonNull(scheduler, "scheduler is null")
                // onErrorComplete drops any failure of the task, so that failure never reaches the
                // emitter from here.
                completable.subscribeOn(scheduler).onErrorComplete().subscribe()
                return
            }
            if (oadModule != 4097 && oadModule != 4098) {
                return
            }
            // 4097 and 4098 both end the emitter with the same error code, built below.
            errorCode = 2147483645
        } else {
            val configLazy = dfuHolder.dfuConfig
            (configLazy.value as DfuConfig).e = device.address
            (configLazy.value as DfuConfig).M = device.name
            (configLazy.value as DfuConfig).L = BinParameters(binFile.absolutePath)
            // secureMode selects 16 for c, otherwise 0. All config fields are set before prepare
            // and startAction are called.
            if (secureMode) {
                (configLazy.value as DfuConfig).c = 16
            } else {
                (configLazy.value as DfuConfig).c = 0
            }
            val controller = dfuHolder.controller
            controller.prepare()
            val serviceUuid = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212")
            val characteristicUuid = UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212")
            val address = device.address
            // A true result returns and leaves later callbacks to report progress. A false result
            // logs and fails the emitter with a separate error code.
            if (controller.startAction(ConnectRequest(address, false, "", false, 3, serviceUuid, characteristicUuid, null, 2, false, 1, false, null, 0))) {
                return
            }
            logger.logI("Fc#DfuProcess8762C")
            Logger.endSession()
            errorCode = 2147483646
        }
        val exception: FcDfuException = v0_2.T(errorCode, 6)
        (emitter as d1_2).onError(exception)
    }
}
