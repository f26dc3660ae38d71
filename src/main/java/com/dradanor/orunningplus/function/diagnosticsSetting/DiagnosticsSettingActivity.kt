/*
 * Shows the repair list of missing permissions and phone settings. The list is rebuilt from
 * repairItems on every resume and again after each permission request, so fixed rows drop off as
 * soon as the user comes back. The adapter and refreshItems share one list instance, which is
 * refilled in place. Row taps go through DiagnosticsSettingItemClick. The public methods here open
 * each kind of fix: a permission request, a settings explanation, the Bluetooth check, the
 * location page and the battery exemption dialog.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CallbackDispatcher
import com.permissionx.guolindev.PermissionX
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.CommonDialog
import dialog.DialogBottomClickListener

/**
 * The repair list of the connection check: one row for each permission or phone setting the watch
 * connection needs that is not given yet. A row opens its fix; the list is read again on return.
 */
class DiagnosticsSettingActivity : BaseActivity<ActivityDiagnosticsSettingBinding>() {

    /**
     * The adapter receives this same list in initView, and refreshItems refills it in place rather
     * than replacing it.
     */
    private val items = ArrayList<String>()
    /**
     * Set in initView; refreshItems reads it, so initView must have run before the first onResume.
     */
    private lateinit var adapter: DiagnosticsSettingAdapter

    override fun getLayoutId(): Int = LayoutIds.activity_diagnostics_setting

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.diagnostics_permissions), true)
        adapter = DiagnosticsSettingAdapter(LayoutIds.item_diagnostics_setting, items)
        // The holder keeps the activity and adapter, so a row tap can reach the fix methods below.
        adapter.diagnosticsSettingHolder = DiagnosticsSettingItemClick(this, adapter)
        mBind.rvRepair.layoutManager = LinearLayoutManager(this)
        mBind.rvRepair.adapter = adapter
        // Both colours are set only when a global text colour exists; the tip uses the theme's
        // gray text colour, and the empty message uses the global one.
        getThemeColor()?.globalTextColor?.let {
            mBind.tvTip.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvEmpty.setTextColor(ColorUtils.parseColor(it))
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    override fun onClick(v: View) {
    }

    private fun refreshItems() {
        // The list is cleared and refilled instead of reassigned, so the adapter's reference stays
        // the same list.
        items.clear()
        items.addAll(repairItems(this))
        adapter.setNewData(items)
        // With nothing left to repair, the empty message replaces the blank list.
        mBind.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Requests the permissions through PermissionX; one refused for good goes to CallbackDispatcher,
     * which explains it with showCustomTip or opens the app's settings page.
     */
    override fun checkPermission(permissions: Array<String>) {
        // The list is rebuilt whatever the outcome: all three results of the callback are ignored,
        // and a permission granted in this request simply no longer appears.
        PermissionX.init(this).permissions(*permissions)
            .onForwardToSettings(CallbackDispatcher(0, permissions, this))
            .request { _, _, _ -> refreshItems() }
    }

    /**
     * Why a permission refused for good is needed; OK opens the app's settings page to grant it.
     */
    fun showCustomTip(message: String) {
        // Cancel dismisses, and go-to-settings leads to the app's settings page, where the refused
        // permission can be granted by hand.
        val dialog = getDialog(this, getString(StringRes.reminder), message)
            .setNegtive(getString(StringRes.picture_cancel))
            .setPositive(getString(StringRes.picture_go_setting))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(DialogBottomClickListener(dialog, this))
        dialog.show()
    }

    /**
     * Public entry so code outside the activity can start the same Bluetooth check the activity
     * runs.
     */
    fun openBT() {
        checkBTState()
    }

    /**
     * Location services are off: asks to turn them on in the system's location page.
     */
    fun showLocationDialog() {
        val dialog = getDialog(this, getString(StringRes.location_permission_title), getString(StringRes.location_tip))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                // The dialog is dismissed first so it is gone on return, when onResume rereads the
                // list.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Asks the system to exempt this package, named by a "package:" URI, from battery
     * optimisation; the row disappears on the next refresh if the user agrees.
     */
    fun gotoSettingIgnoringBatteryOptimizations() {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
    }

    companion object {

        /**
         * What the watch connection needs and the phone does not give yet, by the names the
         * repair rows know: Bluetooth on, the runtime permissions of this Android version,
         * location services, notification access and no battery optimisation.
         */
        @JvmStatic
        fun repairItems(context: Context): ArrayList<String> {
            // Order of the result: Bluetooth, then missing permissions in list order, then
            // location services, notification access and battery optimisation.
            val result = ArrayList<String>()
            // A null adapter, which means no Bluetooth hardware, also counts as off, because only
            // true passes the check.
            if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
                // The BLUETOOTH permission name serves only as the key for "Bluetooth is off"; it
                // is never checked as a permission.
                result.add(Manifest.permission.BLUETOOTH)
            }
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
            // On Android 12 and later the scan and connect permissions are inserted at the front,
            // so they head the permission rows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(0, Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(1, Manifest.permission.BLUETOOTH_CONNECT)
            }
            // On Android 13 and later, notifications and media images are needed; before that,
            // storage read and write take their place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            for (permission in permissions) {
                // Each refused permission is added in list order; for example, with Bluetooth on
                // and only CAMERA and READ_SMS refused, the result so far is READ_SMS then CAMERA.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result.add(permission)
                }
            }
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Location services count as off only when both the GPS and network providers are off;
            // either one is enough.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                // The location permission group's name is the key for "location services off",
                // separate from the fine-location permission itself.
                result.add(Manifest.permission_group.LOCATION)
            }
            if (!ColorUtils.isNotificationListenerEnabled(context)) {
                // ACCESS_NOTIFICATION_POLICY is the key for missing notification access, whichever
                // check ColorUtils runs.
                result.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            }
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The battery permission's name is the key for "not exempt from battery optimisation".
            if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                result.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            }
            return result
        }
    }
}
