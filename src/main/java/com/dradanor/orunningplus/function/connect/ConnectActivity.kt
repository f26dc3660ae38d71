/*
 * Scans for watches over BLE and starts pairing with one chosen in the list or one whose address
 * came from a QR code. initData shows a Bluetooth reminder when it is off and requests the scan
 * permissions; the permission result leads to handlePermissionResult and startScan, which runs a
 * timed scan. Each SCAN_RESULT adds a new address to the list and connects it when it is the
 * awaited QR address; SCAN_STOP and BLUETOOTH_MESSAGE events update the status line. The public
 * flags are shared with the listener objects built with this activity, which read and set them.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.DelegatingCallback
import app.log.AppHelper
import app.tasks.TaskRunnable
import com.google.firebase.sessions.v0_2
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.permissionx.guolindev.PermissionX
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.manager.BleScanStarter
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.ScanTaskRunnable
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.LoadingDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Finds watches over BLE and pairs the one picked in the list or read from a QR code. The scan
 * results arrive as SCAN_RESULT events, the connection state as BLUETOOTH_MESSAGE events.
 */
class ConnectActivity : BaseActivity<ActivityConnectBinding>() {

    /**
     * Backs the adapter directly: rows appear when an item is added here and notifyDataSetChanged
     * runs.
     */
    @JvmField
    val deviceList = ArrayList<BluetoothDeviceInfo>()

    /**
     * Addresses already listed, so a watch that advertises repeatedly shows once.
     */
    @JvmField
    val deviceAddressList = ArrayList<String>()

    /**
     * Returns the same list as deviceAddressList, not a copy.
     */
    val foundMacs: ArrayList<String>
        get() = deviceAddressList

    lateinit var mDeviceAdapter: DeviceAdapter

    lateinit var scanLauncher: ActivityResultLauncher<ScanOptions>

    @JvmField
    var isScanning = false

    /**
     * Set once a device is picked; a rescan click clears it.
     */
    @JvmField
    var scanStopped = false

    /**
     * Set while a QR code's address is awaited in the scan results.
     */
    @JvmField
    var isConnecting = false

    @JvmField
    var scannedMac: String? = null

    @JvmField
    var bluetoothDialogClosed = false

    @JvmField
    var webResponse: String? = null

    /**
     * The connected dialog is held back while this screen is not in front, and shows once.
     */
    @JvmField
    var suppressDialog = false

    @JvmField
    var showConnectedDialog = true

    @JvmField
    val mConnectManager = ConnectManager()

    /**
     * The running scan timer; null when no timed scan is pending.
     */
    private var scanTimer: Disposable? = null

    private val callbacks = ConnectActivityCallbacks(this)

    override fun getLayoutId(): Int = LayoutIds.activity_connect

    override fun initInfo() {
        registerEventBus(this)
        // registerForActivityResult has to run before the activity is started; the launcher is
        // kept for the QR code button.
        scanLauncher = registerForActivityResult(ScanContract()) { callbacks.onActivityResult(it) }
    }

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringRes.connection_add_device), true)
        mDeviceAdapter = DeviceAdapter(LayoutIds.item_connect_device, deviceList)
        mDeviceAdapter.setOnItemClickListener(callbacks)
        mBind.rvDevice.layoutManager = LinearLayoutManager(this)
        mBind.rvDevice.adapter = mDeviceAdapter
        mBind.refreshLayout.setOnRefreshListener { callbacks.onRefresh(it as SmartRefreshLayout) }
        // 0 closes the screen, 1 scans again, 2 reads a QR code.
        mBind.toolbar.ivBack.setOnClickListener(ConnectClickListener(this, 0))
        mBind.btnRescan.setOnClickListener(ConnectClickListener(this, 1))
        mBind.btnScanCode.setOnClickListener(ConnectClickListener(this, 2))
    }

    override fun initData() {
        // The Bluetooth reminder does not stop the flow: permissions are requested right after,
        // whether or not the dialog is answered.
        if (!isBTEnabled()) {
            val dialog = Ref.ObjectRef<CommonDialog>()
            dialog.element = getDialog(this, getString(StringRes.reminder), getString(StringRes.bluetooth_tip))
            setDiologColor(dialog.element)
            dialog.element.setOnClickBottomListener(BluetoothSettingsListener(dialog, this))
            dialog.element.show()
        }
        val permissions = ArrayList<String>()
        // From Android 12, BLE scanning and connecting need their own runtime permissions;
        // location is asked for on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.READ_PHONE_STATE)
        // DelegatingCallback kind 0 clears the granted flags and starts the scan once all are
        // granted.
        PermissionX.init(this).permissions(permissions)
            .request { allGranted, grantedList, deniedList ->
                DelegatingCallback(this, 0).onResult(allGranted, ArrayList(grantedList), ArrayList(deniedList))
            }
    }

    /**
     * 1 means every permission was granted; the scan starts then.
     */
    fun handlePermissionResult(result: Int) {
        // Any other result leaves the screen without a scan.
        if (result == 1) {
            startScan()
        }
    }

    /**
     * Starts the app's BLE scan for SCAN_SECONDS; BleScanStarter opens it and the completion
     * posts SCAN_STOP.
     */
    fun startScan() {
        // Guards against overlapping scans; isScanning is cleared only by SCAN_STOP or stopScan.
        if (isScanning) {
            return
        }
        isScanning = true
        showConnectStatus(0)
        val manager = DeviceConnectManager.instance
        // doOnSubscribe starts the BLE scan as soon as the timer is subscribed, which is at once.
        // The completion runs after SCAN_SECONDS (15) unless the timer is disposed first.
        scanTimer = Completable.timer(SCAN_SECONDS, TimeUnit.SECONDS)
            .doOnSubscribe(BleScanStarter(manager))
            .subscribe(ScanTaskRunnable(manager, 3))
    }

    fun stopScan() {
        scanTimer?.dispose()
        scanTimer = null
        // Disposing the timer cancels its completion, so the BLE scan is stopped here directly.
        DeviceConnectManager.instance.stopScan()
        isScanning = false
    }

    /**
     * Pairs the device through the connection manager, which picks the brand manager for it.
     */
    fun connectDevice(device: BluetoothDeviceInfo) {
        AppHelper.logDebug("connectDevice  $device")
        stopScan()
        // scanStopped keeps a later SCAN_STOP on an empty list from reporting failure.
        // isConnecting is cleared so the QR match cannot connect a second time.
        scanStopped = true
        isConnecting = false
        showConnectStatus(2)
        LoadingDialog.getInstance(this).show()
        DeviceConnectManager.instance.connectBle(device)
    }

    /**
     * Chosen to stay when asked whether to leave during a connection: scanning goes on.
     */
    fun continueConnect() {
        if (!mConnectManager.isConnected && !isScanning) {
            startScan()
        }
    }

    /**
     * 0 scanning, 1 the scanned address is not in the list yet, 2 connecting, 3 connected,
     * 4 failed.
     */
    fun showConnectStatus(status: Int) {
        // Any value above 3, not only 4, shows the failure text.
        mBind.tvConnectStatus.text = when (status) {
            0 -> getString(StringRes.setting_connect_prompt8)
            1 -> getString(StringRes.device_not_connect)
            2 -> getString(StringRes.device_state_connecting)
            3 -> getString(StringRes.device_state_success)
            else -> getString(StringRes.device_state_not_conn)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "SCAN_RESULT" -> {
                val device = event.data as BluetoothDeviceInfo
                // A result without an address is dropped.
                val address = device.scanResult.bleDevice?.macAddress ?: return
                // A watch advertising three times yields one row: the second and third results
                // return here.
                if (deviceAddressList.contains(address)) {
                    return
                }
                deviceAddressList.add(address)
                deviceList.add(device)
                mDeviceAdapter.notifyDataSetChanged()
                // The address read from a QR code is connected as soon as it turns up.
                if (isConnecting && address == scannedMac) {
                    connectDevice(device)
                }
            }
            "SCAN_STOP" -> {
                // The timer completed by itself, so only the state is cleared.
                isScanning = false
                scanTimer = null
                // Failure shows only when the whole scan found nothing and no device was picked
                // meanwhile.
                if (deviceList.isEmpty() && !scanStopped) {
                    showConnectStatus(4)
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                when (event.data) {
                    "CONNECTION_SUCCESS" -> {
                        dismissLoading()
                        showConnectStatus(3)
                        // Posting defers the task to a later turn of the main loop, after this
                        // event handler returns.
                        Handler(Looper.getMainLooper()).post(TaskRunnable(this, TaskRunnable.CONNECT_ACTIVITY))
                    }
                    "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT", "state_bond_none" -> {
                        dismissLoading()
                        // Ends any QR wait, so the same address turning up later does not start
                        // another attempt.
                        isConnecting = false
                        showConnectStatus(4)
                    }
                }
            }
        }
    }

    private fun dismissLoading() {
        LoadingDialog.getInstance(this).dismiss()
        LoadingDialog.setInstance(null)
    }

    override fun onBackPressed() {
        // Leaving while a watch is being connected asks first.
        if (isConnecting || DeviceConnectManager.instance.isWaiting) {
            val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.setting_connect_prompt8))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(ConnectExitDialogListener(this, dialog))
            dialog.show()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        suppressDialog = false
    }

    override fun onPause() {
        super.onPause()
        // Cleared in onResume and set here, so it is true exactly while the screen is paused.
        suppressDialog = true
    }

    override fun onDestroy() {
        // Stops the BLE scan and its timer so neither outlives the screen.
        stopScan()
        dismissLoading()
        unregisterEventBus(this)
        // The onboarding's connect page moves on when it resumes after the watch was set up here.
        if (bluetoothDialogClosed) {
            v0_2.h().isBTDeviceChecked = true
        }
        super.onDestroy()
    }

    override fun onClick(v: View) {
    }

    /**
     * Connection state for the QR path: connect() shows the waiting dialog and keeps a scan
     * running so the scanned address can still be found.
     */
    inner class ConnectManager {
        /**
         * Read live from DeviceConnectManager on each access, never cached.
         */
        val isConnected: Boolean
            get() = DeviceConnectManager.instance.isConnected()

        fun connect(context: Context, message: String) {
            LoadingDialog.getInstance(context).show()
            mBind.tvConnectStatus.text = message
            // Pairing does not start here: it waits for onGetEvent to meet the address while
            // isConnecting is set.
            if (!isScanning) {
                startScan()
            }
        }
    }

    companion object {
        const val SCAN_SECONDS = 15L
    }
}
