/*
 * initView relies on initInfo having set entries and isZh first: initInfo picks the array by
 * device type from the stored download JSON, and initView turns it into labels, checks the row
 * matching the stored agps_type and saves a tap before starting AGPSActivity. entries and isZh are
 * shared by both steps and by typeOf.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.log.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * The AGPS data sets offered for the bound watch (the remote AGPS download list, array "6" for
 * DEVICE_ZH and "0" for the others). Picking one stores it as agps_type and opens the AGPS push.
 */
class AgpsSuportListActivity : BaseActivity<ViewDataBinding?>() {

    /**
     * Empty until initInfo replaces it; a parse failure also leaves an empty array, so the list
     * simply shows no rows.
     */
    private var entries = JSONArray()
    /**
     * Decides both which array is read and how a row maps to the stored type.
     */
    private var isZh = false

    override fun getLayoutId() = LayoutIds.activity_agps_support_list

    override fun initInfo() {
        isZh = AppHelper.getDeviceManager().getBindDevice().deviceType == "DEVICE_ZH"
        // Any throw, from missing data, bad JSON or an absent key, is caught and logged, leaving
        // an empty list.
        entries = runCatching {
            JSONObject(AppDataSyncHelper.getAgpsDownloadData()).getJSONArray(if (isZh) "6" else "0")
        }.getOrElse {
            AppHelper.logDebug("agps list unreadable: $it")
            JSONArray()
        }
    }

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        initToolbar(toolbar, getString(StringRes.setting_agps), true)

        val labels = (0 until entries.length()).map { index ->
            val entry = entries.getJSONObject(index)
            // A row without a name reads as GPS plus its gpsVersion; for example gpsVersion 3
            // shows GPS 3.
            entry.optString("name").ifEmpty { "GPS " + entry.optString("gpsVersion") }
        }
        val listView = ActivityCompat.requireViewById<ListView>(this, R.id.lv_agps)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, labels)
        // The stored type is matched back to a row through typeOf, and no row is checked when none
        // matches. With the default 0, a ZH watch checks the first row, while other watches check
        // the first row whose gpsVersion is missing or not a number.
        val current = PreferenceStore.getInt("agps_type", 0)
        (0 until entries.length()).firstOrNull { typeOf(it) == current }?.let { listView.setItemChecked(it, true) }
        listView.setOnItemClickListener { _, _, position, _ ->
            // A new type is pushed at once, not after the sync interval of the old one.
            PreferenceStore.put(typeOf(position), "agps_type")
            PreferenceStore.putLong(0L, "device_sync_apgs_time")
            // AGPSActivity starts on every tap, even when the same type is picked again.
            startTo(AGPSActivity::class.java)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** ZH watches take the index into the list; the others match the entry's gpsVersion. */
    private fun typeOf(position: Int): Int =
        if (isZh) position else entries.getJSONObject(position).optString("gpsVersion").toIntOrNull() ?: 0
}
