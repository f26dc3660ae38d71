/*
 * Lists every stored weight record, newest first, with the title bar and background tinted from
 * the current theme and a unit label chosen from the saved weight unit. initView does all the
 * setup: it registers for EventBus, applies colours, wires the click handlers and the adapter,
 * then loads the records from Realm; onDestroy undoes the registration. Header clicks go to
 * HeightClickListener with codes 0 and 1, list item clicks go to DelegatingCallback with code 23,
 * and adapter callbacks go to SessionsChangedListener.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventMessage
import com.bumptech.glide.db
import com.obvelio.fundo.dfu.StringResourceUtils as RealmQueryUtils
import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.dispatch.DelegatingCallback
import io.realm.kotlin.query.Sort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightShowAllActivity : BaseActivity<ActivityWeightShowAllBinding>() {

    /**
     * The adapter starts with this empty list; the Realm query in initView supplies the shown rows
     * through setNewData.
     */
    val weightList = ArrayList<WeightModel>()
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var weightAdapter: WeightAllAdapter
     var needsRefresh = false

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_weight_show_all

    /**
     * Read once when the activity is constructed: 0 shows kg, 1 shows lb and any other value shows
     * st. A unit changed later appears only after the screen is recreated.
     */
    private val unitType = run {
        AppConfig.getInstance().isDarkMode()
        PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    }

    override fun initInfo() {

    }

    override fun initData() {

    }


    override fun initView() {
        registerEventBus(this)
        // All tinting in this block needs a theme with a main colour; without one, the layout's
        // own colours stay.
        if (getThemeColor()?.mainColor != null) {
            val isDarkMode = AppConfig.getInstance().isDarkMode()
            // Title bar and title colours apply unless a white theme is shown in dark mode. A null
            // or empty value falls back to white, while a malformed one makes Color.parseColor
            // throw.
            if(getThemeColor()?.themeName !="white" || !isDarkMode){
                getMBind().titleBar.setBackgroundColor(getThemeColor()?.titleBarColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
            else  ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
                getMBind().tvTitle.setTextColor(getThemeColor()?.titleTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                else ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
            }

            // For a white theme in this one package, the header is forced to white text and icon
            // on black, overriding the colours set just above whatever the dark mode setting.
            if(getThemeColor()?.themeName=="white" && packageName == "com.dradanor.crivitwatch"){
                getMBind().tvRight.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                getMBind().tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                getMBind().ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                getMBind().titleBar.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.black))
            }else{
                getMBind().tvRight.setTextColor(getThemeColor()?.titleTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                else ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
            }

            getMBind().tvUnit.setTextColor(ColorUtils.parseColor(getThemeColor()?.mainColor))

            // Exactly two background colours give a left-to-right gradient; with one, or with
            // three or more, only the first is used as a solid colour.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                getMBind().rootLayout.background = gradientDrawable
            } else
                getMBind().rootLayout.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
        }
        // This runs even without a main colour. A null icon colour passes this check and then
        // falls back to white, and white themes keep the back icon's existing tint.
        if (getThemeColor()?.iconColor != "") {
            if (getThemeColor()?.themeName!="white"){
                getMBind().ivBack.setColorFilter(
                    getThemeColor()?.iconColor.let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                        else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    }
                )
            }
        }

        mBind.tvRight.setOnClickListener(HeightClickListener(this, 0))
        mBind.ivBack.setOnClickListener(HeightClickListener(this, 1))

        weightAdapter = WeightAllAdapter(com.dradanor.orunningplus.R.layout.item_weight_all, weightList)
        weightAdapter.openLoadAnimation(1)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        weightAdapter.listener = SessionsChangedListener(this)
        mBind.recyclerView.adapter = weightAdapter


        weightAdapter.setOnItemClickListener(DelegatingCallback(this, 23))

        // "TRUEPREDICATE" matches every WeightModel row, so the adapter's initial empty list is
        // replaced by all records in descending order, copied so that a deleted row can be removed.
        weightAdapter.setNewData(
            RealmQueryUtils.findSorted(
                db.query(
                    WeightModel::class,
                    "TRUEPREDICATE"
                ),
                Sort.DESCENDING
            ).toMutableList())
        if (unitType == 0) {
            mBind.tvUnit.text =
                OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.kg)
        } else if (unitType == 1) {
            mBind.tvUnit.text =
                OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.lb)
        } else {
            mBind.tvUnit.text =
                "st"
        }
    }

    /**
     * Delivered on the main thread, so a handler here can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "UPDATE_TYPE_ALARM" -> {
            }
        }
    }


    override fun onClick(v: View) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; without it EventBus would keep delivering to,
        // and holding, the destroyed activity.
        unregisterEventBus(this)
    }
}

// Theme colours under the names this screen reads them by.
private val com.dradanor.db.model.DataColorModel.titleBarColor: String? get() = navBackColor
private val com.dradanor.db.model.DataColorModel.titleTextColor: String? get() = navTextColor
private val com.dradanor.db.model.DataColorModel.iconColor: String? get() = navImageColor
