/*
 * Builds a shareable card for the training plan. It shows the user's avatar and name, a plan
 * description chosen by the "select_weeks_km_goals" preference and a day counter since
 * "training_start_time". It also shows distance, minutes and calories summed from sports recorded
 * from that start up to three weeks after the Monday of its week. initView applies theme colors,
 * fills the card, wires two grids and ends by calling computeData. In the background grid,
 * position 0 opens the image picker, whose cropped result onActivityResult shows, and other
 * positions show a bundled image. The data grid switches the card between white text on black and
 * black text on white.
 */
package com.dradanor.orunningplus.function.plan.share

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.config.PictureConfig
import com.valbelia.command.CommonUtils
import com.luck.picture.lib.config.PictureSelectionConfig
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.appString
import com.dradanor.orunningplus.view.CommonDialog
import app.log.AppHelper
import dialog.DialogBottomClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectionModel
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.Date

class PlanShareActivity : BaseActivity<ActivityPlanShareBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * 0 is the black data style and 1 the white one; initView marks this entry of shareDataList as
     * selected.
     */
    private var dataColorIndex: Int = 0
    /**
     * Kilometres as stored in the records until computeData converts it for the imperial unit.
     */
    private var totalDistance: Float = 0f
    /**
     * Summed per record by computeData and shown as whole minutes.
     */
    private var totalDurationSeconds: Int = 0
    private var totalCalories: Float = 0f
    /**
     * Position in shareBgList: 0 is the album entry, and a position p above 0 shows
     * shareBgResourceList[p - 1]. The initial 1 selects the first bundled background.
     */
    private var selectedBgIndex = 1
    /**
     * Read once when the activity is constructed; initView uses its iconPath and name.
     */
    private val userInfo = CommonUtils.getCurrentUserInfo()
    /**
     * Only a starting value; initView replaces it according to the plan preference.
     */
    private var planContent = AppGlobals.getAppContext().resources.getString(StringRes.plan_beginner_content)
    /**
     * Assigned in the init block at the end of the class; computeData treats 1 as the imperial
     * unit.
     */
    private val distanceUnit: Int
    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_share
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, StringRes.today_str_share.appString, true)
        // All card text starts white, which matches the default black data style that
        // onDataColorItemClick uses for index 0.
        mBind.tvNickName.setTextColor(Color.WHITE)
        mBind.tvPlanContent.setTextColor(Color.WHITE)
        mBind.tvPlanDate.setTextColor(Color.WHITE)
        mBind.tvPlanLessonsText.setTextColor(Color.WHITE)
        mBind.tvDistanceText.setTextColor(Color.WHITE)
        mBind.tvDistance.setTextColor(Color.WHITE)
        mBind.tvCalorie.setTextColor(Color.WHITE)
        mBind.tvCalories.setTextColor(Color.WHITE)
        mBind.tvCal.setTextColor(Color.WHITE)
        mBind.tvPlanLessons.setTextColor(Color.WHITE)
        // Theme colors apply only when the theme has a global text color.
        if (this.getThemeColor()?.globalTextColor != (null)) {
            var accountManager = AppHelper.getAccountManager()
            var signIn = accountManager.isSignedIn()
            var iswhite= this.getThemeColor()?.themeName == "white"
            // A white theme with a signed-in account keeps the toolbar's own colors. Every other
            // case takes the title, background and share icon colors from the theme's nav colors.
            if (iswhite&&signIn){

            }else{
                mBind.includeToolbar.tvTitle.setTextColor(
                    ColorUtils.parseColor(
                        this.getThemeColor()?.navTextColor
                    )
                )
                mBind.includeToolbar.layout.setBackgroundColor(
                    ColorUtils.parseColor(
                        this.getThemeColor()?.navBackColor
                    )
                )
                mBind.includeToolbar.ivShare.setColorFilter(
                    ColorUtils.parseColor(
                        this.getThemeColor()?.navImageColor
                    )
                )
            }

            mBind.tvCalUnit.setTextColor(ColorUtils.parseColor(this.getThemeColor()?.globalTextColor))
            mBind.tvDistanceUnit.setTextColor(ColorUtils.parseColor(this.getThemeColor()?.globalTextColor))
            // Two background colors give a left-to-right gradient. Otherwise the first color is
            // used alone, and only if globalTextColor is not the empty string.
            if (this.getBackGroundColorLists()?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(this.getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(this.getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.llShareData.background = drawable
            } else {
                if (this.getThemeColor()?.globalTextColor != "") {
                    mBind.llShareData.setBackgroundColor(
                        ColorUtils.parseColor(
                            this.getBackGroundColorLists()?.get(
                                0
                            )
                        )
                    )
                }
            }
        }
        // A null theme also passes this check because null != "". Then themeName is null, so it is
        // not "white". navImageColor is null, TextUtils.isEmpty(null) is true, and the back icon
        // is tinted white.
        if (this.getThemeColor()?.navImageColor != "") {
            val navImageColor: String?
            if (this.getThemeColor()?.themeName != "white") {
                navImageColor = this.getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (navImageColor!= "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor)
                    } else {
                        Color.WHITE
                    })
            }
        }
        // The avatar is loaded through Glide only when a path exists; otherwise the layout's image
        // stays.
        val avatarPath = userInfo.iconPath
        if (avatarPath != null) {
            com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .load(avatarPath)
                .into(mBind.ivProfile)
        }
        val nickName = userInfo.name
        if (nickName != null) {
            mBind.tvNickName.text = nickName
        }
        // 0 selects plan_beginner_content1, 1 selects plan_beginner_content2, and any other value,
        // including unexpected ones, selects plan_competitive_content1.
        val planIndex =  PreferenceStore.getInt("select_weeks_km_goals",  0)

        if (planIndex == 0) {
            planContent = StringRes.plan_beginner_content1.appString
        } else if (planIndex == 1) {
            planContent = StringRes.plan_beginner_content2.appString
        } else {
            planContent = StringRes.plan_competitive_content1.appString
        }
        mBind.tvPlanContent.setText(planContent)
        // The start time is stored as a Long preference, defaulting to 0, and passed to
        // DateUtils.parseDateTimeMillis as its decimal string.
        val trainingStartTime = DateUtils.parseDateTimeMillis( PreferenceStore
            .getLong("training_start_time",  0L).toString())
      // The numerator of the day label: DateUtils.daysBetween from the plan start to now.
      val day28=  DateUtils.daysBetween(
            trainingStartTime,
            Date()
        )
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDateTimeMillis( PreferenceStore
            .getLong("training_start_time",  0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK ignores firstDayOfWeek and runs from Sunday = 1 to Saturday = 7; the label
        // is days elapsed over the plan's length, as on the sport tab: a Wednesday start on its
        // fifth day shows "5/24".
        val weekIndex = calendar.get(Calendar.DAY_OF_WEEK)
        val planLesson = "$day28/${28 - weekIndex}"
        mBind.tvPlanDate.text = planLesson
        mBind.includeToolbar.ivShare.visibility = View.VISIBLE
        // The share icon hands the background image, the share layout, the data background and
        // this activity to getScreenShot.
        mBind.includeToolbar.ivShare.setOnClickListener {
            getScreenShot(mBind.ivImgBg,mBind.rlImgShare, mBind.ivShareBg, this)
        }
        // Ten entries: the album entry at 0, then nine thumbnails at 1..9. Their full-size images
        // are at 0..8 of shareBgResourceList, one position lower.
        val shareBgList =  ArrayList(
            listOf(
                ItemSelectBean(
                    DrawableIds.share_camera_album,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg1_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg2_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg3_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg4_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg5_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg6_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg7_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg8_smoll,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_bg9_smoll,
                    false
                ),
            )
        )

        val shareBgResourceList = listOf(
            DrawableIds.share_bg1,
            DrawableIds.share_bg2,
            DrawableIds.share_bg3,
            DrawableIds.share_bg4,
            DrawableIds.share_bg5,
            DrawableIds.share_bg6,
            DrawableIds.share_bg7,
            DrawableIds.share_bg8,
            DrawableIds.share_bg9,
        )
        // Either branch marks shareBgList[selectedBgIndex]; with the initial value 1 that is the
        // first bundled thumbnail.
        if (selectedBgIndex==0){
            shareBgList[selectedBgIndex].selected = true
        }else{
            shareBgList[selectedBgIndex].selected = true
        }
        val planShareBgAdapter = PlanShareBgAdapter(
            LayoutIds.item_plan_share_bg,
            shareBgList
        )
        // Five columns lay out the ten backgrounds in two rows.
        mBind.rvShareBg.layoutManager = GridLayoutManager(this, 5)
        mBind.rvShareBg.adapter = planShareBgAdapter
        planShareBgAdapter.setOnItemClickListener { adapter, _, position ->onShareBgItemClick(shareBgList,adapter,position,planShareBgAdapter,shareBgResourceList)
        }
        // Two data styles, black at 0 and white at 1, matching the cases in onDataColorItemClick.
        val shareDataList =  ArrayList(
            listOf(
                ItemSelectBean(
                    DrawableIds.share_blackdata,
                    false
                ),
                ItemSelectBean(
                    DrawableIds.share_whitedata,
                    false
                ),
            )
        )
        if (dataColorIndex >= 0) {
            shareDataList[dataColorIndex].selected = true
        }
        val dataColorAdapter = ShareDataColorAdapter(
            LayoutIds.item_plan_share_bg,
            shareDataList
        )
        // With only two entries, the five-column grid fills a single row.
        mBind.rvShareData.layoutManager = GridLayoutManager(this, 5)
        mBind.rvShareData.adapter = dataColorAdapter
        dataColorAdapter.setOnItemClickListener { adapter, _, position ->
            onDataColorItemClick(shareDataList, adapter, position, dataColorAdapter)
        }
        // Runs last, after the card views have been set up, because it writes into them.
        computeData()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    private fun computeData() {
        val now = Date()
        // This local string shadows the Int field of the same name, which is why the unit checks
        // below read this.distanceUnit.
        val distanceUnit = AppGlobals.getAppContext().resources.getString(StringRes.kmdistanceunit)
        val imDistanceUnit = AppGlobals.getAppContext().resources.getString(StringRes.imdistanceunit)
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDateTimeMillis( PreferenceStore.getLong(
            "training_start_time",  0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding firstDayOfWeek (2) minus it
        // moves the date to a Monday. A Wednesday start (4) moves back 2 days to that week's
        // Monday, then 21 days later. A Sunday start (1) moves forward 1 day to the next Monday.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, 21)
        val weekEnd = calendar.time
        // The range starts at the exact start time, while the end keeps the start's time of day on
        // the shifted date.
        val weekStart = DateUtils.parseDateTimeMillis( PreferenceStore.getLong(
            "training_start_time",  0L).toString())
        for (model in HealthDataDao.querySportsBetween(weekStart, weekEnd)) {
            // Each duration is cut to an Int before it is added, and it is later divided by 60 as
            // seconds.
            totalDurationSeconds += model.duration.toInt()
            totalDistance += model.distance
            totalCalories += model.calories
            LogTags.TAG.run {
                AppHelper.logDebug("视图数据weeksports= $model" +" +"+ "${model.duration.toInt()} ")
            }
        }
        // Imperial unit: convert kilometres to miles
        if (this.distanceUnit == 1) {
            // 0.6213712 miles per kilometre: 10 km becomes 6.213712 and is shown with the "0.00"
            // pattern.
            totalDistance *= 0.6213712f
        }
        mBind.tvDistanceUnit.text = if (this.distanceUnit == 1) imDistanceUnit else distanceUnit
        mBind.tvDistance.setText(""+ AppHelper.roundFloat(totalDistance, "0.00"))
        // Integer division drops partial minutes: 125 seconds shows "2".
        val durationMinutes = (totalDurationSeconds / 60).toString()
        mBind.tvPlanLessons.setText(durationMinutes)
        // Float.toString is shown as is, so zero calories reads "0.0".
        mBind.tvCalories.setText(totalCalories.toString())
    }


    /**
     * Position 0 opens the picker and leaves the selection and selectedBgIndex unchanged. Any
     * other position moves the single selected flag, redraws the grid and shows the full-size
     * image one index lower, so position 3 shows share_bg3.
     */
    private fun onShareBgItemClick(shareBgList: ArrayList<ItemSelectBean>, adapter: BaseQuickAdapter<*, *>, position: Int, planShareBgAdapter: PlanShareBgAdapter, shareBgResourceList: List<Int>) {
        if (position==0){
            openPictureSelector()
        }else{
        for (bgItem in shareBgList) {
            bgItem.selected = false
        }
        shareBgList[position].selected = true
        planShareBgAdapter.notifyDataSetChanged()
        selectedBgIndex = position
        mBind.ivImgBg.setImageResource(shareBgResourceList[position-1])
        }
    }

    // Opens the gallery to pick a single image as share background
    fun openPictureSelector() {
        // On API 33 (TIRAMISU) and later d.m is cleared, and on earlier levels d.o; nothing else
        // here depends on the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d.m = false
        } else {
            d.o = false
        }

        // The picker allows exactly one image, with no camera, GIFs or video. The image is
        // cropped, with crop frame, grid, rotation and scaling, and compressed.
        val selectionModel = PictureSelectionModel(PictureSelector.create(this), 1)
        selectionModel.maxSelectNum(1)
        selectionModel.imageEngine(v0_2.a())
        selectionModel.minSelectNum(1)
        selectionModel.imageSpanCount(4)
        selectionModel.selectionMode(1)
        selectionModel.isPreviewImage(true)
        selectionModel.isCamera(false)
        selectionModel.isZoomAnim(true)
        selectionModel.isEnableCrop(true)
        selectionModel.isCompress(true)
        selectionModel.synOrAsy(true)
        selectionModel.withAspectRatio(800, 800)
        selectionModel.hideBottomControls(true)
        selectionModel.freeStyleCropEnabled(true)
        selectionModel.showCropFrame(true)
        selectionModel.showCropGrid(true)
        selectionModel.isOpenClickSound(false)
        selectionModel.circleDimmedLayer(false)
        selectionModel.isGif(false)
        selectionModel.isDragFrame(false)
        selectionModel.rotateEnabled(true)
        selectionModel.scaleEnabled(true)
        selectionModel.isPreviewEggs(false)
        selectionModel.cutOutQuality(90)
        selectionModel.minimumCompressSize(100)
        selectionModel.isWithVideoImage(false)
        selectionModel.isReturnEmpty(false)
        selectionModel.isSingleDirectReturn(false)
        selectionModel.isOriginalImageControl(false)
        // The 800 by 800 crop size and ratio are also written to the config from
        // PictureSelectionConfig.getInstance(), before forResult starts the picker.
        val config = PictureSelectionConfig.getInstance()
        config.cropWidth = 800
        config.cropHeight = 800
        config.aspect_ratio_x = 800
        config.aspect_ratio_y = 800
        // The result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST)
    }
    fun showStoragePermissionDialog() {
        var commonDialog: CommonDialog? = null
        // The dialog has a reminder title, the storage permission message and cancel/ok buttons,
        // and it is colored by setDiologColor before it is shown.
        commonDialog = CommonDialog(this@PlanShareActivity, false, false)
            .setTitle(StringRes.reminder.appString)
            .setMessage(StringRes.permission_readstorage.appString)
            .setNegtiveText(StringRes.button_cancel.appString)
            .setPositiveText(StringRes.ok.appString)
        setDiologColor(commonDialog)
    // commonDialog was assigned just above, so the !! cannot fail here.
    commonDialog!!.setOnClickBottomListener(DialogBottomClickListener(commonDialog,this@PlanShareActivity))
        commonDialog.show()
    }

    /**
     * Stores the index, moves the single selected flag and redraws the grid. It then recolors the
     * card: index 0 gives a black data background with white text, and index 1 a white background
     * with black text.
     */
    private fun onDataColorItemClick(shareDataList: ArrayList<ItemSelectBean>, adapter: BaseQuickAdapter<*, *>, position: Int, dataColorAdapter: ShareDataColorAdapter) {
        val index = position
        if (index >= 0) {
            dataColorIndex = index
            for (dataItem in shareDataList) {
                dataItem.selected = false
            }
            shareDataList[index].selected = true
            dataColorAdapter.notifyDataSetChanged()
            // Indexes other than 0 and 1 leave the data background as it is.
            when (index) {
                0 -> mBind.ivShareBg.setBackgroundColor(
                    Color.BLACK
                )

                1 -> mBind.ivShareBg.setBackgroundColor(
                    Color.WHITE
                )
            }
            // Only index 1 gets black text; any other index falls to the white branch.
            if (index == 1) {
                mBind.tvCalUnit.setTextColor(Color.BLACK)
                mBind.tvCalorie.setTextColor(Color.BLACK)
                mBind.tvCalories.setTextColor(Color.BLACK)
                mBind.tvCal.setTextColor(Color.BLACK)
                mBind.tvDistanceUnit.setTextColor(Color.BLACK)
                mBind.tvDistanceText.setTextColor(Color.BLACK)
                mBind.
                tvDistance.setTextColor(Color.BLACK)
                mBind.tvPlanContent.setTextColor(Color.BLACK)
                mBind.tvNickName.setTextColor(Color.BLACK)
                mBind.
                tvPlanLessonsText.setTextColor(Color.BLACK)
                mBind. tvPlanLessons.setTextColor(Color.BLACK)
                mBind.
                tvPlanDate.setTextColor(Color.BLACK)


            } else {

                mBind.tvCalUnit.setTextColor(Color.WHITE)
                mBind.tvCalorie.setTextColor(Color.WHITE)
                mBind.tvCalories.setTextColor(Color.WHITE)
                mBind.tvCal.setTextColor(Color.WHITE)
                mBind.tvDistanceUnit.setTextColor(Color.WHITE)
                mBind.tvDistanceText.setTextColor(Color.WHITE)
                mBind.
                tvDistance.setTextColor(Color.WHITE)
                mBind.tvPlanContent.setTextColor(Color.WHITE)
                mBind.tvNickName.setTextColor(Color.WHITE)
                mBind.
                tvPlanLessonsText.setTextColor(Color.WHITE)
                mBind. tvPlanLessons.setTextColor(Color.WHITE)
                mBind.
                tvPlanDate.setTextColor(Color.WHITE)


            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request is handled, and any other result leaves
        // the image unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST ) {
            // 图片、视频、音频选择结果回调
            val selectList =  PictureSelector.obtainMultipleResult(data)
            // Only the first picked item is used; its cutPath is read because cropping is enabled.
            val localMedia=selectList.firstOrNull()
            if (localMedia!=null){
                // If the file cannot be decoded, decodeFile returns null and the view is left with
                // no bitmap. The picked image goes to ivShareCamera, not to ivImgBg, where the
                // bundled backgrounds go.
                val bitmap = BitmapFactory.decodeFile(localMedia.cutPath)
                mBind.ivShareCamera.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Runs after the property initializers above it, reading "CURR_UNIT" with 0 as the default.
     */
    init {
        distanceUnit =  PreferenceStore.getInt("CURR_UNIT",  0)
    }
}
