/*
 * Shows the body composition records matching one mac value in a themed list, and opens a detail
 * screen for a tapped record. initView does all the work. It sets up the toolbar and colours the
 * toolbar and background from themeColor and backGroundColorLists when a global text colour is
 * set. It then runs a Realm query filtered by the value from b.h() and hands the results to
 * BodyCompositionHistoryAdapter. The query runs once per initView call, so the list is a snapshot
 * that nothing in this class refreshes.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import io.realm.kotlin.ext.query
import com.dradanor.orunningplus.R.string as StringRes

class BodyCompositionHistoryActivity : BaseActivity<ActivityBodyCompositionHistoryBinding>() {
    companion object {
        //设置默认单位为公制单位kg
        const val defaultUnit = 0
    }

    init {
        PreferenceStore.getInt("CURR_UNIT_WEIGHT", defaultUnit)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_body_composition_history
    }

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, AppGlobals.getAppContext().resources.getString(StringRes.weight_all_record), true)
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // Theme colouring runs only when the theme defines a global text colour; otherwise the
        // layout's own colours stay.
        if (themeColor?.globalTextColor != null) {
            val isNavImageWhite = AppHelper.getAccountManager().isLogin
            // The toolbar keeps its layout colours only for the white theme while logged in. In
            // every other case it gets navBackColor and navTextColor, each falling back to white
            // when null or empty.
            if (!("white" == themeColor?.themeName && isNavImageWhite)) {
                val navBackColor = themeColor?.navBackColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(
                        navBackColor
                    ) else Color.WHITE
                )
                val navTextColor = themeColor?.navTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(
                        navTextColor
                    ) else Color.WHITE
                )
            }
            val backGroundColorLists: List<*>? = backGroundColorLists
            // Exactly two entries give a left-to-right gradient; e.g. ["#FF0000", "#0000FF"]
            // blends red into blue, and any empty or null entry becomes white.
            if (backGroundColorLists?.size == 2) {
                val startColor = backGroundColorLists[0] as String?
                val endColor = backGroundColorLists[1] as String?
                val colors = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(
                        startColor
                    ) else Color.WHITE,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(
                        endColor
                    ) else Color.WHITE
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = drawable
            } else {
                // Any other list size uses the first entry as a flat colour; a null list yields a
                // null startColor and so a white background.
                val startColor = backGroundColorLists?.get(0) as String?
                mBind.viewBackground.setBackgroundColor(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(
                        startColor
                    ) else Color.WHITE
                )
            }
        }
        // Icon tinting is skipped for the white theme or an empty navImageColor; a null
        // navImageColor still passes this check and tints both icons white.
        if ("" != themeColor?.navImageColor && "white" != themeColor?.themeName) {
            val leftImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivLeft.setColorFilter(
                if (leftImageColor != "" && !TextUtils.isEmpty(leftImageColor)) Color.parseColor(
                    leftImageColor
                ) else Color.WHITE
            )
            val rightImageColor = themeColor?.navImageColor
            mBind.includeToolbar.ivRight.setColorFilter(
                if (rightImageColor != "" && !TextUtils.isEmpty(rightImageColor)) Color.parseColor(
                    rightImageColor
                ) else Color.WHITE
            )
        }
        // The right icon, made visible above, forwards its clicks to onClick.
        mBind.includeToolbar.ivRight.setOnClickListener { onClick(it) }
        // 按设备 MAC 地址查询体成分历史记录
        val macAddress = androidx.health.connect.client.records.b.h()
        // $0 is bound to macAddress, so only rows whose mac equals it are returned, and the found
        // results are exactly what the adapter displays.
        val bodyCompositionModels = com.bumptech.glide.d.s.writeBlocking {
            query<BodyCompositionModel>("mac == $0", macAddress).find()
        }
        val bodyCompositionHistoryAdapter =
            BodyCompositionHistoryAdapter(LayoutIds.item_body_composition_history, bodyCompositionModels)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = bodyCompositionHistoryAdapter

        // The record is looked up in the adapter's data by position and sent under the key
        // "bodyCompositionModel", which the detail screen must read with the same key.
        bodyCompositionHistoryAdapter.setOnItemClickListener { adapter, _, position ->
            var bodyCompositionModel = adapter.data[position] as BodyCompositionModel
            val intent = Intent(this, BodyCompositionDataRecordActivity::class.java)
            intent.putExtra("bodyCompositionModel", bodyCompositionModel)
            startActivity(intent)
        }
    }

    override fun onClick(v: View) {

    }
}
