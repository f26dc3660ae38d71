/*
 * Handles clicks on the automatic-planning detail screen, with one listener class serving many
 * buttons. Each instance carries an action code, and onClick switches on it to act on the host
 * activity's state: popupWindow, mapController, mapMarker, markerLatLng, markerPositions,
 * gpsPlanningBean and the view binding. The trajectory-list action inflates the popup content and
 * attaches two new instances of this class for the standard and satellite map buttons. Those
 * instances later change the map type and dismiss the same popup. The two export actions write the
 * plan's points to a KML or GPX file in a trackExport folder and pass its path to
 * activity.shareFile.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.just.agentweb.R
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import state.PermissionState
import logging.logDebug
import constants.DownloadDirs
import files.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayList
import popup.DismissListener

/**
 * action is expected to be one of the ACTION_ constants in the companion; any other value only
 * dismisses the popup.
 */
class PlanningPopupClickListener(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_TRAJECTORY_LIST_DIALOG -> { //轨迹图列表
                // A new popup layout is inflated on every click, and its two map icons are stored
                // on the activity so that later code reaches the current views.
                val inflate =
                    LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning, null)
                activity.rowTrajectoryIcon =
                    inflate.findViewById<ImageView>(ViewIds.iv_row_trajectory_planning)
                activity.trajectoryIcon =
                    inflate.findViewById<ImageView>(ViewIds.iv_trajectory_planning)
                // Both labels must exist in the layout; findViewById returning null makes the
                // non-null assertion throw here.
                val standardTvP = inflate.findViewById<ThemeTextView>(ViewIds.tv_sport_map_standard)!!
                val satelliteTvP = inflate.findViewById<ThemeTextView>(ViewIds.tv_sport_satellite_map)!!
                val llPopTrajectoryPlanningMapBgk =
                    inflate.findViewById<View>(ViewIds.ll_pop_trajectory_planning_map_bgk) as LinearLayout
                // Theme colours are applied only when a theme exists and its globalTextColor is
                // non-null; otherwise the layout's own colours stay.
                activity.getThemeColor()?.let { it ->
                    it.globalTextColor?.let {

                        // For this one package name the labels take navTextColor; every other
                        // package uses globalTextColor.
                        if (activity.getPackageName() == "com.dradanor.avonsmart") {
                            standardTvP.setTextColor(
                                activity.getThemeColor()?.navTextColor.let {
                                    // let is used without a safe call, so it may be null;
                                    // TextUtils.isEmpty covers null and empty and falls back to
                                    // R.color.white, while a non-empty string that is not a colour
                                    // makes Color.parseColor throw IllegalArgumentException.
                                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                                    else ContextCompat.getColor(activity, R.color.white)
                                }
                            )

                            satelliteTvP.setTextColor(
                                activity.getThemeColor()?.navTextColor.let {
                                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                                    else ContextCompat.getColor(activity, R.color.white)
                                }
                            )
                        } else {
                            standardTvP.setTextColor(
                                activity.getThemeColor()?.globalTextColor.let {
                                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                                    else ContextCompat.getColor(activity, R.color.white)
                                }
                            )

                            satelliteTvP.setTextColor(
                                activity.getThemeColor()?.globalTextColor.let {
                                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                                    else ContextCompat.getColor(activity, R.color.white)
                                }
                            )
                        }

                        // The panel background follows homeCellBackColor with the same white
                        // fallback, and it is set only inside the same globalTextColor check.
                        llPopTrajectoryPlanningMapBgk.setBackgroundColor(
                            activity.getThemeColor()?.homeCellBackColor.let {
                                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                                else ContextCompat.getColor(activity, R.color.white)
                            }
                        )

                    }
                }
                // The row icon switches to the normal map and the other icon to satellite; both
                // handlers also dismiss this popup.
                activity.rowTrajectoryIcon?.setOnClickListener(
                    PlanningPopupClickListener(
                        activity,
                        ACTION_STANDARD_MAP
                    )
                )
                activity.trajectoryIcon?.setOnClickListener(
                    PlanningPopupClickListener(
                        activity,
                        ACTION_SATELLITE_MAP
                    )
                )
                activity.popupWindow.contentView = inflate
                //设置弹出窗体需要软键盘，
                activity.popupWindow.softInputMode =
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                activity.popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                activity.popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // With outside touches allowed and the window focusable, a tap outside the popup
                // dismisses it.
                activity.popupWindow.isOutsideTouchable = true
                activity.popupWindow.isFocusable = true
                activity.popupWindow.isClippingEnabled = false
                // The Y offset starts at one parent height (1f relative to parent) and ends at 0,
                // so the content slides up from below the screen.
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    1f,
                    Animation.RELATIVE_TO_PARENT,
                    0f
                )
                animation.interpolator = AccelerateInterpolator()
                // 200 ms, accelerating toward the end.
                animation.duration = 200

                // The popup is shown, animated and the window dimmed only when it is not already
                // showing, so a second click while it is open does not stack these steps.
                if (!activity.popupWindow.isShowing) {
                    activity.popupWindow.showAtLocation(
                        activity.findViewById<View>(ViewIds.map_container_interpunction),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                    )
                    inflate.startAnimation(animation)
                    activity.setWindowAlpha(0.5f)
                }
                // The dismiss listener is set again on every click, whether or not the popup was
                // just shown.
                activity.popupWindow.setOnDismissListener(DismissListener(activity, 0))
            }
            // INVISIBLE keeps the point-action layout's space, so the delete prompt replaces it
            // without shifting the screen.
            ACTION_HEIGHT_STRIDE_DIALOG_DELETE -> { //删除单个点
                (activity.mBind as ActivityAutomaticPlanningDetailedHistoryBinding).deletePointLayout.visibility =
                    View.VISIBLE
                (activity.mBind as ActivityAutomaticPlanningDetailedHistoryBinding).pointActionLayout.visibility =
                    View.INVISIBLE

                // The old marker is removed before a new one is added, so at most one marker is
                // referenced through mapMarker.
                activity.mapMarker?.remove() // 移除当前标记
                //在标记位置显示中间点
                if (activity.markerPositions != null && activity.markerLatLng != null) {
                    // A new marker is added only when both markerPositions and markerLatLng are
                    // set; mapController is asserted non-null here and throws if the map is not
                    // ready.
                    activity.mapMarker = activity.mapController!!.addMarker(
                        MarkerOptions().position(activity.markerLatLng!!)
                            .icon(com.bumptech.glide.c.t(DrawableIds.icon_zhongjiandian))
                    )
                }
            }
            ACTION_HEIGHT_STRIDE_DIALOG_ADD -> { //地图移回中心点
                // Jumps the camera to mapCenter at zoom 15 without animation; nothing happens
                // while mapController is null.
                activity.mapController?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.mapCenter, 15f))
            }
            // Within this method, confirming only reverses the two visibilities and removes the
            // marker.
            ACTION_HEIGHT_STRIDE_DIALOG_CONFIDENTIAL -> {//确定删除
                (activity.mBind as ActivityAutomaticPlanningDetailedHistoryBinding).deletePointLayout.visibility =
                    View.GONE
                (activity.mBind as ActivityAutomaticPlanningDetailedHistoryBinding).pointActionLayout.visibility =
                    View.VISIBLE
                activity.mapMarker?.remove()
            }
            ACTION_HEIGHT_STRIDE_DIALOG_SAVE -> { //此位置添加数据
                //地图在此位置插入点
                activity.markerLatLng?.let {
                    // The plan is handed to the next screen through the static PermissionState
                    // field, not through the intent.
                    PermissionState.selectedPlanningBean = activity.gpsPlanningBean
                    logDebug("输出markerPositions=" + activity.markerPositions + " \n " + it)
                    activity.startActivity(
                        Intent(activity, AutomaticPlanningAddPointActivity::class.java).let {
                            it.putExtra("mLabelPoint", activity.markerLatLng)
                            // distanceToStart is calcDistance times 1000, truncated to Int; for
                            // example a result of 1.2345 becomes 1234.
                            it.putExtra(
                                "distanceToStart",
                                (ResourceUtils.calcDistance(
                                    activity.markerPositions,
                                    activity.markerLatLng!!
                                ) * 1000).toInt()
                            )
                            // The lambda's it here is the Intent (shadowing the outer LatLng), and
                            // let returns it to startActivity.
                            it
                        }
                    )
                }
            }
            ACTION_BACK -> activity.finish()
            ACTION_DOWNLOAD -> {
                // Passes the clicked view on to the activity's popup menu.
                activity.showPopupMenu(view)
            }
            ACTION_SHARE -> {
                logDebug("输出getGpsAutomaticPlanningBean==" + activity.gpsPlanningBean)
                // The same static handover as the save action, done before the activity starts.
                PermissionState.selectedPlanningBean = activity.gpsPlanningBean
                activity.startActivity(Intent(activity, AutomaticPlanningSaveTrackPointActivity::class.java))

            }
            ACTION_STANDARD_MAP -> {
                activity.mapController!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                activity.popupWindow.dismiss()
            }
            ACTION_SATELLITE_MAP -> {
                activity.mapController!!.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                activity.popupWindow.dismiss()
            }
            // gpsPlanningBean is asserted non-null; a null latLngDataBean leaves the list empty,
            // and the export still writes a Document with no placemarks.
            ACTION_GENERALIZATION_TRAJECTORY -> {
                val latLngDataBeanList = activity.gpsPlanningBean!!.latLngDataBean
                //转成Location
                val locationList: ArrayList<Location> = ArrayList<Location>()
                latLngDataBeanList?.let { ResourceUtils.getLatLngs(it) }?.forEach { it1 ->
                    val location = Location("")
                    // The Location objects carry only latitude and longitude; nothing else from
                    // the plan is copied.
                    location.latitude = it1.latitude
                    location.longitude = it1.longitude
                    locationList.add(location)
                }
                //写kml文件
                try {
                    val dir = DownloadDirs.base
                    if (!dir.exists() && dir.isDirectory) {
                        dir.mkdirs()
                    }
                    val dir1 = dir.absolutePath + File.separator + "trackExport"
                    // Exports go into a trackExport folder under DownloadDirs.base, which is
                    // created when missing.
                    if (!FileUtils.exists(dir1)) {
                        FileUtils.createDir(dir1)
                    }
                    // The file name is the current time in milliseconds plus .kml; a file already
                    // at that path is deleted before writing.
                    val file1query = dir1 + File.separator + System.currentTimeMillis() + ".kml"
                    val file = File(file1query)
                    if (file.exists()) {
                        file.delete()
                    }
                    val fileOutputStream = FileOutputStream(file)
                    val writer = OutputStreamWriter(fileOutputStream)
                    val xmlSerializer = android.util.Xml.newSerializer()
                    xmlSerializer.setOutput(writer)
                    // The XML declaration names UTF-8 and standalone="yes"; indented output is
                    // turned on right after.
                    xmlSerializer.startDocument("UTF-8", true)
                    xmlSerializer.setFeature(
                        "http://xmlpull.org/v1/doc/features.html#indent-output",
                        true
                    )
                    xmlSerializer.startTag(null, "kml")
                    xmlSerializer.attribute(
                        null, "xmlns", "http://www.opengis.net/kml/2.2"
                    )
                    xmlSerializer.startTag(null, "Document")
                    //遍历
                    for (location in locationList) {
                        xmlSerializer.startTag(null, "Placemark")
                        xmlSerializer.startTag(null, "name")
                        xmlSerializer.text("Location")
                        xmlSerializer.endTag(null, "name")
                        xmlSerializer.startTag(null, "Point")
                        xmlSerializer.startTag(null, "coordinates")
                        // KML coordinates go longitude first; for example latitude 22.5 and
                        // longitude 114.0 are written as "114.0,22.5".
                        xmlSerializer.text(location.longitude.toString() + "," + location.latitude)
                        xmlSerializer.endTag(null, "coordinates")
                        xmlSerializer.endTag(null, "Point")
                        xmlSerializer.endTag(null, "Placemark")
                    }
                    xmlSerializer.endTag(null, "Document")
                    xmlSerializer.endTag(null, "kml")
                    xmlSerializer.endDocument()
                    // The writer is flushed and closed before the stream and before sharing, so
                    // the shared file is complete.
                    writer.flush()
                    writer.close()
                    fileOutputStream.close()

                    //发送文件
                    activity.shareFile(file1query, "application/vnd.google-earth.kml+xml")

                } catch (e: IOException) {
                    // On an IOException the stack trace is printed and nothing is shared; the
                    // popup is dismissed either way.
                    e.printStackTrace()
                }
                activity.popupWindow.dismiss()

            }
            ACTION_DOWNLOAD_GPX_FILE -> {
                // Same point conversion as the KML export, with the same null rules.
                val latLngDataBeanList = activity.gpsPlanningBean!!.latLngDataBean
                //转成Location
                val locationList: ArrayList<Location> = ArrayList<Location>()
                latLngDataBeanList?.let { ResourceUtils.getLatLngs(it) }?.forEach { it1 ->
                    val location = Location("")
                    location.latitude = it1.latitude
                    location.longitude = it1.longitude
                    locationList.add(location)
                }
                //写gpx文件
                try {
                    val dir = DownloadDirs.base
                    if (!dir.exists() && dir.isDirectory) {
                        dir.mkdirs()
                    }
                    val dir1 = dir.absolutePath + File.separator + "trackExport"
                    if (!FileUtils.exists(dir1)) {
                        FileUtils.createDir(dir1)
                    }
                    // Same folder and naming rule as KML, with a .gpx extension.
                    val file1query = dir1 + File.separator + System.currentTimeMillis() + ".gpx"
                    val file = File(file1query)
                    if (file.exists()) {
                        file.delete()
                    }
                    val fileOutputStream = FileOutputStream(file)
                    val writer = OutputStreamWriter(fileOutputStream)
                    val xmlSerializer = android.util.Xml.newSerializer()
                    xmlSerializer.setOutput(writer)
                    xmlSerializer.startDocument("UTF-8", true)
                    xmlSerializer.setFeature(
                        "http://xmlpull.org/v1/doc/features.html#indent-output",
                        true
                    )
                    // The root declares GPX 1.1 with its namespace and schema location; the xmlns
                    // attributes are written as plain attributes because no namespace prefixes are
                    // registered.
                    xmlSerializer.startTag(null, "gpx")
                    xmlSerializer.attribute(null, "version", "1.1")
                    xmlSerializer.attribute(
                        null, "xmlns", "http://www.topografix.com/GPX/1/1"
                    )
                    xmlSerializer.attribute(
                        null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"
                    )
                    xmlSerializer.attribute(
                        null, "xsi:schemaLocation",
                        "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd"
                    )
                    // All points go into one track with one segment.
                    xmlSerializer.startTag(null, "trk")
                    xmlSerializer.startTag(null, "trkseg")
                    //遍历
                    for (location in locationList) {
                        // Each trkpt carries only lat and lon attributes, with no elevation or
                        // time child elements.
                        xmlSerializer.startTag(null, "trkpt")
                        xmlSerializer.attribute(
                            null,
                            "lat",
                            location.latitude.toString()
                        )
                        xmlSerializer.attribute(
                            null,
                            "lon",
                            location.longitude.toString()
                        )
                        xmlSerializer.endTag(null, "trkpt")
                    }
                    xmlSerializer.endTag(null, "trkseg")
                    xmlSerializer.endTag(null, "trk")
                    xmlSerializer.endTag(null, "gpx")
                    xmlSerializer.endDocument()
                    writer.flush()
                    writer.close()
                    fileOutputStream.close()

                    //发送文件
                    activity.shareFile(file1query, "application/gpx+xml")

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Dismissed whether the export succeeded or failed.
                activity.popupWindow.dismiss()
            }
            else -> activity.popupWindow.dismiss()
        }
    }

    /**
     * Callers construct listeners with these codes; onClick matches them exactly, and any value
     * outside 0 to 11 falls into its else branch.
     */
    companion object {
        const val ACTION_TRAJECTORY_LIST_DIALOG = 0
        const val ACTION_HEIGHT_STRIDE_DIALOG_DELETE = 1
        const val ACTION_HEIGHT_STRIDE_DIALOG_ADD = 2
        const val ACTION_HEIGHT_STRIDE_DIALOG_CONFIDENTIAL = 3
        const val ACTION_HEIGHT_STRIDE_DIALOG_SAVE = 4
        const val ACTION_BACK = 5
        const val ACTION_DOWNLOAD = 6
        const val ACTION_SHARE = 7
        const val ACTION_STANDARD_MAP = 8
        const val ACTION_SATELLITE_MAP = 9
        const val ACTION_GENERALIZATION_TRAJECTORY = 10
        const val ACTION_DOWNLOAD_GPX_FILE = 11
    }
}
