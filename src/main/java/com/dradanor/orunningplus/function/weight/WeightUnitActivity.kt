/*
 * Lets the user pick the weight unit, coded 0 for kg, 1 for lb and 2 for st. The current code is
 * read from preferences when the activity is constructed and kept in weightUnit. initView themes
 * the header and rows and shows the current choice. It then wires each unit row to set the code,
 * store it through saveUnit and redraw the check marks, while back finishes the screen.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.db
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBinding
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore

class WeightUnitActivity : BaseActivity<ActivityWeightUnitBinding>() {

    /**
     * Only this field drives the check marks; every row click updates it before saveUnit and
     * updateUnitViews run.
     */
    private var weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.activity_weight_unit

    override fun initInfo() {

    }

    override fun initData() {

    }


    override fun initView() {

        // Colour setup matches the all-records screen: tinting needs a main colour, and a null or
        // empty colour falls back to white, while a malformed one makes Color.parseColor throw.
        if (getThemeColor()?.mainColor != null) {
            val isDarkMode = AppConfig.getInstance().isDarkMode()
            if(getThemeColor()?.themeName !="white" || !isDarkMode){
                getMBind().titleBar.setBackgroundColor(getThemeColor()?.titleBarColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                else  ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
                getMBind().tvTitle.setTextColor(getThemeColor()?.titleTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                else ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
            }

            // Unlike the other branch, this white-theme case for one package only recolours the
            // right-hand text and the back icon; the title bar and title keep whatever colours
            // were set above.
            if(getThemeColor()?.themeName=="white" && packageName == "com.dradanor.crivitwatch"){
                getMBind().tvRight.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                getMBind().ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }else{
                getMBind().tvRight.setTextColor(getThemeColor()?.titleTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                else ContextCompat.getColor(OSportApplication.getContext(), R.color.white) })
            }

            getMBind().tvKg.setTextColor(ColorUtils.parseColor(getThemeColor()?.mainColor))
            getMBind().tvLb.setTextColor(ColorUtils.parseColor(getThemeColor()?.mainColor))
            getMBind().tvSt.setTextColor(ColorUtils.parseColor(getThemeColor()?.mainColor))
            // Two background colours make a left-to-right gradient; any other count uses only the
            // first as a solid colour.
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
        // This sits outside the main-colour check, so it applies to any theme except white; a null
        // icon colour falls back to white.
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

        // Called before the listeners are set, so the stored unit is marked as soon as the screen
        // opens.
        updateUnitViews()

        // The field is set first, then stored, then the check marks are redrawn, so the redraw
        // reflects the new code.
        getMBind().kgLayout.setOnClickListener { view ->
            weightUnit = 0
            saveUnit(weightUnit)
            updateUnitViews()
        }

        getMBind().lbLayout.setOnClickListener { view ->
            weightUnit = 1
            saveUnit(weightUnit)
            updateUnitViews()
        }

        getMBind().stLayout.setOnClickListener { view ->
            weightUnit = 2
            saveUnit(weightUnit)
            updateUnitViews()
        }

        getMBind().tvRight.setOnClickListener { view ->
        }

        getMBind().ivBack.setOnClickListener { view ->
            finish()
        }
    }

    /**
     * Each unit row has a checked and an unchecked view, and exactly one of the pair is visible.
     * Any code other than 0 or 1 marks st, so a stored 5 also shows st.
     */
    private fun updateUnitViews() {
        when (weightUnit) {
            0 -> {
                getMBind().kgChecked.setVisibility(View.VISIBLE)
                getMBind().lbChecked.setVisibility(View.GONE)
                getMBind().stChecked.setVisibility(View.GONE)
                getMBind().kgUnchecked.setVisibility(View.GONE)
                getMBind().lbUnchecked.setVisibility(View.VISIBLE)
                getMBind().stUnchecked.setVisibility(View.VISIBLE)
            }

            1 -> {
                getMBind().kgChecked.setVisibility(View.GONE)
                getMBind().lbChecked.setVisibility(View.VISIBLE)
                getMBind().stChecked.setVisibility(View.GONE)
                getMBind().kgUnchecked.setVisibility(View.VISIBLE)
                getMBind().lbUnchecked.setVisibility(View.GONE)
                getMBind().stUnchecked.setVisibility(View.VISIBLE)
            }

            else -> {
                getMBind().kgChecked.setVisibility(View.GONE)
                getMBind().lbChecked.setVisibility(View.GONE)
                getMBind().stChecked.setVisibility(View.VISIBLE)
                getMBind().kgUnchecked.setVisibility(View.VISIBLE)
                getMBind().lbUnchecked.setVisibility(View.VISIBLE)
                getMBind().stUnchecked.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Makes two blocking Realm writes on the calling thread, here the click handler. The first
     * finds the user info, and its result is cast to UserInfoModel?: null passes, while another
     * type throws ClassCastException. The second hands that result, with the new code, to
     * UserUnitUpdater.
     */
    private fun saveUnit(type: Int) {
        val userInfo = db.writeBlocking(RealmTransactions.FIND_USER_INFO) as com.dradanor.db.model.UserInfoModel?
        db.writeBlocking(UserUnitUpdater(userInfo, type, this))
    }

    override fun onClick(v: View) {
    }
}

// Theme colours under the names this screen reads them by.
private val com.dradanor.db.model.DataColorModel.titleBarColor: String? get() = navBackColor
private val com.dradanor.db.model.DataColorModel.titleTextColor: String? get() = navTextColor
private val com.dradanor.db.model.DataColorModel.iconColor: String? get() = navImageColor
