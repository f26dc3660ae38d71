/*
 * Binds each saved track record to a swipe-to-delete row. Each bind themes the text and fills in
 * the name, the distance in the preferred unit, the site name, the date, the sport type and a
 * route preview. convert re-reads the theme model and the CURR_UNIT preference on every bind, so a
 * preference change appears once rows are rebound. The row's LeftDeleteView status listener writes
 * the adapter-wide slideEnabled flag and asks the adapter to redraw that row. Touch and click
 * listeners on the row body and the delete area receive this adapter and the bound item.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import io.realm.kotlin.internal.b2_2
import listeners.TaskTouchListener
import com.dradanor.orunningplus.function.trajectory.TrackRowClickListener as ItemClickListener
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder

class MyTrackHistoryAdapter(layoutResId: Int, data: List<GpsAutomaticPlanningBean>?) : BaseQuickAdapter<GpsAutomaticPlanningBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Shared by all rows; the status listener set in convert sets it to false on onDown and to
     * true on onUp.
     */
    var slideEnabled: Boolean = false
    /**
     * Overwritten on every bind with the theme model for the current THEME preference, so it holds
     * whatever the last bound row looked up.
     */
    var colorModel: DataColorModel? = null
    var leftDeleteView: LeftDeleteView? = null
    var statusChangeCallback: ((GpsAutomaticPlanningBean?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningBean) {
        val tvName = helper.getView<ThemeTextView>(ViewIds.tv_my_track_name)
        val tvType = helper.getView<ThemeTextView>(ViewIds.tv_sport_model_my_track)
        val iv_sport_device = helper.getView<ImageView>(ViewIds.iv_sport_device_my_track)
        val tvRunningPersent = helper.getView<ThemeTextView>(ViewIds.tv_sport_distance_my_track)
        val tvRunningKM = helper.getView<ThemeTextView>(ViewIds.tv_str_km_my_track)
        val tvRunningTime = helper.getView<ThemeTextView>(ViewIds.tv_sport_time_my_track)
        val tvDate = helper.getView<ThemeTextView>(ViewIds.tv_sport_date_my_track)
        val tvLocation = helper.getView<TrajectoryView>(ViewIds.tv_location_my_track)
        val db = com.bumptech.glide.d.s
        // The theme is looked up with the THEME preference, defaulting to 2; a null result skips
        // the recoloring below and leaves the layout colors.
        colorModel = (db as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        //文字颜色
        if (colorModel?.globalTextColor != null) {
            // All six text views take grayTextColor, but only when the model exists and
            // globalTextColor is set.
            helper.setTextColor(ViewIds.tv_my_track_name, ColorUtils.parseColor(colorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_model_my_track, ColorUtils.parseColor(colorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance_my_track, ColorUtils.parseColor(colorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_str_km_my_track, ColorUtils.parseColor(colorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_time_my_track, ColorUtils.parseColor(colorModel?.grayTextColor))
            helper.setTextColor(ViewIds.tv_sport_date_my_track, ColorUtils.parseColor(colorModel?.grayTextColor))
        }
        (helper.itemView as LeftDeleteView).setSlide(true)
        tvName.text = item.name
        val members = arrayOf(
                ResourceUtils.getStringRes(StringRes.kmdistanceunit),
                ResourceUtils.getStringRes(StringRes.imdistanceunit)
        )
        var distance = item.distance.toFloat()
        val unit = PreferenceStore.getInt("CURR_UNIT", 0)
        // A CURR_UNIT of 1 scales by the miles-per-kilometre factor before the division by 1000.
        // For example, 5000 becomes 3106.856 and then 3.106856, which is shown with the "0.00"
        // pattern. Any other value stays in kilometres after the division.
        distance = if (unit == 1) {
            distance * 0.6213712f
        } else {
            distance
        }
        distance /= 1000
        tvRunningPersent.text = "" + CommonUtils.floatToString(ToolsHolder.roundFloat(distance, "0.00"))
        if (item.isSwatch) {
            iv_sport_device.visibility = View.VISIBLE
        } else {
            iv_sport_device.visibility = View.GONE
        }
        // The same CURR_UNIT value indexes the label array: 0 picks the kilometre label and 1
        // picks the imperial one.
        tvRunningKM.text = members[unit]
        // The view named for running time shows the record's siteName.
        tvRunningTime.text = item.siteName
        tvDate.text = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", item.date)
        // Types 0 to 3 map to run, cycling, walk and drive; any other type sets no text on this
        // bind.
        when (item.type) {
          0 ->{
              tvType.text = ResourceUtils.getStringRes(StringRes.sport_type_run)
          }
          1 ->{
              tvType.text = ResourceUtils.getStringRes(StringRes.sport_type_cycing)
          }
          2 ->{
              tvType.text = ResourceUtils.getStringRes(StringRes.sport_type_walk)
          }
          3 ->{
              tvType.text = ResourceUtils.getStringRes(StringRes.sport_type_drive)
          }
        }
        if (item.isOpen) {
            (helper.itemView as LeftDeleteView).setSlide(true)
        } else {
            (helper.itemView as LeftDeleteView).setSlide(true)
        }
        (helper.itemView as LeftDeleteView).setMStatusChangeLister(object : LeftDeleteView.MStatusChangeListener {
            override fun isDownReference(): Boolean {
                return true
            }

            override fun isUpReference(): Boolean {
                return true
            }

            override fun onDown() {
            }

            override fun onUp() {
            }

        })

        val list: ArrayList<LatLng> = ArrayList()
        if (item.latLngDataBean != null) {
            // Points are copied into fresh LatLng objects before the trajectory view gets them.
            // With no latLngDataBean, the view is given an empty list on this bind.
            val latLngList: ArrayList<LatLng> = ResourceUtils.getLatLngList(item.latLngDataBean!!)
            for (i in latLngList) {
                val latLng = LatLng(i.latitude, i.longitude)
                list.add(latLng)
            }
        }
        tvLocation?.setLocationList(list)
        (helper.itemView as LeftDeleteView).setMStatusChangeLister(object : LeftDeleteView.MStatusChangeListener {
            override fun isDownReference(): Boolean {
                return true
            }

            override fun isUpReference(): Boolean {
                return true
            }

            override fun onDown() {
                slideEnabled = false
                this@MyTrackHistoryAdapter.notifyItemChanged(helper.adapterPosition)
            }

            override fun onUp() {
                slideEnabled = true
                this@MyTrackHistoryAdapter.notifyItemChanged(helper.adapterPosition)
            }

        })
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic).setOnTouchListener(TaskTouchListener(this, 3))
        // The delete area and the row body each get an ItemClickListener. The argument order
        // differs, adapter before item here and item before adapter below, so they go through
        // different constructors.
        helper.getView<RelativeLayout>(ViewIds.cv_delete).setOnClickListener(ItemClickListener(helper, this, item))
        helper.getView<LinearLayout>(ViewIds.ll_track_automatic).setOnClickListener(ItemClickListener(helper, item, this))
    }
}
