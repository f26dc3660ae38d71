/*
 * Input for one waypoint, held in plain public fields because saving happens in
 * AddPointClickListener, which is given this activity. initInfo fills labelPoint, pointDistance
 * and editingPoint from the intent. The camera result fills pointLocation. pointExitTime comes
 * from the time picker through setExitTime, gated by the closing time switch. The photo follows a
 * request and result pair: openCamera remembers its target file, and onActivityResult accepts that
 * file only when the capture succeeded.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.dispatch.DelegatingCallback
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import com.dradanor.orunningplus.function.connect.ClickHandler
import com.dradanor.orunningplus.utils.ColorUtils
import com.google.android.gms.maps.model.LatLng
import constants.DownloadDirs
import java.io.File
import java.util.Locale

/**
 * Adds a named waypoint to a planned route (opened from the route's detail page with the point,
 * "mLabelPoint", and its distance from the start in metres, "distanceToStart"), or renames the
 * point whose name comes in "mLabelPointsName". The point can take a photo and a closing time;
 * saving posts it to the planner screens (AddPointClickListener).
 */
class AutomaticPlanningAddPointActivity : BaseActivity<ActivityAutomaticPlanningAddPointsBinding>() {

    /** Name of the point being renamed; null for a new point. */
    @JvmField
    var editingPoint: String? = null

    /** Where the point lies on the map, as sent by the caller. */
    var labelPoint: LatLng? = null

    /** Path of the point's photo, "" without one. */
    @JvmField
    var pointLocation: String = ""

    /** Distance from the route's start in metres, as text. */
    @JvmField
    var pointDistance: String = ""

    /** Closing time "HH:mm", "" while the closing time is switched off. */
    @JvmField
    var pointExitTime: String = ""

    /** The closing time switch; off clears the time the point is saved with. */
    var addPointEnabled: Boolean = false
        set(value) {
            field = value
            // Switching off clears the time that will be saved but keeps chosenExitTime, so
            // switching back on restores the last time picked (for example "07:05").
            pointExitTime = if (value) chosenExitTime else ""
        }
    /**
     * The last time picked. It is kept even while the switch is off.
     */
    private var chosenExitTime: String = ""
    var selectedHour: Int = 0
    var selectedMinute: Int = 0
    /**
     * Picker choices of 24 hours and 60 minutes, handed to ClickHandler in initView.
     */
    val hourOptions: MutableList<Int> = (0..23).toMutableList()
    val minuteOptions: MutableList<Int> = (0..59).toMutableList()
    /**
     * Target file of the pending camera request, which onActivityResult reads back.
     */
    private var photoFile: File? = null

    override fun getLayoutId(): Int = LayoutIds.activity_automatic_planning_add_points

    override fun initInfo() {
        labelPoint = intent.getParcelableExtra("mLabelPoint")
        // A missing extra gives 0, stored as the text "0".
        pointDistance = "" + intent.getIntExtra("distanceToStart", 0)
        // Present only when renaming. initView then pre-fills the name field with it.
        editingPoint = intent.getStringExtra("mLabelPointsName")
    }

    override fun initView() {
        mBind.tvTitle.text = getString(StringRes.rp_route_name)
        themeColor?.globalTextColor?.let {
            if (it.isNotEmpty()) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(it))
                mBind.tvExitTime.setTextColor(ColorUtils.parseColor(it))
            }
        }
        editingPoint?.let { mBind.etEndAddresss.setText(it) }
        mBind.ivBack.setOnClickListener(AddPointClickListener(this, 0))
        mBind.tvSave.setOnClickListener(AddPointClickListener(this, 1))
        mBind.ivPhoto.setOnClickListener(AddPointClickListener(this, 2))
        // The closing time rows show only while the switch is on.
        mBind.pointsLayout.visibility = View.GONE
        mBind.sbClosingTime.setOnCheckedChangeListener(DelegatingCallback(this, 15))
        mBind.tvExitTime.setOnClickListener(ClickHandler(this, hourOptions, 3, minuteOptions))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** Called by the time picker with the chosen hour and minute. */
    fun setExitTime(hour: Int, minute: Int) {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale, so hour 7 and minute 5
        // become "07:05".
        chosenExitTime = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
        // With the switch off the time is only remembered, not attached to the point.
        if (addPointEnabled) pointExitTime = chosenExitTime
        mBind.tvExitTime.text = chosenExitTime
    }

    /** Takes the point's photo with the camera app; the file is shared through the app's FileProvider. */
    fun openCamera() {
        // getExternalFilesDir can return null when shared storage is unavailable, and the internal
        // files directory is used instead.
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
        // The timestamp in the name makes each capture a new file.
        val file = File(dir, "point_${System.currentTimeMillis()}.jpg")
        photoFile = file
        val uri = FileProvider.getUriForFile(this, DownloadDirs.authority, file)
        // The camera app writes the picture to the content URI. The write flag grants it access to
        // that URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = photoFile
        // A cancelled or failed capture, or a file that was never written, leaves the previous
        // photo and path in place.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && file != null && file.exists()) {
            pointLocation = file.absolutePath
            mBind.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(pointLocation))
        }
    }

    companion object {
        const val REQUEST_CAMERA = 1
    }
}
