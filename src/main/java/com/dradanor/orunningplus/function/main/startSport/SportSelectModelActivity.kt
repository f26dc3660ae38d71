/*
 * Lists sport types to pick from and launches GpsSportActivity in the chosen mode. initView colors
 * the toolbar and backgrounds from the theme, builds a fixed list of SportTypeItem rows, and gives
 * it to SportSelectModelAdapter with a SportItemClickListener bound to this activity. Within this
 * class, the public fields sportModel and selectGps are read only by startSportIfConnected, which
 * copies them into the launch intent. The launch happens only when v0_2.h().k() is true; otherwise
 * a toast is shown.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

class SportSelectModelActivity : BaseActivity<ActivitySportSelectModeBinding>() {

    companion object {
        /**
         * This is the starting value of sportModel, so a launch with the field untouched sends
         * model 0.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * This value is copied into the "model" extra; startSportIfConnected may rewrite 100 to 2 here
     * before that copy.
     */
    var sportModel = DEFAULT_MODE

    /**
     * This value is copied into the "select_gps" extra; nothing in this class sets it to true.
     */
    var selectGps = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_select_mode
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    /**
     * themeColor and backGroundColorLists are used here but not declared in this class. The theme
     * styling runs first; building the sport list and its adapter follows.
     */
    override fun initView() {

        initToolbar(
            mBind.b, ResourceUtils.getString(StringRes.home_sport_mode), true
        )

        // Toolbar colors are set only when the theme has a global text color. With Chinese
        // language and the "white" theme the branch is empty, so the toolbar keeps its layout
        // colors.
        if (themeColor?.globalTextColor != null) {
            if (AppHelper.instance.isChineseLanguage && themeColor?.themeName == "white") {

            } else {
                // A null or empty navBackColor falls back to white. Any other value must be a
                // string that Color.parseColor accepts, such as "#1E90FF", or it throws
                // IllegalArgumentException.
                mBind.b.c.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    ) Color.parseColor(themeColor?.navBackColor) else Color.WHITE
                )
                // The title text color follows the same rule, taken from navTextColor.
                mBind.b.d.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    ) Color.parseColor(themeColor?.navTextColor) else Color.WHITE
                )

            }
        }
        // The back icon and the two texts are colored only when navImageColor is set and the theme
        // name is not "white". A null themeColor fails the first test and skips the block.
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            mBind.b.a.setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
            mBind.d.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.e.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
        }
        // With exactly two background entries, both views get a left-to-right gradient; any other
        // case paints both with the first entry alone. Trace: if backGroundColorLists is null in
        // the else branch, get(0) yields null and TextUtils.isEmpty(null) is true, so both views
        // turn white.
        if (themeColor?.themeName != null) {
            if (themeColor?.backGroundColorLists!=null&&themeColor?.backGroundColorLists!!.size ==2){
                val colors = intArrayOf(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE,
                    if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(1)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE,
                )
                // A single GradientDrawable object backs both views below, so a later change to it
                // shows on both.
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.c.background = gradientDrawable

                mBind.a.background = gradientDrawable
            } else {
                mBind.c.setBackgroundColor(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE
                )

                mBind.a.setBackgroundColor(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE
                )
            }
        }



        // Rows 0 to 4 and rows 5 to 9 pass the same first arguments (1, 5, 4, 6, 2) and differ
        // only in the last flag, true versus false. Position, not that number, tells these rows
        // apart.
        var data: ArrayList<SportTypeItem> = arrayListOf()
        // GPS sport types first, then the same types without GPS and the remaining types
        data.addAll(
            arrayListOf(
                SportTypeItem(
                    1, DrawableIds.sport_walking,
                    ResourceUtils.getString(StringRes.sport_type_walk), true
                ),
                SportTypeItem(
                    5, DrawableIds.sport_running,
                    ResourceUtils.getString(StringRes.sport_type_run), true
                ),
                SportTypeItem(
                    4, DrawableIds.sport_hiking,
                    ResourceUtils.getString(StringRes.sport_type_hiking), true
                ),
                SportTypeItem(
                    6, DrawableIds.sport_cycling,
                    ResourceUtils.getString(StringRes.sport_type_cycing), true
                ),
                SportTypeItem(
                    2, DrawableIds.sport_running,
                    ResourceUtils.getString(StringRes.sport_type_cross_run), true
                )
            )
        )
        // These 23 items fill positions 5 to 27 of the 28-row list, all with false. Rows are shown
        // in list order, so inserting an item shifts every later position.
        data.addAll(
            arrayListOf(
                SportTypeItem(
                    1, DrawableIds.sport_walking,
                    ResourceUtils.getString(StringRes.sport_type_walk), false
                ),
                SportTypeItem(
                    5, DrawableIds.sport_running,
                    ResourceUtils.getString(StringRes.sport_type_run), false
                ),
                SportTypeItem(
                    4, DrawableIds.sport_hiking,
                    ResourceUtils.getString(StringRes.sport_type_hiking), false
                ),
                SportTypeItem(
                    6, DrawableIds.sport_cycling,
                    ResourceUtils.getString(StringRes.sport_type_cycing), false
                ),
                SportTypeItem(
                    2, DrawableIds.sport_running,
                    ResourceUtils.getString(StringRes.sport_type_cross_run), false
                ),
                SportTypeItem(
                    3, DrawableIds.sport_runindoor,
                    ResourceUtils.getString(StringRes.sport_type_runindoor), false
                ),
                SportTypeItem(
                    14,
                    DrawableIds.sport_volleyball,
                    ResourceUtils.getString(StringRes.sport_type_volleyball),
                    false
                ),
                SportTypeItem(
                    9,
                    DrawableIds.sport_baseball,
                    ResourceUtils.getString(StringRes.sport_type_baseball),
                    false
                ),
                SportTypeItem(
                    10,
                    DrawableIds.sport_basketball,
                    ResourceUtils.getString(StringRes.sport_type_basketball),
                    false
                ),
                SportTypeItem(
                    8,
                    DrawableIds.sport_badminton,
                    ResourceUtils.getString(StringRes.sport_type_badminton),
                    false
                ),
                SportTypeItem(
                    11,
                    DrawableIds.sport_football,
                    ResourceUtils.getString(StringRes.sport_type_football),
                    false
                ),
                SportTypeItem(
                    13,
                    DrawableIds.sport_tabletennis,
                    ResourceUtils.getString(StringRes.sport_type_tabletennis),
                    false
                ),
                SportTypeItem(
                    16,
                    DrawableIds.sport_tennis_small,
                    ResourceUtils.getString(StringRes.sport_type_tennis),
                    false
                ),
                SportTypeItem(
                    23,
                    DrawableIds.sport_history_cricket,
                    ResourceUtils.getString(StringRes.sport_type_cricket),
                    false
                ),
                SportTypeItem(
                    21,
                    DrawableIds.sport_golf_small,
                    ResourceUtils.getString(StringRes.sport_type_golf),
                    false
                ),
                SportTypeItem(
                    12,
                    DrawableIds.sport_skipping,
                    ResourceUtils.getString(StringRes.sport_type_skipping),
                    false
                ),
                SportTypeItem(
                    15,
                    DrawableIds.sport_yoga,
                    ResourceUtils.getString(StringRes.sport_type_yoga),
                    false
                ),
                SportTypeItem(
                    18,
                    DrawableIds.sport_elliptical_small,
                    ResourceUtils.getString(StringRes.sport_type_elliptical),
                    false
                ),
                SportTypeItem(
                    28,
                    DrawableIds.sport_pilates_small,
                    ResourceUtils.getString(StringRes.sport_type_pilates),
                    false
                ),
                SportTypeItem(
                    22,
                    DrawableIds.sport_gym_small,
                    ResourceUtils.getString(StringRes.sport_type_gym),
                    false
                ),
                SportTypeItem(
                    29,
                    DrawableIds.sport_aerobic_exercises_small,
                    ResourceUtils.getString(StringRes.sport_type_aerobic_exercises),
                    false
                ),
                SportTypeItem(
                    30,
                    DrawableIds.sport_boxing_small,
                    ResourceUtils.getString(StringRes.sport_type_boxing),
                    false
                ),
                SportTypeItem(
                    31,
                    DrawableIds.sport_skating_small,
                    ResourceUtils.getString(StringRes.sport_type_skating),
                    false
                ),
            )
        )
        // The adapter receives this list itself, and SportSelectModelAdapter.convert binds each
        // row.
        val sportSelectModelAdapter = SportSelectModelAdapter(LayoutIds.item_sport_select_mode, data)

        mBind.a.layoutManager = LinearLayoutManager(this)
        mBind.a.adapter = sportSelectModelAdapter

        // Row clicks go to SportItemClickListener, which is handed this activity.
        sportSelectModelAdapter.setOnItemClickListener(SportItemClickListener(this))
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    /** Set while a grant is being handled: it is reported twice (fine location, then all granted). */
    private var grantHandled = false

    /** Location was granted: the sport starts, once for the grant's two reports. */
    fun onLocationGranted() {
        // A second report that arrives before the posted reset runs returns here, so the sport
        // starts once.
        if (grantHandled) return
        grantHandled = true
        // The reset runs as a main-looper message, only after the current main-thread work
        // finishes, so a later, separate grant passes the check again.
        android.os.Handler(android.os.Looper.getMainLooper()).post { grantHandled = false }
        startSportIfConnected()
    }

    /**
     * GpsSportActivity is launched only when v0_2.h().k() is true. Otherwise the
     * device_state_not_conn string appears as a toast and the intent is discarded.
     */
    fun startSportIfConnected() {
        val intent2 = Intent(this, GpsSportActivity::class.java)
        // The field itself changes from 100 to 2, so this call and any later one send 2.
        if (sportModel == 100) {
            sportModel = 2
        }
        // The intent carries exactly these three extras, with "select" fixed to DEVICE_YC;
        // renaming a key changes what the started activity is given.
        intent2.putExtra("model", sportModel)
        intent2.putExtra("select_gps", selectGps)
        intent2.putExtra("select", "DEVICE_YC")
        if (v0_2.h().k()) {
            startActivity(intent2)
        } else {
            showToast(AppGlobals.appContext.resources.getString(StringRes.device_state_not_conn))
        }
    }
}
