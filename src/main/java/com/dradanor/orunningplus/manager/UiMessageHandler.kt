/*
 * Android Handler that reacts to numbered UI messages about firmware update and reconnection,
 * mostly by logging them. The mode chosen at construction selects one of three when branches, and
 * all three handle msg.what the same way. Code 5 reconnects over BLE to IPCConstant.address and
 * wires a new BleStateHandler back to this handler. Code 8 turns upgrade progress into EventBus
 * events.
 */
package com.dradanor.orunningplus.manager

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import app.dispatch3.BleStateHandler
import ble.IPCConstant
import com.dradanor.orunningplus.AppGlobals
import event.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus

/** 处理 OTA 升级与重连相关的 UI Message */
class UiMessageHandler : Handler {
	/**
	 * Fixed at construction; 0, 1 and any other value each select their own branch in
	 * handleMessage.
	 */
	val mode: Int

	constructor(looper: Looper, mode: Int) : super(looper) {
		this.mode = mode
	}

	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper, so this form must
	 * be created on a thread that has one.
	 */
	constructor() {
		this.mode = 0
	}

	override fun handleMessage(msg: Message) {
		when (this.mode) {
			0 -> when (msg.what) {
				0 -> {
					// Codes 0, 1 and 4 cast msg.obj to String, so a sender must put a String there
					// or the cast throws ClassCastException.
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_OTA_STEP  " + msg.obj as String + "")
					return
				}

				1 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_ERROR_MSG  " + msg.obj as String + "")
					return
				}

				2 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_CHECK  ")
					return
				}

				3 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_UNCHECK  ")
					return
				}

				4 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_TIMER_COUNTE  " + msg.obj as String + "")
					return
				}

				5 -> {
					AppHelper.logDebug( "消息  UI_CMD_RECONNECT  ")
					// getRemoteDevice needs IPCConstant.address to be a valid Bluetooth address
					// string and throws IllegalArgumentException otherwise.
					val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()
						.getRemoteDevice(IPCConstant.address)
					val bluetoothStateHandler = BleStateHandler(0)
					AppGlobals.getApplication<Application>()
					// The state handler is given this handler before connectGatt, so it is already
					// in place when the first GATT callback arrives.
					bluetoothStateHandler.setHandler(this)
					// Without the BLUETOOTH_CONNECT permission the connection is skipped, and
					// nothing is logged or posted.
					if (ContextCompat.checkSelfPermission(
							AppGlobals.getApplication<Application>(),
							Manifest.permission.BLUETOOTH_CONNECT
						) == PackageManager.PERMISSION_GRANTED
					) {
						// autoConnect is false, so Android makes a single direct connection
						// attempt over the LE transport instead of waiting for the device to
						// appear.
						device.connectGatt(
							AppGlobals.getApplication<Application>(),
							false,
							bluetoothStateHandler,
							BluetoothDevice.TRANSPORT_LE
						)
					}
					return
				}

				6 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_BEING_CLICKED  ")
					return
				}

				7 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
					return
				}

				8 -> {
					// msg.obj must be a boxed Int. A value of 99 posts FIRMWARE_UPDATE_PROGRESS
					// with 99, while 100 or more posts FIRMWARE_UPDATE_END with true instead of a
					// progress value.
					val progress: Int = msg.obj as Int
					b.t("消息  升级进度  ", progress)
					if (progress < 100) {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress))
					} else {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
					}
					return
				}

				else -> {
					// Unrecognised codes are only logged and otherwise ignored.
					AppHelper.logDebug( "PXI  未知   ")
					return
				}
			}

			// Same handling as mode 0, code for code.
			1 -> when (msg.what) {
				0 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_OTA_STEP  " + msg.obj as String + "")
					return
				}

				1 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_ERROR_MSG  " + msg.obj as String + "")
					return
				}

				2 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_CHECK  ")
					return
				}

				3 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_UNCHECK  ")
					return
				}

				4 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_TIMER_COUNTE  " + msg.obj as String + "")
					return
				}

				5 -> {
					AppHelper.logDebug( "消息  UI_CMD_RECONNECT  ")
					// Reconnects exactly as in mode 0: a fresh BleStateHandler for each message, a
					// permission check, then a direct LE connectGatt.
					val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()
						.getRemoteDevice(IPCConstant.address)
					val bluetoothStateHandler = BleStateHandler(0)
					AppGlobals.getApplication<Application>()
					bluetoothStateHandler.setHandler(this)
					if (ContextCompat.checkSelfPermission(
							AppGlobals.getApplication<Application>(),
							Manifest.permission.BLUETOOTH_CONNECT
						) == PackageManager.PERMISSION_GRANTED
					) {
						device.connectGatt(
							AppGlobals.getApplication<Application>(),
							false,
							bluetoothStateHandler,
							BluetoothDevice.TRANSPORT_LE
						)
					}
					return
				}

				6 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_BEING_CLICKED  ")
					return
				}

				7 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
					return
				}

				8 -> {
					val progress: Int = msg.obj as Int
					b.t("消息  升级进度  ", progress)
					if (progress < 100) {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress))
					} else {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
					}
					return
				}

				else -> {
					AppHelper.logDebug( "PXI  未知   ")
					return
				}
			}
			else -> when (msg.what) {
				0 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_OTA_STEP  " + msg.obj as String + "")
					return
				}

				1 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_ERROR_MSG  " + msg.obj as String + "")
					return
				}

				2 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_CHECK  ")
					return
				}

				3 -> {
					AppHelper.logDebug( "消息  UI_CMD_SCAN_BTN_UNCHECK  ")
					return
				}

				4 -> {
					AppHelper.logDebug( "消息  UI_CMD_UPDATE_TIMER_COUNTE  " + msg.obj as String + "")
					return
				}

				5 -> {
					AppHelper.logDebug( "消息  UI_CMD_RECONNECT  ")
					val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()
						.getRemoteDevice(IPCConstant.address)
					val bluetoothStateHandler = BleStateHandler(0)
					AppGlobals.getApplication<Application>()
					bluetoothStateHandler.setHandler(this)
					if (ContextCompat.checkSelfPermission(
							AppGlobals.getApplication<Application>(),
							Manifest.permission.BLUETOOTH_CONNECT
						) == PackageManager.PERMISSION_GRANTED
					) {
						device.connectGatt(
							AppGlobals.getApplication<Application>(),
							false,
							bluetoothStateHandler,
							BluetoothDevice.TRANSPORT_LE
						)
					}
					return
				}

				6 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_BEING_CLICKED  ")
					return
				}

				7 -> {
					AppHelper.logDebug( "消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
					return
				}

				8 -> {
					// Progress mapping matches the other modes: values below 100 report progress,
					// and 100 and above end the update.
					val progress: Int = msg.obj as Int
					b.t("消息  升级进度  ", progress)
					if (progress < 100) {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress))
					} else {
						EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
					}
					return
				}

				else -> {
					AppHelper.logDebug( "PXI  未知   ")
					return
				}
			}
		}
	}
}
