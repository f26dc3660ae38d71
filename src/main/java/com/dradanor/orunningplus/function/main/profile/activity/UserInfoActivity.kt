/*
 * Shows and edits the user's profile. initInfo loads the stored UserInfoModel and the height and
 * weight unit codes; initView wires each row to a dialog or picker whose listener writes the
 * choice and calls back the matching refresh method, and each refresh reloads the model from
 * UserDataRepository before showing it. Lengths are held in centimetres and weight in kilograms;
 * the unit codes change only how values are shown and picked. The avatar can come through
 * requestStoragePermission, which opens the gallery once everything is granted, and is stored in
 * onActivityResult; an export ends with an EventBus message that opens the share sheet.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import constants.DownloadDirs
import dialog.LoadingDialog
import event.EventMessage
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The user's profile: avatar, name, gender, birthday, height, weight, strides and blood
 * pressure. Each row opens a dialog or picker whose listener stores the value and calls back the
 * matching refresh; the last rows export the health data.
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /** The stored profile, read again after every change. */
    lateinit var userInfo: UserInfoModel

    /** The profile the write blocks look up by. */
    val userInfoKey: UserInfoModel
        get() = userInfo

    /** Height and stride unit: 0 cm, 1 feet and inches. */
    @JvmField
    var heightUnit: Int = 0

    /** Weight unit: 0 kg, 1 lb, 2 stone and pounds. */
    @JvmField
    var weightUnit: Int = 0

    /**
     * Created in initInfo and dismissed by onGetEvent when the export ends; as a lateinit it
     * throws if used before initInfo.
     */
    lateinit var loadingDialog: LoadingDialog

    val context: Context
        get() = this

    override fun getLayoutId() = LayoutIds.activity_user_info

    /**
     * Must run before initView, since userInfo is lateinit and the pickers and refresh methods
     * read it and the unit codes; missing unit codes fall back to 0, cm and kg.
     */
    override fun initInfo() {
        userInfo = UserDataRepository.getUserInfo()
        heightUnit = PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0)
        weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
        loadingDialog = LoadingDialog(this)
    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_profile), true)
        // Set after initToolbar, so this is the listener the back arrow keeps.
        mBind.includeToolbar.ivBack.setOnClickListener(UserInfoClickListener(this, 0))
        mBind.rlExport.setOnClickListener(UserInfoClickListener(this, 1))
        mBind.rlDataRecord.setOnClickListener(UserInfoClickListener(this, 2))
        mBind.ivStrideTip.setOnClickListener(UserInfoClickListener(this, 3))
        mBind.rlHead.setOnClickListener(UserInfoClickListener(this, 4))

        mBind.rlName.setOnClickListener { showNameDialog() }
        mBind.rlBirthday.setOnClickListener { showBirthdayPicker() }
        mBind.rlGender.setOnClickListener {
            val genders = arrayListOf(getString(StringRes.profile_male), getString(StringRes.profile_female))
            // The stored gender is clamped to 0..1 so a value outside the two options still
            // selects a valid row.
            showPicker("SELECT_OPTION_GENDER", getString(StringRes.profile_gender), genders, null, null, null, null,
                userInfo.gender.coerceIn(0, 1), 0, 0)
        }
        // The last argument is the first tens value, so heights start at 50 cm and strides at 30
        // cm.
        mBind.rlHeight.setOnClickListener { showLengthPicker("SELECT_OPTION_HEIGHT", getString(StringRes.profile_height), userInfo.height, 5) }
        mBind.rlWalkStride.setOnClickListener {
            showLengthPicker("select_option_walk_stride", getString(StringRes.walking_stride), userInfo.walkingStride, 3)
        }
        mBind.rlRunStride.setOnClickListener {
            showLengthPicker("select_option_run_stride", getString(StringRes.running_stride), userInfo.runningStride, 3)
        }
        mBind.rlWeight.setOnClickListener { showWeightPicker() }
        mBind.rlBloodPressure.setOnClickListener {
            // High runs 70..200 and low 40..130, so the default indices 50 and 40 are 120 and 80.
            val high = ArrayList((70..200).map { it.toString() })
            val low = ArrayList((40..130).map { it.toString() })
            // Stored as "high/low"; 120/80 is offered when nothing is stored.
            val parts = userInfo.bloodPressure.split("/")
            // A value missing from a list, or an empty stored string, gives indexOf -1, which
            // falls back to the default; "135/85" selects indices 65 and 45.
            val highIndex = high.indexOf(parts.getOrNull(0)).takeIf { it >= 0 } ?: 50
            val lowIndex = low.indexOf(parts.getOrNull(1)).takeIf { it >= 0 } ?: 40
            showPicker("SELECT_OPTION_BP", getString(StringRes.settings_bloodpressure), high, low, null, null, null,
                highIndex, lowIndex, 0)
        }

        // Fills every row from the stored values; each refresh reloads the model, so later ones
        // see any write made since initInfo.
        updateAvatarView()
        updateNameView()
        refreshGender()
        updateBirthdayView()
        refreshHeight()
        refreshWeight()
        refreshStride()
        refreshBloodPressure()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** Unit label of the stored height, e.g. "cm". */
    fun getHeightUnit(): String = if (heightUnit == 0) "cm" else "ft"

    /** Unit label of the strides, which follow the height unit. */
    fun strideUnit(): String = getHeightUnit()

    /** Unit label of the stored weight, e.g. "kg". */
    fun weightUnit(): String = when (weightUnit) {
        // Any code other than 0 or 1 shows as stone.
        0 -> "kg"
        1 -> "lb"
        else -> "st"
    }

    fun updateNameView() {
        userInfo = UserDataRepository.getUserInfo()
        mBind.tvNameValue.text = userInfo.name
    }

    fun updateBirthdayView() {
        userInfo = UserDataRepository.getUserInfo()
        // birthday is stored in seconds, so it is multiplied by 1000 for Date; zero or less shows
        // an empty value.
        mBind.tvBirthdayValue.text = if (userInfo.birthday > 0) {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(userInfo.birthday * 1000))
        } else {
            ""
        }
    }

    fun refreshGender() {
        userInfo = UserDataRepository.getUserInfo()
        // Any gender other than 0 shows as female.
        mBind.tvGenderValue.setText(if (userInfo.gender == 0) StringRes.profile_male else StringRes.profile_female)
    }

    fun refreshHeight() {
        userInfo = UserDataRepository.getUserInfo()
        mBind.tvHeightValue.text = formatLength(userInfo.height)
    }

    fun refreshStride() {
        userInfo = UserDataRepository.getUserInfo()
        mBind.tvWalkStrideValue.text = formatLength(userInfo.walkingStride)
        mBind.tvRunStrideValue.text = formatLength(userInfo.runningStride)
    }

    fun refreshWeight() {
        userInfo = UserDataRepository.getUserInfo()
        val kg = userInfo.weight
        mBind.tvWeightValue.text = when (weightUnit) {
            // Weight is stored in kilograms and converted only for display: 70 kg shows "70.0 kg",
            // or "154.3 lb" at code 1.
            0 -> String.format(Locale.getDefault(), "%.1f kg", kg)
            1 -> String.format(Locale.getDefault(), "%.1f lb", kg * LB_PER_KG)
            else -> {
                // Stone splits rounded pounds by 14: 70 kg is 154 lb, shown as 11 st 0 lb.
                val pounds = Math.round(kg * LB_PER_KG)
                "${pounds / 14} st ${pounds % 14} lb"
            }
        }
    }

    fun refreshBloodPressure() {
        userInfo = UserDataRepository.getUserInfo()
        // An empty stored value leaves the row blank instead of showing the unit alone.
        mBind.tvBloodPressureValue.text =
            if (userInfo.bloodPressure.isEmpty()) "" else "${userInfo.bloodPressure} ${getString(StringRes.unit_bp)}"
    }

    private fun updateAvatarView() {
        // An empty path leaves the image the layout already shows.
        if (userInfo.iconPath.isNotEmpty()) {
            Glide.with(this).load(userInfo.iconPath).into(mBind.ivHead)
        }
    }

    /** A length stored in cm, shown in the height unit: "175 cm" or 5'9". */
    private fun formatLength(cm: Float): String {
        // 175.4 cm shows "175 cm"; in feet, 175 cm divided by 2.54 rounds to 69 inches, shown as
        // 5'9".
        if (heightUnit == 0) return "${Math.round(cm)} cm"
        val inches = Math.round(cm / CM_PER_INCH)
        return "${inches / 12}'${inches % 12}\""
    }

    /**
     * Opens the picker whose listener stores the choice; columns 1 and 2 hold the value, column 3
     * the unit.
     */
    private fun showPicker(
        optionType: String,
        title: String,
        options1: ArrayList<String>,
        options2: ArrayList<String>?,
        imperial1: ArrayList<String>?,
        imperial2: ArrayList<String>?,
        units: ArrayList<String>?,
        select1: Int,
        select2: Int,
        select3: Int
    ) {
        // When select3 is above 0, the imperial lists replace the metric ones if given; the
        // weight's second column is never swapped, since it is the decimals in kg and lb and the
        // pounds list in stone.
        val shown1 = if (select3 > 0 && imperial1 != null) imperial1 else options1
        val shown2 = if (select3 > 0 && optionType != "SELECT_OPTION_WEIGHT" && imperial2 != null) imperial2 else options2
        // The listener receives the metric and imperial lists, not the shown ones, with the option
        // type naming the field. The first index is clamped into the shown list, so 300 kg gives
        // 280 and selects the last row, 250; the second is only kept from going negative.
        val picker = OptionsPickerBuilder(
            this,
            UserInfoOptionListener(optionType, title, options1, this, options2, imperial1, imperial2)
        )
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setSelectOptions(select1.coerceIn(0, shown1.size - 1), select2.coerceAtLeast(0), select3)
            .build<String>()
        // The lists are set after build, with the unit labels as the third column; units is null
        // for the gender and blood pressure pickers, which have no unit column.
        picker.setNPicker(shown1, shown2, units)
        picker.show()
    }

    /**
     * Height and stride: cm as tens plus units ("17" and "5" give 175), or feet and inches.
     * firstTens is the smallest tens value of the metric column.
     */
    private fun showLengthPicker(optionType: String, title: String, cm: Float, firstTens: Int) {
        // Tens run from firstTens to 24, so the metric columns cover firstTens times 10 up to 249
        // cm; feet run 1 to 8.
        val tens = ArrayList((firstTens..24).map { it.toString() })
        val units = ArrayList((0..9).map { it.toString() })
        val feet = ArrayList((1..8).map { "$it'" })
        val inches = ArrayList((0..11).map { "$it\"" })
        val unitLabels = arrayListOf(getString(StringRes.sport_unit_cm), getString(StringRes.ftin))
        val value = Math.round(cm)
        if (heightUnit == 0) {
            // 175 cm with firstTens 5 selects index 12 ("17") and unit 5; a value below the first
            // tens gives a negative index, which showPicker clamps to 0.
            showPicker(optionType, title, tens, units, feet, inches, unitLabels, value / 10 - firstTens, value % 10, 0)
        } else {
            val totalInches = Math.round(cm / CM_PER_INCH)
            // Feet start at 1, hence the minus one: 69 inches selects "5'" at index 4 and 9 inches
            // at index 9.
            showPicker(optionType, title, tens, units, feet, inches, unitLabels, totalInches / 12 - 1, totalInches % 12, 1)
        }
    }

    /**
     * Weight: whole kg or lb with a decimal column, or stone with a pounds column.
     */
    private fun showWeightPicker() {
        // Kilos run 20..250 and pounds 44..550; 70.5 kg at code 0 selects index 50 and decimal 5,
        // and at code 1 is 155.4 lb, index 111 and decimal 4.
        val kilos = ArrayList((20..250).map { it.toString() })
        val decimals = ArrayList((0..9).map { ".$it" })
        val unitLabels = arrayListOf(getString(StringRes.kg), getString(StringRes.lb), getString(StringRes.st))
        val kg = userInfo.weight
        when (weightUnit) {
            0 -> showPicker("SELECT_OPTION_WEIGHT", getString(StringRes.profile_weight), kilos, decimals,
                ArrayList((44..550).map { it.toString() }), null, unitLabels,
                kg.toInt() - 20, Math.round(kg * 10) % 10, 0)
            1 -> {
                val lb = kg * LB_PER_KG
                showPicker("SELECT_OPTION_WEIGHT", getString(StringRes.profile_weight), kilos, decimals,
                    ArrayList((44..550).map { it.toString() }), null, unitLabels,
                    lb.toInt() - 44, Math.round(lb * 10) % 10, 1)
            }
            else -> {
                // Stone lists 3..39 with a 0..13 pounds column: 154 lb selects index 8 ("11") and
                // pounds 0.
                val pounds = Math.round(kg * LB_PER_KG)
                showPicker("SELECT_OPTION_WEIGHT", getString(StringRes.profile_weight), kilos,
                    ArrayList((0..13).map { it.toString() }), ArrayList((3..39).map { it.toString() }), null, unitLabels,
                    pounds / 14 - 3, pounds % 14, 2)
            }
        }
    }

    private fun showNameDialog() {
        val dialog = CommonDialog(this, true, false).setTitle(getString(StringRes.user_info_name))
        dialog.setText(userInfo.name)
        setDiologColor(dialog)
        // NameEditDialogListener holds both the dialog and this activity and handles the dialog's
        // buttons.
        dialog.setOnClickBottomListener(NameEditDialogListener(dialog, this))
        dialog.show()
    }

    private fun showBirthdayPicker() {
        val date = Calendar.getInstance()
        // With no stored birthday the picker opens on today; the range ends at now, so a future
        // date cannot be picked.
        if (userInfo.birthday > 0) {
            date.timeInMillis = userInfo.birthday * 1000
        }
        val start = Calendar.getInstance()
        start.set(1900, 0, 1)
        TimePickerBuilder(this, DateSelectListener(this))
            .setTitleText(getString(StringRes.profile_date_pick))
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setRangDate(start, Calendar.getInstance())
            .setDate(date)
            .build()
            .show()
    }

    /** Opens the gallery for one image; it comes back in onActivityResult. */
    fun choosePhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .isCamera(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    fun requestStoragePermission() {
        // On newer versions only READ_MEDIA_IMAGES is asked for; before that both storage
        // permissions are, and all of them must be granted for the gallery to open.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denial, or an empty result from an interrupted request, leaves the gallery closed
        // with no message.
        if (requestCode == REQUEST_STORAGE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            choosePhoto()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code is ignored, and a result with no media returns
        // early.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val media = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
            // The order matters: the path is written first, the model is read again so it holds
            // the new path, and only then is that copy logged, saved through UserDataRepository
            // and shown.
            com.bumptech.glide.d.s.writeBlocking(AvatarPathSaveAction(this, media))
            userInfo = UserDataRepository.getUserInfo()
            com.bumptech.glide.d.s.writeBlocking(HeaderImageLogWriter(userInfo))
            UserDataRepository.sharedInstance.saveUserInfo(userInfo, true)
            updateAvatarView()
        }
    }

    /** The export's end: the loading dialog closes and the exported file goes to the share sheet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: EventMessage) {
        // Other message types are ignored; the file is found by a fixed name in
        // DownloadDirs.exportDir.
        if (message.type == "update_app_date_export_end") {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            val file = File(DownloadDirs.exportDir, "AppDateExportLogs.txt")
            // The file is shared as a FileProvider content URI with read permission granted to the
            // receiving app; getUriForFile throws if the authority does not cover that directory.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, DownloadDirs.authority, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, getString(StringRes.today_str_share)))
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initView.
        unregisterEventBus(this)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_STORAGE = 5
        /**
         * Pounds per kilogram and centimetres per inch, used both for display and to place the
         * pickers.
         */
        private const val LB_PER_KG = 2.2045856f
        private const val CM_PER_INCH = 2.54f
    }
}
