/*
 * Binds a list of SportModel records into the rows of a BaseQuickAdapter list, with one convert
 * call per row. For each record, convert writes the duration, either a pace string or a computed
 * speed, and the start date. It then loads the stored GPS points for the record's sportId to
 * choose between a static sport icon and a TrajectoryView track. It also reads the theme index
 * from PreferenceStore, loads a DataColorModel through the realm holder into the themeColor field,
 * and recolours the row's texts and background from it. A when on sportType picks the icon, label
 * and label colour, and each listed branch ends in the companion's bindDistance, which writes the
 * distance and its unit in kilometres or miles.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.health.connect.client.records.b
import peldavan.RealmUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import database.RealmHolder
import launcher.CoroutineLauncher
import io.realm.kotlin.internal.b2_2
import kotlin.collections.p_2
import constants.SportTypes as SportType
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder
import java.util.Date

/**
 * layoutResId and data are passed straight to BaseQuickAdapter, which uses the layout for each row
 * and calls convert with the matching SportModel.
 */
class icSportAdapter(layoutResId: Int, data: ArrayList<SportModel>) : BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Public and mutable. Each convert call with a non-null item overwrites it, so an outside
     * reader sees the theme loaded by the latest bind, or null before the first one.
     */
    var themeColor: DataColorModel? = null

    /**
     * Runs for each row being shown. A null item skips all binding. Holder and the views taken
     * from it are used only through safe calls, so a null holder makes every text, colour and
     * visibility step a no-op, although the GPS query and theme lookup still run.
     */
    override fun convert(holder: BaseViewHolder?, item: SportModel?) {
        item?.let {
            // The duration is written before any branching, so the time text is set for every
            // non-null item, including types that reach the else branch below.
            holder?.setText(ViewIds.tv_sport_time, DateUtils.formatDurationSeconds(it.sport_times.toInt()))

            // Types that pass the check against SportType.paceSportTypes get a pace string in
            // tv_sport_pace. Every other type gets a computed speed in that same view.
            if (p_2.k1(item.sportType, SportType.paceSportTypes)) {
                //处理配速
                if (item.distance > 0 && item.sport_times > 0) {
                    // Both distance and sport_times are positive here, so q0_2.A is reached from
                    // this call only with positive inputs.
                    val peisu: String = q0_2.A(item.distance, item.sport_times)

                    holder?.setText(ViewIds.tv_sport_pace,peisu)
                } else {
                    // Reached when either value is zero or negative. The pace view still gets a
                    // fixed zero placeholder, so a recycled row does not keep an earlier record's
                    // pace.
                    LogTags.log("平均配速为空")
                    holder?.setText(ViewIds.tv_sport_pace,"00'00\"")
                }
            } else {

                // Distance is scaled by 1000 before being divided by sport_times. If
                // RealmUtils.divide returns the plain quotient, a distance of 5 over 1800 gives
                // 5000 / 1800 ≈ 2.78.
                val s1 = RealmUtils.divide(item.distance * 1000L, item.sport_times)  //速度
                // Multiplying by 3.6 turns a per-second metre figure into a per-hour kilometre
                // figure, since 3600 / 1000 = 3.6. The example above becomes 2.78 × 3.6 ≈ 10.0,
                // which is then formatted with the "0.00" pattern.
                val s2 = s1 * 3.6
                holder?.setText(ViewIds.tv_sport_pace,"" + ToolsHolder.roundFloat(s2.toFloat(),"0.00"))

            }

            // java.util.Date takes milliseconds since the epoch, so sport_start_time is read as
            // seconds and multiplied by 1000. The pattern shows month, day, hours and minutes,
            // with no year.
            holder?.setText(
                ViewIds.tv_sport_date,
                CoroutineLauncher.formatDate("MM-dd HH:mm", Date(item.sport_start_time * 1000))
            )

            // The query runs each time a row is bound, including when a recycled view is rebound.
            // Its result drives the icon-or-track choice further down.
            val gpsModels  = HealthDataDao.queryGpsById(item.sportId)

            // All row views are looked up once here and reused by the theme, trajectory and
            // sport-type steps. Each is nullable because holder may be null.
            var TextView_model: ThemeTextView? = holder?.getView(ViewIds.tv_sport_model)
            var TextView_distance: ThemeTextView? = holder?.getView(ViewIds.tv_sport_distance)
            var TextView_str_km: ThemeTextView? = holder?.getView(ViewIds.tv_str_km)
            var TextView_pace: ThemeTextView? = holder?.getView(ViewIds.tv_sport_pace)
            var TextView_time: ThemeTextView? = holder?.getView(ViewIds.tv_sport_time)
            var TextView_date: ThemeTextView? = holder?.getView(ViewIds.tv_sport_date)
            var LinearLayout_cell: LinearLayout? = holder?.getView(ViewIds.ll_running)
            var TrajectoryView_location: TrajectoryView? = holder?.getView(ViewIds.tv_location)
            var ImageView_icon: ImageView? = holder?.getView(ViewIds.iv_sport_icon)

            // The theme index is read on every bind, with 2 as the default when nothing is stored.
            val initTheme = PreferenceStore.getInt("THEME", 2)
            val mRealmHolder:RealmHolder = d.s
            // The realm holder must be a b2_2 at run time, or the cast throws ClassCastException.
            // The result, which may be null, replaces themeColor on every bind.
            themeColor = (mRealmHolder as b2_2).o(ThemeColorProvider(initTheme)) as DataColorModel?

            if (themeColor?.navImageColor != "") {

                // Each colour string is parsed only when it is non-empty; otherwise white is used,
                // and a null themeColor sends every check to white. A non-empty string that
                // Color.parseColor cannot read throws IllegalArgumentException during binding.
                TextView_str_km?.setTextColor(
                    if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                        themeColor?.grayTextColor) else Color.WHITE )
                // Distance is the only text coloured from globalTextColor. The unit label, pace,
                // time and date all take grayTextColor.
                TextView_distance?.setTextColor(
                    if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.globalTextColor
                        )
                    ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
                TextView_pace?.setTextColor(
                    if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                        themeColor?.grayTextColor) else Color.WHITE)
                TextView_time?.setTextColor(
                    if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                        themeColor?.grayTextColor) else Color.WHITE)
                TextView_date?.setTextColor(
                    if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(
                        themeColor?.grayTextColor) else Color.WHITE)
                // The row container's background comes from homeCellBackColor and falls back to
                // white when that value is empty or missing, just like the texts.
                LinearLayout_cell?.setBackgroundColor(
                    if (themeColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                            themeColor?.homeCellBackColor
                        )
                    ) Color.parseColor(themeColor?.homeCellBackColor) else Color.WHITE)
            }

            // Both views get an explicit visibility in each branch because rows are recycled. A
            // row that earlier showed a track must hide it when the new record has no GPS points,
            // and the reverse.
            if (gpsModels.isEmpty()){
                ImageView_icon?.visibility =View.VISIBLE
                TrajectoryView_location?.visibility =View.GONE
            }else{
                ImageView_icon?.visibility =View.GONE
                TrajectoryView_location?.visibility =View.VISIBLE

                // Points are copied in query order into LatLng pairs, so the drawn track follows
                // the stored order. For example, two GPS records give a two-element list for
                // setLocationList.
                var newList = ArrayList<LatLng>()
                gpsModels.forEach {

                    newList.add(LatLng(it.lat, it.lon))
                }

                TrajectoryView_location?.setLocationList(newList)
            }

            // Each listed code sets the icon, the label text and the label colour, then calls
            // bindDistance. Several codes share drawables or colours, and codes not listed, such
            // as 24 to 26, go to the else branch.
            when (item.sportType) {
                // The label text goes through TodaySpecificHelper.setTextRes with the application,
                // a string resource and a fixed literal, and its colour through
                // ColorUtils.setTextColorRes. The same pair of calls repeats in every branch, with
                // only the resource ids changing.
                1 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_walking_big)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_walk, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportWalk, it) }

                    // Every branch passes the pace view as the first argument, and bindDistance
                    // only makes that view visible. The distance number itself is written to
                    // tv_sport_distance through holder.
                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                2 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_running_big)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_run, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRun, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                3 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_run_indoor_big)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_runindoor, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                4 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_hiking_big)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_hiking, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportHiking, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                5 -> {
                    // Code 5 uses the same drawable and colour as 2 and differs only in its label
                    // string.
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_running_big)

                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_cross_run, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRun, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                6 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_cycling_big)

                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_cycing, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportCyc, it) }

                    HealthDataDao.queryGpsById(item.sportId).isEmpty()

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                7 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_swimming_big)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_swim, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportSwim, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                8 -> {
                    // From here on, colours are drawn from the same small set used by walking,
                    // hiking, indoor running, running and swimming, so different sports can share
                    // a label colour.
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_badminton)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_badminton, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportWalk, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                9 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_baseball)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_baseball, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportHiking, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                10 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_basketball)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_basketball, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                11 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_football)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_football, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportHiking, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                12 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_skipping)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_skipping, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportWalk, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                13 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_tabletennis)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_tabletennis, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportSwim, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                14 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_volleyball)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_volleyball, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportWalk, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                15 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_yoga)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_yoga, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportSwim, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                16 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_tennis)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_tennis, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                17 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_rower)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_rower, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                18 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_elliptical)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_elliptical, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                19 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_stair_climber)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_stairClimber, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                20 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_workout)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_workout, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                21 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_golf)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_golf, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                22 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_gym)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_gym, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                // Codes 27 to 31 continue the mapping after the gap that sends 24 to 26 to the
                // else branch.
                27 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_spinning)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_spinning, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportSwim, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                28 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_pilates)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_pilates, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportSwim, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                29 -> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_aerobic_exercises)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_aerobic_exercises, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportHiking, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }
                30-> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_boxing)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_boxing, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                // Code 31 shows the same icon and label as 12, so the two can be told apart in the
                // row only by label colour.
                31-> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_skipping)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_skipping, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRunInDoor, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                // Cricket is code 23 and sits after 31. Because when compares distinct constants,
                // its position does not change which branch matches.
                23-> {
                    ImageView_icon?.setImageResource(DrawableIds.sport_history_cricket)
                    TextView_model?.let { TodaySpecificHelper.setTextRes(OSportApplication, StringRes.sport_type_cricket, "getContext().resources.getString(id)", it) }
                    TextView_model?.let { ColorUtils.setTextColorRes(OSportApplication, ColorIds.colorSportRun, it) }

                    bindDistance(TextView_pace, item, holder, TextView_str_km)
                }

                else -> b.t("未知运动  ", item.sportType)
            }
        }
    }

    /**
     * Holds bindDistance so it can be called without an adapter instance. It keeps no state of its
     * own and reads the unit choice from PreferenceStore on each call.
     */
    companion object {

        // Shows the distance in kilometres, or in miles when the unit setting is 1
        fun bindDistance(distanceView: ThemeTextView?, item: SportModel, holder: BaseViewHolder?, kmView: ThemeTextView?) {

            // Whatever view is passed as distanceView is made visible on every call; in convert
            // that is the pace view.
            distanceView?.visibility =View.VISIBLE

            // A local copy is converted, so the record's stored distance stays unchanged.
            var distance = item.distance
            // The kilometre unit string is the default and is replaced only in the mile case.
            var distance_unit: String = m0_2.g(OSportApplication, StringRes.kmdistanceunit, "getContext().resources.getString(id)")
            // Only a stored value of exactly 1 selects miles. A value of 0, which is the default
            // when nothing is stored, or any other value keeps kilometres.
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) {
                // 0.6213712 is miles per kilometre, so 10 km becomes 6.213712, shown as about 6.21
                // with the two-decimal pattern below.
                distance *= 0.6213712f
                distance_unit = m0_2.g(OSportApplication, StringRes.imdistanceunit, "getContext().resources.getString(id)")
            }
            // The number is written by view id through holder, not through distanceView. A null
            // holder therefore leaves the distance text unchanged while the unit label below is
            // still set.
            holder?.setText(ViewIds.tv_sport_distance, ToolsHolder.roundFloat(distance!!, "0.00").toString() + "")

            // Setting the unit on each bind keeps a recycled row's label in step with the current
            // CURR_UNIT value.
            kmView?.text = distance_unit
        }
    }

}
