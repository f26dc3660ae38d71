/*
 * Lets the user arrange which sport types count as selected. initView wires two click handlers and
 * applies theme colors to the header, text and background views. initData builds two four-column
 * grids from the colon-separated list stored under SPORT_MODEL. Stored types fill selectedSports
 * as they are, and every leftover type from availableSports is stored negated in unselectedSports,
 * so ManagerAdapter shows an add button for it. Both lists are kept as fields next to their
 * adapters, and the click listeners receive the activity plus a 0 or 1 tag to act on them.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper

class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {
    /**
     * This is a var because initData replaces it with the list parsed from preferences. That list
     * then becomes the backing data of selectedAdapter.
     */
    var selectedSports = ArrayList<Int>()
    val unselectedSports = ArrayList<Int>()
    /**
     * These are the candidate types offered on this screen. initData removes every selected type
     * from it, so afterwards it holds only the leftovers.
     */
    val availableSports = arrayListOf(1, 2, 4, 5, 6)
    var selectedAdapter: ManagerAdapter? = null
    var unselectedAdapter: ManagerAdapter? = null

    companion object {
        val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_sport
    }

    override fun onClick(v: View) {
    }

    override fun initView() {

        // The second constructor argument tells apart the two views that share
        // ManagerClickListener.
        getMBind().a.setOnClickListener(ManagerClickListener(this, 0))
        getMBind().e.setOnClickListener(ManagerClickListener(this, 1))
        getThemeColor()?.let {
            if (null != it.globalTextColor) {
                var isNight = false
                isNight = AppHelper.getAccountManager().isNightMode()
                // When the theme is named white and night mode is on, the header background and
                // title color are left as the layout sets them.
                if (getThemeColor()?.themeName == "white" && isNight) {

                } else {
                    // An empty or null navBackColor falls back to the white color resource.
                    // Otherwise the string goes to Color.parseColor, which throws
                    // IllegalArgumentException on a malformed value.
                    getMBind().d.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(
                        getThemeColor()?.navBackColor as String?
                    ) else ContextCompat.getColor(this, R.color.white))
                    getMBind().f.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) Color.parseColor(getThemeColor()?.navTextColor as String?) else ContextCompat.getColor(this, R.color.white))
                }
                getMBind().g.setTextColor(ColorUtils.d(getThemeColor()?.globalTextColor))
                getMBind().h.setTextColor(ColorUtils.d(getThemeColor()?.globalTextColor))
                // Exactly two background colors produce a left-to-right gradient. Any other count
                // uses only the first entry as a flat color.
                if (null != getBackGroundColorLists() && getBackGroundColorLists()!!.size == 2) {
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ColorUtils.d(getBackGroundColorLists()?.get(0)), ColorUtils.d(
                            getBackGroundColorLists()?.get(1)))
                    )
                    getMBind().i.background = drawable
                } else {
                    getMBind().i.setBackgroundColor(ColorUtils.d(getBackGroundColorLists()?.get(0)))
                }
            }
        }


        // This tint also runs when getThemeColor() returns null, because both comparisons of null
        // against the given strings are true. TextUtils.isEmpty then sends that case to the white
        // fallback.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            getMBind().a.setColorFilter(if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                    getThemeColor()?.navImageColor as String?
                )
            ) Color.parseColor(
                getThemeColor()?.navImageColor as String?
            ) else ContextCompat.getColor(this, R.color.white))
        }

    }

    override fun initInfo() {

    }

    override fun initData() {
        // The default order 1:2:6:4:5 applies only when nothing is stored. toInt throws
        // NumberFormatException on any non-numeric segment.
        var sport_model = PreferenceStore.getString("SPORT_MODEL", "1:2:6:4:5")
        selectedSports =
            sport_model.split(":").map { it.toInt() }.toMutableList() as ArrayList<Int>
        // With the default value, removing 1, 2, 6, 4 and 5 from the candidates leaves nothing, so
        // the unselected grid starts empty. A stored 1:2 leaves 4, 5 and 6.
        for (sportType in selectedSports) {
            availableSports.remove(sportType)
        }
        // Unselected sports are kept as negative types
        for (sportType in availableSports) {
            // Negating through the string template turns 4 into -4, which is the sign
            // ManagerAdapter reads as not selected.
            unselectedSports.add("-$sportType".toInt())
        }

        selectedAdapter = ManagerAdapter(LayoutIds.item_manager_sport, selectedSports)
        selectedAdapter!!.openLoadAnimation(1)
        // Both grids lay out four cells per row.
        getMBind().b.layoutManager = GridLayoutManager(this, 4)
        getMBind().b.adapter = selectedAdapter
        // Listener tag 0 marks the selected grid and tag 1 marks the unselected grid.
        selectedAdapter?.setOnItemClickListener(SportListClickListener(this, 0));

        unselectedAdapter = ManagerAdapter(LayoutIds.item_manager_sport, unselectedSports)
        unselectedAdapter!!.openLoadAnimation(1)
        getMBind().c.layoutManager = GridLayoutManager(this, 4)
        getMBind().c.adapter = unselectedAdapter


        unselectedAdapter?.setOnItemClickListener(SportListClickListener(this, 1));
    }
}
