/*
 * Shows sport statistics pages for one sport type and lets the user pick a sport type from a popup
 * grid. initView builds a SportStatisticsPresenter, fills its list from
 * AlarmStorage.querySportsUnique(), takes the first entry's type as the starting selection, then
 * creates three WeekStatisFragment pages for the ViewPager and applies theme colours to the
 * toolbar and header. Tapping the sport label calls showPopupWindow, which queries storage again,
 * turns each stored type into a SportModelItem with icons and a name, and shows them in a
 * four-column grid. Display names come from built-in strings or from the map in
 * PushRequestHelper.pushCache, through getSportTypeName. onDestroy detaches the activity from the
 * presenter.
 */
package com.dradanor.orunningplus.function.sportStatistics

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.main.sport.SportModeSelectAdapter
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PushRequestHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import app.dispatch.DelegatingCallback
import app.log.AppHelper
import app.ui.click.ErrorLogger
import com.dradanor.orunningplus.R.string as StringRes
import statistics.DialogBottomClickListener
import statistics.SportStatisticsPresenter
import statistics.SportStatisticsView
import statistics.ToolbarClickListener

/**
 * Screen that acts as the presenter's view and as the click listener for its own toolbar icons;
 * the layout binding mBind comes from BaseActivity.
 */
class SportStatisticsActivity : BaseActivity<ActivitySportStatisticsBinding>(), SportStatisticsView, View.OnClickListener{



    /**
     * Assigned only in initView; onDestroy checks isInitialized because it can run without
     * initView having set it.
     */
    lateinit var mPresenter: SportStatisticsPresenter

    /**
     * Filled once in initView and read by ViewPagerAdapter, so page positions match the insertion
     * order here.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Sport type handed to every statistics page; it stays 2 when storage has no entries, because
     * initView then copies the default selectedSportType.
     */
    private var sportType=2


    override fun initView() {
        // The presenter gets both a back reference to this activity and the stored sport list;
        // onDestroy clears the back reference again.
        mPresenter= SportStatisticsPresenter()
        mPresenter.view=this
        // The list is read once here for the initial selection; showPopupWindow reads storage
        // again on every open, so the popup can show types this list lacks.
        mPresenter.list=AlarmStorage.querySportsUnique()
        if(mPresenter.list.isNotEmpty()){
            // An empty list keeps the default of 2, so the pages and the popup both start on type
            // 2.
            selectedSportType = mPresenter.list.first().sportType
        }
        sportType= selectedSportType

        // Maps the first stored type to a built-in label; types 2 and 5 share the run string, so
        // both show the same text.
        if (mPresenter.list.isNotEmpty()) {
            // -999: no built-in string, fall back to the name supplied for the device's sport type
            val res = when (mPresenter.list.first().sportType) {
                1 -> StringRes.sport_type_walk
                2 -> StringRes.sport_type_run
                3 -> StringRes.sport_type_runindoor
                4 -> StringRes.sport_type_hiking
                5 -> StringRes.sport_type_run
                6 -> StringRes.sport_type_cycing
                7 -> StringRes.sport_type_swim
                17 -> StringRes.sport_type_rower
                18 -> StringRes.sport_type_elliptical
                19 -> StringRes.sport_type_stairClimber
                20 -> StringRes.sport_type_workout
                21 -> StringRes.sport_type_golf

                else -> -999
            }
            // selectedSportType equals the first entry's type here, so the fallback looks up the
            // same type that the when tested; for example, type 22 has no branch above and takes
            // its name from getSportTypeName, which can return an empty string.
            mBind.tvSportMode.text =if (res != -999) getString(res) else  getSportTypeName(selectedSportType)
        }

        // The three tab labels are set in week, month, year order, the same order in which the
        // pages are added below.
        mBind.tbvLayout.setText(StringRes.week,StringRes.month,StringRes.year)
        // Tab taps go to ToolbarClickListener, which is built with this activity.
        mBind.tbvLayout.setOnClickListener(ToolbarClickListener(this))

        intent.getIntExtra("TodayDataType",0)
        // Pages 0 to 2 are built with 1, 2 and 3 as their first argument and all get the same
        // sportType; choosing a type in the popup does not rebuild them here.
        fragments.add(WeekStatisFragment(1,sportType))
        fragments.add(WeekStatisFragment(2,sportType))
        fragments.add(WeekStatisFragment(3,sportType))



        // The adapter reads the fragments list, so it must be set after the three pages are added.
        mBind.vpStatistics.adapter=ViewPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate them.
        mBind.vpStatistics.offscreenPageLimit=3

        // All four views share the onClick below, which chooses the action by view id.
        mBind.tvSportMode.setOnClickListener(this)
        mBind.ivShare.setOnClickListener(this)
        mBind.ivBack.setOnClickListener(this)
        mBind.ivSportMode.setOnClickListener(this)

        // Default toolbar icon tint; the theme branch further down can override all three icons.
        mBind.ivShare.setColorFilter(ContextCompat.getColor(OSportApplication.appContext, ColorIds.toolbarIconColor))
        mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.appContext, ColorIds.toolbarIconColor))
        mBind.ivSportMode.setColorFilter(ContextCompat.getColor(OSportApplication.appContext, ColorIds.toolbarIconColor))



        // Theme colours are applied only when the theme defines a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            val isLoggedIn = AppHelper.getAccountManager().isLoggedIn()
            // The toolbar background is left unchanged only for a logged-in user on the theme
            // named "white"; every other case gets navBackColor.
            if (getThemeColor()?.themeName != "white"
                || !isLoggedIn){
                // A null or empty navBackColor falls back to white from the imported R class,
                // because Color.parseColor cannot parse an empty string.
                val navBackColor = getThemeColor()?.navBackColor
                mBind.rvToolbar.setBackgroundColor(
                    if (navBackColor != "" && navBackColor != null) Color.parseColor(
                        navBackColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
            // The value returned here is compared to a fixed package name on the next line.
            val appPackage = m0_2.h(OSportApplication.Companion, r4_2.c_3)
            // The sport label uses the theme's navigation text colour when the user is not logged
            // in, or when that comparison matches.
            if (!isLoggedIn || appPackage=="com.example.partnerapp")
                mBind.tvSportMode.setTextColor(
                    ColorUtils.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            // Exactly two background colours give a left-to-right gradient on the header; any
            // other count uses only the first entry as a solid colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.ll.background=(drawable)
            } else {
                mBind.ll.setBackgroundColor(
                    ColorUtils.parseColor(
                        getBackGroundColorLists()?.get(
                        0
                    )
                    )
                )
            }
        }
        // Both tests compare values that may be null, so a null theme or a null navImageColor also
        // enters this branch and passes null to ColorUtils.parseColor.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivBack.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivSportMode.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.ivShare.setColorFilter(
                ColorUtils.parseColor(
                    getThemeColor()?.navImageColor
                )
            )
        }


    }

    /**
     * Left empty; all setup for this screen happens in initView.
     */
    override fun initInfo() {

    }

    /**
     * Left empty; data for the pages is handled by the WeekStatisFragment instances.
     */
    override fun initData() {

    }

    /**
     * Layout resource for this activity, whose views are reached through mBind.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_statistics
    }




    /**
     * As an inner class the adapter reads the activity's fragments list directly, so its count and
     * items always follow that list.
     */
    inner class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * FragmentPagerAdapter asks for an item only when the FragmentManager has none yet for
         * that position, so these instances are reused rather than rebuilt.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    /*
    * 初始化时默认选中的运动类型
    * */
    var selectedSportType=2

    /**
     * Only three ids are handled; any other view that reaches this listener does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.iv_share -> {
                // The share icon first asks for confirmation in a dialog with cancel and ok
                // buttons; the button handling is in DialogBottomClickListener, which is built
                // with the dialog and this activity.
                var dialog = getDialog(
                    this,
                    ResourceUtils.getStringById(StringRes.reminder),
                    ResourceUtils.getStringById(StringRes.leave_app_share_tip)
                ).setNegtive(ResourceUtils.getStringById(StringRes.picture_cancel)).setPositive(ResourceUtils.getStringById(StringRes.ok))
                // Colours the dialog before it is shown, using the BaseActivity helper.
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(
                    DialogBottomClickListener(dialog,this)
                )
               dialog.show()
            }
            // Back simply finishes the activity; the presenter is detached in onDestroy.
            ViewIds.iv_back -> finish()
            // The popup is anchored to the whole toolbar row, not to the tapped label, so it drops
            // below the full toolbar width.
            ViewIds.tv_sport_mode -> {
                val view = mBind.rvToolbar
                showPopupWindow(view)
            }

        }
    }

    /**
     * Points to the grid inside the latest inflated popup content; each showPopupWindow call
     * inflates new content and replaces it, and only this class can set it.
     */
    var modelRecyclerView: RecyclerView? = null
        private set

    /**
     * One PopupWindow is created with the activity and reused; full width and content height are
     * fixed here, and only its content view changes on each open.
     */
    val  popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Builds fresh popup content on each call: it styles the background, rebuilds the list of
     * sport items from storage, binds them to a four-column grid and shows the window below view
     * if it is not already showing.
     */
    fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent, so the root's layout params are not applied until the popup
        // hosts it.
        val inflate = inflater.inflate(LayoutIds.pop_sport_model, null)
        modelRecyclerView = inflate.findViewById(ViewIds.rv_sport_model)
        var rlBg = inflate.findViewById<RelativeLayout>(ViewIds.rl_bgks)
        // The popup background is styled only when the theme has a name; otherwise the layout's
        // own background remains.
        if (getThemeColor()?.themeName != null) {
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val firstColor = getBackGroundColorLists()?.get(0)
                val secondColor = getBackGroundColorLists()?.get(1)
                // Each gradient end falls back to white on its own when null or empty; for
                // example, "#FF0000" and "" give red to white.
                val colors = intArrayOf(
                    if (firstColor != "" && firstColor != null)  Color.parseColor(firstColor) else ContextCompat.getColor(this, R.color.white),
                    if (secondColor != "" && secondColor != null) Color.parseColor(secondColor) else ContextCompat.getColor(this, R.color.white))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                rlBg.background = (drawable)
            } else {
                // With zero, one or more than two entries only the first is used; an empty or
                // missing value gives white.
                val firstColor = getBackGroundColorLists()?.get(0)
                rlBg.setBackgroundColor(if (firstColor != "" && firstColor != null)  Color.parseColor(firstColor) else ContextCompat.getColor(this, R.color.white))
            }
        }

        // Re-read on every open so the grid shows the current stored types.
        val list = AlarmStorage.querySportsUnique()
        ErrorLogger.log("输出list==",list)
        // Items are built only while a view is attached to the presenter; that view is set in
        // initView and cleared in onDestroy.
        mPresenter.view?.let {
            // A mutable set removes items that are equal by SportModelItem's equals; it keeps
            // insertion order, so the grid follows the stored list order.
            var models = mutableSetOf<SportModelItem>()

            // With nothing stored, the selection is forced to 2 and the grid offers only run,
            // selected, and walk, while the label shows run; the loop below then adds nothing.
            if (list.isEmpty()) {
                selectedSportType=2
                models.add(
                    SportModelItem(
                        selectedSportType==2,
                        DrawableIds.sport_type_running,
                        DrawableIds.sport_type_running_gray,
                        getString(StringRes.sport_type_run),
                        2
                    )
                )
                models.add(
                    SportModelItem(
                        selectedSportType==1,
                        DrawableIds.sport_type_walking,
                        DrawableIds.sport_type_walking_gray,
                        getString(StringRes.sport_type_walk),
                        1
                    )
                )
                mBind.tvSportMode.text = getString(StringRes.sport_type_run)
            }

            // Each known type maps to a selected icon, an unselected icon and a built-in name;
            // getSportTypeName is tried first, and its empty result means no cached name. For
            // example, type 3 with no cache entry shows the indoor-run string and is marked
            // selected only when selectedSportType is 3.
            for (sportModel in list) {
                // Types 1 and 2 use the same icons as the defaults above; if storage holds 1 or 2,
                // an item equal to a default is not added twice to the set.
                if (sportModel.sportType == 1) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_walk)
                    models.add(
                        SportModelItem(
                            selectedSportType==1,
                            DrawableIds.sport_type_walking,
                            DrawableIds.sport_type_walking_gray,
                            sportName,
                            1
                        )
                    )

                } else if (sportModel.sportType == 2) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_run)
                    models.add(
                        SportModelItem(
                            selectedSportType==2,
                            DrawableIds.sport_type_running,
                            DrawableIds.sport_type_running_gray,
                            sportName,
                            2
                        )
                    )

                } else if (sportModel.sportType == 3) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_runindoor)
                    models.add(
                        SportModelItem(
                            selectedSportType==3,
                            DrawableIds.sport_type_runindoor,
                            DrawableIds.sport_type_runindoor_gray,
                            sportName,
                            3
                        )
                    )
                } else if (sportModel.sportType == 4) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_hiking)
                    models.add(
                        SportModelItem(
                            selectedSportType==4,
                            DrawableIds.sport_type_hiking,
                            DrawableIds.sport_type_hiking_gray,
                            sportName,
                            4
                        )
                    )
                } else if (sportModel.sportType == 5) {
                    // Type 5 reuses the running icons and the run string, so it can look the same
                    // as type 2 in the grid; the stored type value still tells them apart.
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_run)
                    models.add(
                        SportModelItem(
                            selectedSportType==5,
                            DrawableIds.sport_type_running,
                            DrawableIds.sport_type_running_gray,
                            sportName,
                            5
                        )
                    )
                } else if (sportModel.sportType == 6) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_cycing)
                    models.add(
                        SportModelItem(
                            selectedSportType==6,
                            DrawableIds.sport_type_cycling,
                            DrawableIds.sport_type_cycling_gray,
                            sportName,
                            6
                        )
                    )
                } else if (sportModel.sportType == 7) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_swim)
                    models.add(
                        SportModelItem(
                            selectedSportType==7,
                            DrawableIds.sport_type_swimming,
                            DrawableIds.sport_type_swimming_gray,
                            sportName,
                            7
                        )
                    )
                } else if (sportModel.sportType == 8) {
                    // Types 8 to 16 use a second icon named with a trailing 2 as the unselected
                    // image, not a gray one.
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_badminton)
                    models.add(
                        SportModelItem(
                            selectedSportType==8,
                            DrawableIds.sport_type_badminton,
                            DrawableIds.sport_type_badminton2,
                            sportName,
                            8
                        )
                    )
                } else if (sportModel.sportType == 9) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_baseball)
                    models.add(
                        SportModelItem(
                            selectedSportType==9,
                            DrawableIds.sport_type_baseball,
                            DrawableIds.sport_type_baseball2,
                            sportName,
                            9
                        )
                    )
                } else if (sportModel.sportType == 10) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_basketball)
                    models.add(
                        SportModelItem(
                            selectedSportType==10,
                            DrawableIds.sport_type_basketball,
                            DrawableIds.sport_type_basketball2,
                            sportName,
                            10
                        )
                    )
                } else if (sportModel.sportType == 11) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_football)
                    models.add(
                        SportModelItem(
                            selectedSportType==11,
                            DrawableIds.sport_type_football,
                            DrawableIds.sport_type_football2,
                            sportName,
                            11
                        )
                    )
                } else if (sportModel.sportType == 12) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_skipping)
                    models.add(
                        SportModelItem(
                            selectedSportType==12,
                            DrawableIds.sport_type_skipping,
                            DrawableIds.sport_type_skipping2,
                            sportName,
                            12
                        )
                    )
                } else if (sportModel.sportType == 13) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_tabletennis)
                    models.add(
                        SportModelItem(
                            selectedSportType==13,
                            DrawableIds.sport_type_tabletennis,
                            DrawableIds.sport_type_tabletennis2,
                            sportName,
                            13
                        )
                    )
                } else if (sportModel.sportType == 14) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_volleyball)
                    models.add(
                        SportModelItem(
                            selectedSportType==14,
                            DrawableIds.sport_type_volleyball,
                            DrawableIds.sport_type_volleyball2,
                            sportName,
                            14
                        )
                    )
                } else if (sportModel.sportType == 15) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_yoga)
                    models.add(
                        SportModelItem(
                            selectedSportType==15,
                            DrawableIds.sport_type_yoga,
                            DrawableIds.sport_type_yoga2,
                            sportName,
                            15
                        )
                    )
                } else if (sportModel.sportType == 16) {
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_tennis)
                    models.add(
                        SportModelItem(
                            selectedSportType==16,
                            DrawableIds.sport_type_tennis,
                            DrawableIds.sport_type_tennis2,
                            sportName,
                            16
                        )
                    )
                }else if (sportModel.sportType==17) {
                    // Types 17 to 31 use icons named with an unselected suffix for the unselected
                    // state.
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_rower)
                    models.add(
                        SportModelItem(
                            selectedSportType==17,
                            DrawableIds.sport_type_rower,
                            DrawableIds.sport_type_rower_unselete,
                            sportName,
                            17
                        )
                    )
                }else if (sportModel.sportType==18){
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_elliptical)
                    models.add(
                        SportModelItem(
                            selectedSportType==18,
                            DrawableIds.sport_type_elliptical,
                            DrawableIds.sport_type_elliptical_unselete,
                            sportName,
                            18
                        )
                    )
                }else if (sportModel.sportType==19){
                    // The selection flag is computed before the SportModelItem is built; each
                    // branch still compares against selectedSportType for its own type.
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_stairClimber)
                    val selected = selectedSportType==19
                    v0_2.K()
                    models.add(
                        SportModelItem(
                            selected,
                            DrawableIds.sport_type_stair_climber,
                            DrawableIds.sport_type_stair_climber_unselete,
                            sportName,
                            19
                        )
                    )
                }else if (sportModel.sportType== 20){
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_workout)
                    val selected = selectedSportType==20
                    v0_2.Q()
                    models.add(
                        SportModelItem(
                            selected,
                            DrawableIds.sport_type_workout,
                            DrawableIds.sport_type_workout_unselete,
                            sportName,
                            20
                        )
                    )
                }else if (sportModel.sportType== 21){
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_golf)
                    val selected = selectedSportType==21
                    v0_2.y()
                    v0_2.y()
                    models.add(
                        SportModelItem(
                            selected,
                            DrawableIds.sport_type_golf,
                            DrawableIds.sport_type_golf_unselete,
                            sportName,
                            21
                        )
                    )
                }else if (sportModel.sportType==22){
                    var sportName= getSportTypeName(sportModel.sportType)
                    if (sportName == "") sportName=getString(StringRes.sport_type_gym)
                    val selected = selectedSportType==22
                    v0_2.z()
                    v0_2.z()
                    models.add(
                        SportModelItem(
                            selected,
                            DrawableIds.sport_type_gym,
                            DrawableIds.sport_type_gym_unselete,
                            sportName,
                            22
                        )
                    )
                }else if (sportModel.sportType==27){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_spinning)
                        val selected = selectedSportType==27
                        v0_2.J()
                        v0_2.J()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_spinning,
                                DrawableIds.sport_type_spinning_unselect,
                                sportName,
                                27
                            )
                        )
                }else if (sportModel.sportType==28){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_pilates)
                        val selected = selectedSportType==28
                        v0_2.C()
                        v0_2.C()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_pilates,
                                DrawableIds.sport_type_pilates_unselect,
                                sportName,
                                28
                            )
                        )
                }else if (run { v0_2.n(); sportModel.sportType==29 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_aerobic_exercises)
                        val selected = selectedSportType==29
                        v0_2.n()
                        v0_2.n()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_aerobic_exercise,
                                DrawableIds.sport_type_aerobic_exercise_unselect,
                                sportName,
                                29
                            )
                        )
                }else if (run { v0_2.r(); sportModel.sportType==30 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_boxing)
                        val selected = selectedSportType==30
                        v0_2.r()
                        v0_2.r()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_boxing,
                                DrawableIds.sport_type_boxing_unselecte,
                                sportName,
                                30
                            )
                        )
                }else if (run { v0_2.H(); sportModel.sportType==31 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_skating)
                        val selected = selectedSportType==31
                        v0_2.H()
                        v0_2.H()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_skating,
                                DrawableIds.sport_type_skating_unselect,
                                sportName,
                                31
                            )
                        )
                }else if (run { v0_2.s(); sportModel.sportType==23 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_cricket)
                        val selected = selectedSportType==23
                        v0_2.s()
                        v0_2.s()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_cricket,
                                DrawableIds.sport_type_cricket_unselect,
                                sportName,
                                23
                            )
                        )
                }else if (run { v0_2.w(); sportModel.sportType==24 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_exercisebike)
                        val selected = selectedSportType==24
                        v0_2.w()
                        v0_2.w()
                        // Type 24 reuses the aerobic exercise icons, so it can be told apart from
                        // type 29 only by its name and type value.
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_aerobic_exercise,
                                DrawableIds.sport_type_aerobic_exercise_unselect,
                                sportName,
                                24
                            )
                        )
                }else if (run { v0_2.B(); sportModel.sportType==25 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_lazycar)
                        val selected = selectedSportType==25
                        v0_2.B()
                        v0_2.B()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_lazycar,
                                DrawableIds.sport_type_lazycar_unselecte,
                                sportName,
                                25
                            )
                        )
                }else if (run { v0_2.E(); sportModel.sportType==26 }){
                        var sportName= getSportTypeName(sportModel.sportType)
                        if (sportName == "") sportName=getString(StringRes.sport_type_rugby)
                        val selected = selectedSportType==26
                        v0_2.E()
                        v0_2.E()
                        models.add(
                            SportModelItem(
                                selected,
                                DrawableIds.sport_type_rugby,
                                DrawableIds.sport_type_rugby_unselecte,
                                sportName,
                                26
                            )
                        )
                } else {
                    // Any other type is first converted with ColorUtils.convertSportType; the
                    // converted value is used for selection, for the stored type and, as a decimal
                    // string, for the name lookup, the same way getSportTypeName does.
                    val convertSportType = ColorUtils.convertSportType(sportModel.sportType)
                    val map = PushRequestHelper.pushCache
                    // The name stays empty when the cache is null, lacks the key or holds null for
                    // it; for example, a converted type of 40 looks up the key "40".
                    val sportName = if (map != null && map.containsKey(convertSportType.toString())) {
                        AppHelper.logDebug("SportFragment 顶部item 运动类型名：" + map[convertSportType.toString()])
                        map[convertSportType.toString()] ?: ""
                    } else {
                        ""
                    }
                    // Unknown types share the generic all-sports icons; the two extra arguments,
                    // an empty string and true, set this item apart from the built-in types above.
                    models.add(
                        SportModelItem(
                            selectedSportType==convertSportType,
                            DrawableIds.sport_type_all,
                            DrawableIds.sport_type_all_gray,
                            sportName,
                            convertSportType,
                            "", true
                        )
                    )
                }

            }
            // Resets sportType to the first stored entry on each open; an empty list leaves it
            // unchanged.
            if (list.isNotEmpty()) sportType = list.first().sportType
            AppHelper.logDebug("输出models===￥models$models")
            // The set is copied to a list so the adapter gets a fixed, ordered snapshot of the
            // items.
            val modelSelectAdapter = SportModeSelectAdapter(LayoutIds.item_sport_model,
                models.toList())

            // Four items per row; the manager and adapter are set on the newly inflated grid each
            // time.
            modelRecyclerView?.setLayoutManager(GridLayoutManager(this, 4))
            modelRecyclerView?.setAdapter(modelSelectAdapter)

            // Item taps are handed to DelegatingCallback, built with this activity and 13.
            modelSelectAdapter.setOnItemClickListener(DelegatingCallback(this,13))
        }

        // Settings are applied again on every call because the same window is reused.
        popupWindow.apply {
            // The new content replaces the old at once, even while the window is already open.
            contentView = inflate
            // Outside touches dismiss the popup, and focus lets it receive back-key presses.
            isOutsideTouchable = true
            isFocusable = true
            // With clipping off, the popup may extend past the screen edges instead of being moved
            // to fit.
            isClippingEnabled = false
            // A second tap while the popup is open only swaps its content and does not show it
            // again.
            if (!isShowing) {
                showAsDropDown(view)
            }
        }
    }

    /**
     * 获取运动类型名
     */
    fun getSportTypeName(sporttype: Int):String {
        // Converts the type with ColorUtils.convertSportType and uses the result, as a decimal
        // string, as the key into PushRequestHelper.pushCache; it returns an empty string when the
        // cache is null, the key is absent or the stored value is null. The popup branches use
        // that empty result to fall back to their built-in string.
        val convertSportType = ColorUtils.convertSportType(sporttype)
        val map = PushRequestHelper.pushCache
        return if (map != null && map.containsKey(convertSportType.toString())) {
            AppHelper.logDebug("SportFragment 顶部item 运动类型名：" + map[convertSportType.toString()])
            map[convertSportType.toString()] ?: ""
        } else {
            ""
        }
    }


    /**
     * The base class finishes its teardown first; then the presenter's view is cleared so that it
     * no longer holds this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mPresenter.isInitialized) {
            mPresenter.view=null
        }
    }

}
