/*
 * Starts a low-latency BLE scan each time the chain it is attached to, as a Disposable Consumer,
 * is subscribed. The scan's disposable is stored on the shared DeviceConnectManager. Results go to
 * PairedDeviceScanConsumer, which gets the caller's resultRef.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ActionConsumer
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.utils.LogTags
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class ConnectPairedDeviceIoSubscriber(
	val state: DeviceConnectManager,
	val macAddress: String,
	val resultRef: Ref.BooleanRef,
) : Consumer<Disposable> {

	override fun accept(sub: Disposable) {

		LogTags.logDebug("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ${Thread.currentThread().name}")

		// No criteria are set, so every advertising device is reported, and macAddress reaches
		// only PairedDeviceScanConsumer.
		val scanFilter = ScanFilter.Builder()
			.build()
		val scanSettings = ScanSettings.Builder()
			.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
			.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
			.build()

		// Unlike ConnectPairedDeviceMainSubscriber, the scan is subscribed on a new thread and the
		// RETRY variants of ActionConsumer are used.
		state.scanDisposable = OSportApplication.rxBleClient.scanBleDevices(scanSettings, scanFilter)
			.observeOn(Schedulers.io())
			.subscribeOn(Schedulers.newThread())
			.doOnSubscribe(ActionConsumer.CONNECT_PAIRED_RETRY)
			.doFinally(
				ScanTaskRunnable(
					state,
					6
				)
			)
			.subscribe(
				PairedDeviceScanConsumer(
					macAddress,
					resultRef,
					state,
					1
				),
				ActionConsumer.RETRY_SCAN_ERROR,
				ResponseTask(14)
			)

	}
}
