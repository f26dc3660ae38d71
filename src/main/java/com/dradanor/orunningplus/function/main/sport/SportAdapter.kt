/*
 * Binds one recorded workout to a list row. It sets the duration, calories, pace or speed, start
 * date, a GPS trajectory or type icon, and a type label from the SportModel passed to convert.
 * convert fills the shared texts first and applies theme text colors. It then picks a drawable and
 * a localized name for the sport type and calls the static bindStats, whose hasChart flag chooses
 * between a calories-or-duration display and a distance display. A zero-distance pass at the end
 * of convert runs after bindStats and can override its layout. themeColor and sportTypeNames are
 * reassigned on every bind, while showCalories is read once when the adapter is built.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import peldavan.RealmUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.PushRequestHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import imagecache.ImageCacheStrategy
import io.realm.kotlin.internal.b2_2
import launcher.CoroutineLauncher
import com.dradanor.orunningplus.R.string as StringRes
import constants.SportTypes as Settings2
import tools.ToolsHolder
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Every row is rebuilt in convert from the item plus global stores (preferences, the GPS table in
 * AlarmStorage and the push caches in PushRequestHelper), so a change in those stores shows up the
 * next time a row binds.
 */
class SportAdapter : BaseQuickAdapter<SportModel, BaseViewHolder> {
    /**
     * Overwritten in every convert call with the theme colors for the current THEME preference, so
     * it holds only the lookup of the most recently bound row; within this class it is read only
     * in the same call that set it.
     */
    var themeColor: DataColorModel? = null

    /**
     * A snapshot of AppConfig's calorie flag taken in the constructor, so changing the setting
     * later does not affect an existing adapter. convert uses it to hide the calories text, and
     * bindStats uses it to decide whether to show that text again.
     */
    val showCalories: Boolean

    /**
     * Both properties have no initializer, so this constructor must assign them. sportTypeNames is
     * reloaded from the push cache before each label is set, so this first value is replaced once
     * a row binds.
     */
    constructor(layoutResId: Int, data: ArrayList<SportModel>) : super(layoutResId, data) {
        showCalories = AppConfig.instance.isCaloriesShown
        sportTypeNames = PushRequestHelper.pushCache
    }

    /**
     * Maps a sport image key, as a string, to a display name. When it is null or lacks the key,
     * the row falls back to the name resolved locally in the when block.
     */
    var sportTypeNames: HashMap<String, String>?

    override fun convert(helper: BaseViewHolder?, item: SportModel?) {
        // A null item leaves the row's views as they are; every step below works on the non-null
        // model.
        item?.let { model ->
            val sportType = model.sportType

            // The device badge is shown only for deviceType 2 and is explicitly hidden for every
            // other value, so a reused row does not keep the badge of an earlier item.
            val ivDevice = helper?.b(ViewIds.iv_sport_device) as ImageView?
            if (model.deviceType == 2) {
                if (ivDevice != null) {
                    ivDevice.visibility = View.VISIBLE
                }
            } else {
                if (ivDevice != null) {
                    ivDevice.visibility = View.GONE
                }
            }
            // Duration is converted with toInt before formatting, so a value above Int.MAX_VALUE
            // would wrap around before it reaches formatDurationSeconds.
            helper?.g(ViewIds.tv_sport_time, DateUtils.appUtils.formatDurationSeconds(model.duration.toInt()))

            // Calories are formatted with the pattern "0.00", and appending an empty string turns
            // the result into the String the text call takes.
            helper?.g(ViewIds.tv_sport_kcal, ToolsHolder.roundFloat(model.calories,"0.00").toString() + "")

            // Sport types listed in paceSportTypes show a pace in tv_sport_pace; every other type
            // shows a speed in that same view.
            if (Settings2.paceSportTypes.contains(model.sportType)) {
                // A stored pace above 0 is used first. Otherwise the pace is derived from distance
                // and duration, but only when both are positive, so a zero duration never reaches
                // that calculation. With neither available, a log line is written and the fixed
                // text 00'00" is shown.
                if (model.pace!! > 0) {
                    helper?.g(ViewIds.tv_sport_pace, q0_2.U(model.pace!!))
                } else {
                    if (model.distance > 0 && model.duration > 0) {
                        helper?.g(
                            ViewIds.tv_sport_pace,
                            q0_2.A(model.distance.toFloat(), model.duration)
                        )
                    } else {
                        LogTags.log("平均配速为空")
                        helper?.g(ViewIds.tv_sport_pace, "00'00\"")
                    }
                }
            } else {
                // Speed path: distance is multiplied by 1000 before it is passed to
                // RealmUtils.calculateSpeed, and the returned value is multiplied by 3.6 and
                // formatted with "0.00". For distance 5.0 and duration 1800, the call receives
                // 5000.0 and 1800.
                helper?.g(
                    ViewIds.tv_sport_pace, ToolsHolder.roundFloat((RealmUtils.calculateSpeed(
                        (model.distance * 1000),
                        model.duration
                    ) * 3.6).toFloat(), "0.00").toString() + ""
                )
            }
            // startTime is multiplied by 1000 because java.util.Date takes milliseconds, so 60
            // becomes 60,000 ms. The result is printed with the pattern month-day hour:minute.
            helper?.g(
                ViewIds.tv_sport_date,
                CoroutineLauncher.format(
                    "MM-dd HH:mm",
                    Date(model.startTime * 1000)
                )
            )

            // These casts are non-nullable, so each id must resolve to a ThemeTextView in the row
            // layout or the cast fails. The else null branch covers only a null helper.
            val tvSportModel =
                if (helper != null) helper.b(ViewIds.tv_sport_model) as ThemeTextView else null
            val tvSportDistance =
                if (helper != null) helper.b(ViewIds.tv_sport_distance) as ThemeTextView else null
            val tvSportDistanceUnit =
                if (helper != null) helper.b(ViewIds.tv_str_km) as ThemeTextView else null
            val tvSportPace =
                if (helper != null) helper.b(ViewIds.tv_sport_pace) as ThemeTextView else null
            val tvSportHr =
                if (helper != null) helper.b(ViewIds.tv_sport_hr2) as ThemeTextView else null
            val tvSportKCal =
                if (helper != null) helper.b(ViewIds.tv_sport_kcal) as ThemeTextView else null
            val tvSportTime =
                if (helper != null) helper.b(ViewIds.tv_sport_time) as ThemeTextView else null
            val tvSportDate =
                if (helper != null) helper.b(ViewIds.tv_sport_date) as ThemeTextView else null

            val layoutRunning =
                if (helper != null) helper.b(ViewIds.ll_running) as LinearLayout else null
            //不显示卡路里时，这里也不显示卡路里
            if (!showCalories) {
                if (tvSportKCal != null) {
                    tvSportKCal.visibility = View.GONE
                }
            }

            // The trajectory view and the sport icon are toggled against each other below, and
            // exactly one of them ends up visible depending on whether the workout has stored GPS
            // points.
            val mapView =
                if (helper != null) helper.b(ViewIds.tv_location) as TrajectoryView else null
            val vIcon =
                if (helper != null) helper.b(ViewIds.iv_sport_icon) as ImageView else null

            //查询指定运动的轨迹数据，有的话把轨迹显示出来，并隐藏图片
            val itemList: List<GpsModel> = AlarmStorage.queryGpsById(model!!.gpsId)
            //获取当前主题色
            var currThemeColor = PreferenceStore.getInt("THEME", 2)
            // themeColor is recomputed for every row from the THEME preference, which defaults to
            // 2, using a lookup built around ThemeColorProvider. The result is cast to
            // DataColorModel? and may be null. The text colors below are applied only when
            // navImageColor is not the empty string.
            themeColor = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(currThemeColor)) as DataColorModel?
            if (themeColor?.navImageColor != "") {
                //根据主题色动态设置文本文字颜色
                tvSportDistanceUnit?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                // This block also runs when themeColor is null, because null differs from "".
                // Every color check then sees an empty value and falls back to white.
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // any non-empty color must be a valid color string. The distance uses
                // globalTextColor and every other text view uses grayTextColor.
                tvSportDistance?.setTextColor(
                    if (themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.globalTextColor
                    )
                )
                tvSportPace?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                tvSportHr?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                tvSportKCal?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                tvSportTime?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                tvSportDate?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(
                        themeColor?.grayTextColor
                    )
                )
                // The type label is colored here, but its text is set only at the end of convert,
                // inside the block that runs when the icon view exists.
                tvSportModel?.setTextColor(
                    if (themeColor?.grayTextColor == "" || TextUtils.isEmpty(themeColor?.grayTextColor)
                    ) Color.WHITE else Color.parseColor(themeColor?.grayTextColor)
                )
            }

            // itemList was read from AlarmStorage.queryGpsById using model.gpsId. An empty list
            // shows the type icon and hides the trajectory. Otherwise the icon is hidden, and
            // every stored point is turned into a LatLng, latitude first and then longitude, in
            // list order.
            if (itemList.isEmpty()) {
                vIcon?.visibility = View.VISIBLE
                mapView?.visibility = View.GONE
            } else {
                vIcon?.visibility = View.GONE
                mapView?.visibility = View.VISIBLE
                // A new list is built on each bind, so this row's points are never appended to a
                // list left over from an earlier bind.
                val points: MutableList<LatLng> = ArrayList()
                for (i in itemList.indices) {
                    points.add(LatLng(itemList[i].lat, itemList[i].lon))
                }
                mapView?.setLocationList(points)
            }

            //运动类型图片
            var sportTypeRes = 0
            //运动类型名称
            var sportTypeName = ""
            // Each branch sets a drawable and a localized name and then calls bindStats. hasChart
            // false selects the distance display and is used for walking, running, hiking, type 5,
            // -23, indoor running on devices other than DEVICE_CRP, and cycling with GPS points.
            // Every other listed type, and any unknown type, passes true.
            when (sportType) {
                // Walking: walking drawable and name, with the distance display.
                1 -> {
                    sportTypeRes = DrawableIds.sport_history_walking_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_walk)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        false
                    )
                }

                // Running: running drawable and name, with the distance display.
                2 -> {
                    sportTypeRes = DrawableIds.sport_history_running_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_run)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        false
                    )
                }

                3 -> {
                    sportTypeRes = DrawableIds.sport_history_run_indoor_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_runindoor)

                    // Indoor running uses the calories-or-duration display when UserDataRepository
                    // reports a DEVICE_CRP device, and the distance display for any other device
                    // type.
                    if (UserDataRepository.isDeviceType("DEVICE_CRP")) {
                        bindStats(
                            tvSportHr,
                            model,
                            tvSportPace,
                            helper,
                            tvSportDistanceUnit,
                            tvSportKCal,
                            tvSportTime,
                            this,
                            true
                        )
                    } else {
                        bindStats(
                            tvSportHr,
                            model,
                            tvSportPace,
                            helper,
                            tvSportDistanceUnit,
                            tvSportKCal,
                            tvSportTime,
                            this,
                            false
                        )
                    }
                }

                4 -> {
                    // Hiking: hiking drawable and name, with the distance display.
                    sportTypeRes = DrawableIds.sport_history_hiking_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_hiking)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        false
                    )
                }

                5 -> {
                    // Type 5 reuses the running drawable but has its own name string.
                    sportTypeRes = DrawableIds.sport_history_running_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_cross_run)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        false
                    )
                }

                6 -> {
                    sportTypeRes = DrawableIds.sport_history_cycling_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_cycing)
                    // Cycling queries the GPS table again with the same gpsId used for itemList.
                    // No points selects the calories-or-duration display, and a recorded track
                    // selects the distance display.
                    if(AlarmStorage.queryGpsById(model.gpsId).isEmpty()){
                        bindStats(
                            tvSportHr,
                            model,
                            tvSportPace,
                            helper,
                            tvSportDistanceUnit,
                            tvSportKCal,
                            tvSportTime,
                            this,
                            true
                        )
                    }else{
                        bindStats(
                            tvSportHr,
                            model,
                            tvSportPace,
                            helper,
                            tvSportDistanceUnit,
                            tvSportKCal,
                            tvSportTime,
                            this,
                            false
                        )
                    }
                }

                7 -> {
                    // Swimming and all the ball, gym and class types from here on pass hasChart
                    // true, so they never show a distance figure.
                    sportTypeRes = DrawableIds.sport_history_swimming_big
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_swim)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                8 -> {
                    sportTypeRes = DrawableIds.sport_history_badminton
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_badminton)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                9 -> {
                    sportTypeRes = DrawableIds.sport_history_baseball
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_baseball)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                10 -> {
                    sportTypeRes = DrawableIds.sport_history_basketball
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_basketball)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                11 -> {
                    sportTypeRes = DrawableIds.sport_history_football
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_football)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                12 -> {
                    sportTypeRes = DrawableIds.sport_history_skipping
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_skipping)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                13 -> {
                    sportTypeRes = DrawableIds.sport_history_tabletennis
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_tabletennis)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                14 -> {
                    sportTypeRes = DrawableIds.sport_history_volleyball
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_volleyball)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                15 -> {
                    sportTypeRes = DrawableIds.sport_history_yoga
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_yoga)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                16 -> {
                    sportTypeRes = DrawableIds.sport_history_tennis
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_tennis)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                17 -> {
                    sportTypeRes = DrawableIds.sport_history_rower
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_rower)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                18 -> {
                    sportTypeRes = DrawableIds.sport_history_elliptical
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_elliptical)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                19 -> {
                    sportTypeRes = DrawableIds.sport_history_stair_climber
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_stairClimber)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                20 -> {
                    sportTypeRes = DrawableIds.sport_history_workout
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_workout)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                21 -> {
                    sportTypeRes = DrawableIds.sport_history_golf
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_golf)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                22 -> {
                    sportTypeRes = DrawableIds.sport_history_gym
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_gym)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                27 -> {
                    sportTypeRes = DrawableIds.sport_history_spinning
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_spinning)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                28 -> {
                    sportTypeRes = DrawableIds.sport_history_pilates
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_pilates)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                29 -> {
                    sportTypeRes = DrawableIds.sport_history_aerobic_exercises
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_aerobic_exercises)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                30 -> {
                    sportTypeRes = DrawableIds.sport_history_boxing
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_boxing)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                // Types 31 and 12 share the skipping drawable and the skipping name, so they look
                // the same in the list.
                31 -> {
                    sportTypeRes = DrawableIds.sport_history_skipping
                    sportTypeName = OSportApplication.getContext().resources.getString(StringRes.sport_type_skipping)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                // Branch order has no effect because every when value is distinct; types 23 to 26
                // are simply listed after 31.
                23 -> {
                    sportTypeRes = DrawableIds.sport_history_cricket
                    sportTypeName =
                        OSportApplication.getContext().resources.getString(StringRes.sport_type_cricket)
                    bindStats(
                        tvSportHr, model, tvSportPace, helper, tvSportDistanceUnit,
                        tvSportKCal, tvSportTime, this, true
                    )
                }

                24 -> {
                    // Type 24 reuses the elliptical drawable but shows the exercise bike name.
                    sportTypeRes = DrawableIds.sport_history_elliptical
                    sportTypeName = OSportApplication.getContext().resources.getString(
                        StringRes.sport_type_exercisebike
                    )
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                25 -> {
                    sportTypeRes = DrawableIds.sport_history_lazycar
                    sportTypeName = OSportApplication.getContext().resources.getString(
                        StringRes.sport_type_lazycar
                    )
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                26 -> {
                    sportTypeRes = DrawableIds.sport_history_rugby
                    sportTypeName = OSportApplication.getContext().resources.getString(
                        StringRes.sport_type_rugby
                    )
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )
                }

                -23 -> {
                    // Type -23 sets no drawable or name, so sportTypeRes stays 0 and sportTypeName
                    // stays empty. Its label then comes only from the push names, or is empty
                    // otherwise. It uses the distance display.
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        false
                    )
                }

                else -> {
                    // Unknown types are logged with their number and use the calories-or-duration
                    // display. Like -23, they keep drawable 0 and an empty name.
                    LogTags.log("未知运动  " + model.sportType)
                    bindStats(
                        tvSportHr,
                        model,
                        tvSportPace,
                        helper,
                        tvSportDistanceUnit,
                        tvSportKCal,
                        tvSportTime,
                        this,
                        true
                    )

                }
            }

            //距离为0时，没有卡路里就显示时间，否则显示卡路里
            if (model.distance <= 0F) {
                // This runs after bindStats, so for a zero distance it decides the final layout.
                // Example: a walk with distance 0 and calories 120 went through bindStats with
                // hasChart false, which showed the pace view and 0.00 km. This block then hides
                // the pace view and replaces the main figure with the calories and the calorie
                // unit.
                var distance_unit = 0
                // Since the outer check already requires distance not above 0, this condition
                // reduces to calories not above 0. The row then shows the duration as the main
                // figure with the minute unit and makes heart rate visible, matching the time-only
                // branches in bindStats.
                if (!(model.distance > 0F) && !(model.calories > 0F)) {
                    //隐藏配速的布局
                    tvSportPace?.visibility = View.GONE
                    tvSportKCal?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE

                    //显示时间
                    helper?.g(ViewIds.tv_sport_distance, DateUtils.appUtils.formatDurationSeconds(model.duration.toInt()))
                    helper?.g(ViewIds.tv_sport_hr2, model.heartRate.toString() + "")

                    //获取时间单位
                    distance_unit = StringRes.minuteshort

                    tvSportDistanceUnit?.text = OSportApplication.getContext().resources.getString(distance_unit)

                    // Heart rate is made visible last because bindStats hides it at its start.
                    tvSportHr?.visibility = View.VISIBLE
                } else {
                    //只显示卡路里的数值
                    //隐藏配速的布局
                    tvSportPace?.visibility = View.INVISIBLE
                    //显示卡路里
                    helper?.g(ViewIds.tv_sport_distance, ToolsHolder.roundFloat(model.calories.toFloat(),"0.00").toString() + "")

                    //获取卡路里单位
                    distance_unit = StringRes.caloriesunit
                    // In this branch, the calories and time views keep the visibility that
                    // bindStats gave them; only the pace view and the main figure change.
                    tvSportDistanceUnit?.text = OSportApplication.getContext().resources.getString(distance_unit)

                }
            }
            // The icon and the type label are both set only when the icon view exists. If vIcon is
            // null, the label keeps whatever text it had before.
            if (vIcon != null) {
                //本地化图片
                vIcon.setImageResource(sportTypeRes)
                //根据运动类型获取对应的图片key
                var sportTypeKey = ColorUtils.getSportImageKey(sportType)
                //根据key获取对应的图片资源
                val pushImageData: SportPushImageData? = PushRequestHelper.pushImageData
                // Without push image data, only the local drawable set above is shown. With it,
                // the URL stored under sportTypeKey is loaded into vIcon through Glide. The local
                // drawable serves as both placeholder and error image, so it stays visible while
                // loading and when the load fails. The memory cache stays enabled, and disk
                // caching uses ImageCacheStrategy.DEFAULT.
                if (pushImageData != null) {
                    val imgUrl = pushImageData.abstractImages[sportTypeKey.toString()]
                    val context = OSportApplication.getContext()
                    com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(imgUrl)
                        .skipMemoryCache(
                            false
                        ).diskCacheStrategy(ImageCacheStrategy.DEFAULT).placeholder(sportTypeRes).error(sportTypeRes).into(vIcon)
                }
                //根据指定类型id获取对应的推送名称。
                sportTypeNames = PushRequestHelper.pushCache
                //判断如果不为空，那么通过运动类型id获取同名的多语言名称
                if (sportTypeNames != null && sportTypeNames!!.containsKey(sportTypeKey.toString())) {
                    // A pushed name under the same key as the image overrides the local name. The
                    // map is reread from PushRequestHelper.pushCache just before this check, so
                    // the copy taken by the constructor is replaced on every bind.
                    LogTags.log("运动类型名：" + sportTypeNames!![sportTypeKey.toString()])
                    tvSportModel?.text = sportTypeNames!![sportTypeKey.toString()]
                }else{
                    //否则显示默认的sportTypeName
                    tvSportModel?.text = sportTypeName
                }
            }

        }
    }

    companion object {
        /**
         * Sets the main figure and its unit, plus the visibility of the pace, calories, time and
         * heart-rate views. hasChart true shows calories when there is any distance or calories.
         * hasChart false shows distance in km or miles with the pace view visible. When distance
         * and calories are both missing, both modes fall back to the duration with the minute unit
         * and a visible heart rate. sportAdapter is read only for showCalories.
         */
        @JvmStatic
        fun bindStats(
            tvSportHr: ThemeTextView?,
            model: SportModel,
            tvSportPace: ThemeTextView?,
            helper: BaseViewHolder?,
            tvSportDistanceUnit: ThemeTextView?,
            tvSportKCal: ThemeTextView?,
            tvSportTime: ThemeTextView?,
            sportAdapter: SportAdapter,
            hasChart: Boolean,
        ) {
            // These two defaults are set before branching so each branch changes only what differs
            // from them; the time-only branches hide time again and show heart rate.
            tvSportHr?.visibility = View.GONE
            tvSportTime?.visibility = View.VISIBLE
            // The argument is named hasChart, but inside this method it only chooses between the
            // calories-or-duration display and the distance display.
            if (hasChart) {
                // With hasChart true, distance alone is enough to enter this branch, yet the
                // figure shown is calories. Distance 3.0 with calories 0 shows the value 0
                // formatted with "0.00" and the calorie unit. The pace view is made INVISIBLE,
                // which keeps its layout space.
                if (model.distance > 0F || model.calories > 0F) {
                    tvSportPace?.visibility = View.INVISIBLE
                    helper?.g(ViewIds.tv_sport_distance, ToolsHolder.roundFloat(model.calories.toFloat(),"0.00").toString() +"")

                    val distance_unit = StringRes.caloriesunit

                    tvSportDistanceUnit?.text = OSportApplication.getContext().resources.getString(distance_unit)

                } else {
                    //只显示时间
                    tvSportPace?.visibility = View.GONE
                    // Calories and time are hidden here because the duration moves into the main
                    // figure, where it would otherwise appear twice.
                    tvSportKCal?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE
                    //显示时间
                    helper?.g(ViewIds.tv_sport_distance, DateUtils.appUtils.formatDurationSeconds(model.duration.toInt()))
                    // The heart-rate text is the plain toString of model.heartRate, shown in the
                    // view made visible a few lines below.
                    helper?.g(ViewIds.tv_sport_hr2, model.heartRate.toString() + "")

                    var distance_unit = StringRes.minuteshort
                    tvSportDistanceUnit?.text = OSportApplication.getContext().resources.getString(distance_unit)
                    tvSportHr?.visibility = View.VISIBLE
                }
            } else {
                if (model.distance > 0F || model.calories > 0F) {
                    tvSportPace?.visibility = View.VISIBLE
                    // The calories view is shown again only when showCalories is true. When it is
                    // false, convert has already hidden that view during this bind.
                    if (sportAdapter.showCalories) {
                        tvSportKCal?.visibility = View.VISIBLE
                    }

                        // distance starts as the model value with the km unit string. CURR_UNIT 1
                        // (default 0) switches to miles at 0.6213712 per km, so 5.0 becomes about
                        // 3.106856 before it is formatted with "0.00".
                        var distance = model.distance
                        var unit = StringRes.kmdistanceunit
                        var distance_unit = OSportApplication.getContext().resources.getString(unit)

                        //当时根据设备设置当前的单位
                        val unitType = PreferenceStore.getInt("CURR_UNIT",0)
                        //当用应按照手机设置进行千米数与英里数
                        if (unitType == 1) {
                            distance = (model.distance * 0.6213712F).toFloat()
                            distance_unit = OSportApplication.getContext().resources.getString(
                                StringRes.imdistanceunit
                            )
                        }

                    // The same view holds distance, calories or duration depending on the branch,
                    // and each branch of this method sets the unit together with the figure so the
                    // two always match.
                    helper?.g(ViewIds.tv_sport_distance, ToolsHolder.roundFloat(distance,"0.00").toString() + "")
                        tvSportDistanceUnit?.text = distance_unit
                } else {
                    //隐藏配速的布局
                    tvSportPace?.visibility = View.GONE
                    // No distance and no calories: this is the same time-only layout as in the
                    // hasChart branch above.
                    tvSportKCal?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE

                    //显示时间
                    helper?.g(ViewIds.tv_sport_distance, DateUtils.appUtils.formatDurationSeconds(model.duration.toInt()))
                    helper?.g(ViewIds.tv_sport_hr2, model.heartRate.toString() + "")

                    var distance_unit =
                        StringRes.minuteshort

                    tvSportDistanceUnit?.text = OSportApplication.getContext().resources.getString(distance_unit)

                    // Heart rate is shown only in the time-only layouts. In every other path it
                    // stays hidden because of the default set at the top of this method.
                    tvSportHr?.visibility = View.VISIBLE
                }
            }
        }
    }

}
