/*
 * Starts a low-latency BLE scan each time the chain it is attached to, as a Disposable Consumer,
 * is subscribed, and subscribes that scan on the Android main thread. The returned disposable
 * replaces state.scanDisposable. Results go to PairedDeviceScanConsumer, errors to
 * ActionConsumer.SCAN_ERROR and completion to ResponseTask.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.ActionConsumer
import com.dradanor.orunningplus.base.ResponseTask
import com.dradanor.orunningplus.utils.LogTags
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class ConnectPairedDeviceMainSubscriber(
	val state: DeviceConnectManager,
	val macAddress: String,
	val resultRef: Ref.BooleanRef,
) : Consumer<Disposable> {

	override fun accept(sub: Disposable) {

		LogTags.logDebug("connectPairedDevice: doOnSubscribe scanTimerDisposable thread : ${Thread.currentThread().name}")

		// The filter has no criteria, so it does not narrow results to macAddress.
		val scanFilter = ScanFilter.Builder()
			.build()
		val scanSettings = ScanSettings.Builder()
			.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
			.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
			.build()

		state.scanDisposable = OSportApplication.rxBleClient.scanBleDevices(scanSettings, scanFilter)
			.observeOn(Schedulers.io())
			.subscribeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(ActionConsumer.CONNECT_PAIRED)
			.doFinally(
				ScanTaskRunnable(
					state,
					5
				)
			)
			.subscribe(
				PairedDeviceScanConsumer(
					macAddress,
					resultRef,
					state,
					0
				),
				ActionConsumer.SCAN_ERROR,
				ResponseTask(13)
			)

	}
}
