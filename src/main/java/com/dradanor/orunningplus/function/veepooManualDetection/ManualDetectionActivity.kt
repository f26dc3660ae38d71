/*
 * Runs a screen for one manual health measurement, whose kind comes from the "ManualType" intent
 * extra. initView applies the theme to the header and background, then sets up the progress ring,
 * title texts and chart for that kind; for body composition it also shows height, weight, gender
 * and BMI. Measurement data arrives only through EventBus. onEvent runs on the main thread and
 * turns update events into ring and chart values, and end or error events into a save dialog or a
 * toast. Each end or error branch clears isMeasuring and removes timeoutRunnable from the
 * main-thread handler, and onDestroy undoes the EventBus registration made in initView.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBinding
import com.dradanor.orunningplus.function.ecg.EcgDialogDismissListener
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AccountManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.color
import com.dradanor.orunningplus.utils.formatFloat
import com.dradanor.orunningplus.utils.str
import com.veepoo.protocol.model.datas.BodyComponent
import events.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder
import java.text.DecimalFormat

class ManualDetectionActivity : BaseActivity<ActivityManualDetectionBinding>(){

    /**
     * Picks the branch in initView and gates heart-rate updates in onEvent. By the titles the
     * branches set, 1 is heart rate, 3 body temperature, 4 blood oxygen, 5 blood pressure, 7
     * stress, 10 blood glucose and 11 body composition.
     */
    @JvmField var manualType = DEFAULT_TYPE
    /**
     * Read once when the activity is built. Only "DEVICE_YC" changes behaviour: the heart-rate end
     * event then switches detection off with kind 0 instead of manualType.
     */
    @JvmField val deviceType = UserDataRepository.getDeviceType()
    /**
     * The last shown heart rate, SpO2 and stress values gate redraws, since a reading equal to the
     * stored one is skipped. Their end events reset them to 0, so the first reading of the next
     * run always draws.
     */
    @JvmField var lastHeartRate = 0
    @JvmField var lastTemperature = 0f
    @JvmField var lastSpo2 = 0
    @JvmField var lastBloodGlucose = 0f
    @JvmField var lastStress = 0
    @JvmField var lastBodyComposition = 0f
    /**
     * Bound to the main looper, so timeoutRunnable runs on the UI thread and can show its toast
     * directly.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    private val timeOut = 100
    @JvmField var isUpdating = false
    private var count = 0
    /**
     * When this fires, the measurement counts as over and a timed-out toast appears. The end and
     * error branches of onEvent remove it from handler, so it cannot fire after a result has
     * arrived.
     */
    @JvmField val timeoutRunnable = Runnable {
        isMeasuring = false
        val text = StringRes.measurement_timed.str
        showToast(text)
    }
    /**
     * True while a measurement runs. It is cleared by timeoutRunnable, by every end or error event
     * and through measureFailed.
     */
    @JvmField var isMeasuring = false

    /** A failed measurement ends the measuring state. */
    var measureFailed: Boolean
        get() = !isMeasuring
        set(value) {
            // Setting true clears isMeasuring and setting false sets it, while the getter negates
            // it, so the two properties always agree.
            isMeasuring = !value
        }

    /** The measured item (1 heart rate, 4 and 5 blood glucose ...): the manual type. */
    val detectionType: Int
        get() = manualType
    // The ring's count: RunnableTask kind 2 adds one a second while measuring, up to maxProgress.
    @set:JvmName("progressValue")
    var progress = 0
    val maxProgress = 50
    /**
     * Read-only alias of isMeasuring.
     */
    val isDetecting: Boolean
        get() = isMeasuring
    private val currentUnit = PreferenceStore.getInt("CURR_UNIT", 0)
    /**
     * Read once at construction: 0 kilograms, 1 pounds, 2 stone. It indexes the three-entry array
     * in getWeightUnitText, so any other stored value makes that lookup throw.
     */
    val weightUnit =
        PreferenceStore.getInt(
            "CURR_UNIT_WEIGHT",
            0,
        )
    /**
     * 0 is centimetres and 1 is feet and inches. It indexes a two-entry array in updateHeightText,
     * so other values throw there, and being read once, a change made elsewhere shows only in a
     * new instance of this screen.
     */
    private val heightUnit = PreferenceStore.getInt(
        "CURR_UNIT_HEIGHT",
        0,
    )

    override fun getLayoutId(): Int
        = LayoutIds.activity_manual_detection

    override fun initInfo() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView; without it the destroyed activity would stay
        // subscribed and keep receiving events.
        unregisterEventBus(this)
    }

    override fun initView() {
        // The when below and onEvent both depend on this value; a missing extra leaves
        // DEFAULT_TYPE.
        manualType = intent.getIntExtra("ManualType", DEFAULT_TYPE)
        registerEventBus(this)
        val colorM = getThemeColor()
        // Theme colours are applied only when the theme defines a global text colour.
        if (colorM?.globalTextColor != null) {
            val isLogin = AccountManager.getInstance().isLoggedIn()
            // A logged-in user on the "white" theme keeps the navigation bar's layout colours.
            // Otherwise null or empty nav colours fall back to the named colour "white", which
            // Color.parseColor accepts.
            if (!(getThemeColor()?.themeName == "white" && isLogin)) {
                mBind.h.setBackgroundColor(
                    Color.parseColor(
                        getThemeColor()?.navBackColor.let { if (it == "" || it.isNullOrEmpty()) "white" else it },
                    ),
                )
                mBind.i.setTextColor(
                    Color.parseColor(
                        getThemeColor()?.navTextColor.let { if (it == "" || it.isNullOrEmpty()) "white" else it },
                    ),
                )
            }
            mBind.l.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.j.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.n.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.p.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            // Exactly two entries give a left-to-right gradient; any other count uses only the
            // first entry as a solid colour.
            if (getBackGroundColorLists()?.size == 2) {
                val colors: IntArray? =
                    intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1)),
                    )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.f.background = gradientDrawable
            } else {
                mBind.f.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // A null navImageColor is not equal to "" and so passes this check, then falls back to
        // "white" below. Icons a and c are tinted only outside the "white" theme.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.a.setColorFilter(
                    Color.parseColor(
                        getThemeColor()?.navImageColor.let {
                            if (it == "" || it.isNullOrEmpty()) {
                                "white"
                            } else {
                                it
                            }
                        },
                    ),
                );
                mBind.c?.setColorFilter(
                    Color.parseColor(
                        getThemeColor()?.navImageColor.let {
                            if (it == "" || it.isNullOrEmpty()) {
                                "white"
                            } else {
                                it
                            }
                        },
                    ),
                )
            }
        }

        LogTags.d("输出manualType==$manualType")

        // Only type 11 switches the ring into its body-composition mode.
        if (manualType == 11) {
            mBind.e.isBodyComposition = true
        }
        // Types 1, 3, 4, 5, 7, 10 and 11 are configured. Any other, including DEFAULT_TYPE 0,
        // leaves ring, titles and chart as the layout defines them, while the click listeners
        // after the when are still set.
        when (manualType) {
            1 -> {

                mBind.e.setStartColor(ColorIds.pick_heart_color.color)
                mBind.e.setEndColor(ColorIds.pick_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.calories_light_red.color)
                mBind.e.setIconAndColor(DrawableIds.level_manual_heartrate_big, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom(StringRes.today_bpm_oneup.str)
                mBind.i.text = StringRes.manage_hr.str
                mBind.l.text = StringRes.heartrate_manual_title.str
            }

            5 -> {
                mBind.e.setStartColor(ColorIds.red_heart_color.color)
                mBind.e.setEndColor(ColorIds.red_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.calories_light_red.color)
                mBind.e.setIconAndColor(DrawableIds.level_manual_bloodpressure_big, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom(StringRes.unit_bp.str)
                mBind.i.text = StringRes.str_main_bp.str
                mBind.l.text = StringRes.blood_pressure_manual_title.str
                mBind.d.setModelType(4)
            }

            3 -> {
                mBind.e.setStartColor(ColorIds.yellow_heart_color.color)
                mBind.e.setEndColor(ColorIds.yellow_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.yellow_progress_temp_color.color)
                mBind.e.setIconAndColor(DrawableIds.level_manual_bodytemp_big, ColorIds.yellow_progress_temp_color.color)
                val temperatureMeasureUnit = PreferenceStore.getInt(
                    "CURR_UNIT_TEMP",
                    0,
                )
                // Only the label follows the stored unit: 1 picks the Fahrenheit label and any
                // other value, including the default 0, picks temp_unit. Incoming temperatures are
                // shown as received.
                if (temperatureMeasureUnit == 1) {
                    mBind.e.setCenterAndBottom(StringRes.temp_fahrenheit_unit.str)
                } else {
                    mBind.e.setCenterAndBottom(StringRes.temp_unit.str)
                }
                mBind.i.text = StringRes.str_main_temp.str
                mBind.l.text = StringRes.body_temperature_manual_title.str
                mBind.b.setImageResource(DrawableIds.level_bodytemp_plays)
                mBind.d.setModelType(8)
            }

            4 -> {
                mBind.e.setStartColor(ColorIds.red_heart_color.color)
                mBind.e.setEndColor(ColorIds.red_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.calories_light_red.color)
                mBind.e.setIconAndColor(DrawableIds.level_manual_spo2_bigs, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom("%")
                mBind.i.text = StringRes.str_main_sp02.str
                mBind.l.text = StringRes.blood_oxygen_manual_title.str
                mBind.d.setModelType(9)
            }
            //血糖
            10 -> {
                mBind.e.setStartColor(ColorIds.red_heart_color.color)
                mBind.e.setEndColor(ColorIds.red_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.calories_light_red.color)
                mBind.e.setIconAndColor(DrawableIds.bloodglucose_circle, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom(StringRes.blood_glucose_unit.str)
                mBind.i.text = StringRes.blood_glucose.str
                mBind.l.text = StringRes.blood_glucose_manual_title.str
                mBind.d.setModelType(8)
            }
            //心理压力
            7 ->{
                mBind.e.setStartColor(ColorIds.blue_heart_color.color)
                mBind.e.setEndColor(ColorIds.blue_heart_color.color)
                mBind.e.setDefaultColor(ColorIds.calories_light_red.color)
                mBind.e.setIconAndColor(DrawableIds.stress, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom("")
                mBind.i.text = StringRes.home_stress.str
                mBind.l.text = StringRes.stress_manual_title.str
                mBind.d.setModelType(8)
            }
            11 -> {
                //检测是否是首次点击体成分测量，VP手表独有
                if (!PreferenceStore.getBoolean(
                        "is_body_composition_teaching_veepoo",
                        false,
                    )
                ) {
                    val dialog: AlertDialog = AlertDialog.Builder(this).create()
                    val view: View =
                        LayoutInflater.from(this).inflate(LayoutIds.dialog_body_composition, null)
                    val btnDialogCancel = view.findViewById<View>(ViewIds.btn_dialog_cancel)

                    // Cancel and OK both close through EcgDialogDismissListener, with kinds 4 and
                    // 5.
                    btnDialogCancel.setOnClickListener(EcgDialogDismissListener(dialog, 4))
                    val btnDialogOK = view.findViewById<View>(ViewIds.btn_dialog_ok)
                    btnDialogOK.setOnClickListener(EcgDialogDismissListener(dialog, 5))
                    dialog.show()
                    // Clearing these window flags lets the dialog window take focus and the soft
                    // keyboard, which SOFT_INPUT_STATE_VISIBLE then asks to show.
                    dialog.window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    )
                    dialog.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
                    )
                    // This runs after show(), once the AlertDialog has built its window, so the
                    // inflated layout replaces its default content.
                    dialog.window?.setContentView(view)
                    dialog.window?.setGravity(Gravity.CENTER)
                    PreferenceStore.putAny(
                        true,
                        "is_body_composition_teaching_veepoo",
                    )
                }
                val property: Int =
                    PreferenceStore.getInt(
                        "CURR_UNIT_WEIGHT",
                        0,
                    )
                // Only the suffix follows the weight unit: 1 gives lbs, 2 gives st and anything
                // else kg, each over the square-metre sign. The BMI number itself always comes
                // from kilograms and centimetres.
                val units =
                    when (property) {
                        1 -> "lbs/\u33a1"
                        2 -> "st/\u33a1"
                        else -> "kg/\u33a1"
                    }
                // Made visible only for body composition; it also carries the click listener with
                // kind 0 that is set below.
                mBind.g.visibility = View.VISIBLE
                updateHeightText()
                updateWeightText()
                val genders = arrayOf(StringRes.profile_female.str, StringRes.profile_male.str)
                // gender indexes the two-entry array, 0 female and 1 male; any other value throws.
                mBind.m.text = genders[UserDataRepository.getInstance().userInfo.gender]
                val height: Float = UserDataRepository.getInstance().userInfo.height
                val weight: Float = UserDataRepository.getInstance().userInfo.weight
                // BMI is kg divided by metres squared. For example, 70 kg and 175 cm give 70 /
                // (1.75 × 1.75) ≈ 22.86 before roundFloat with "0.0". A height of 0 makes the
                // float division give Infinity or NaN rather than throw.
                val bmi =
                    ToolsHolder
                        .appHelper
                        .roundFloat(weight / (height / 100 * (height / 100)), "0.0")
                mBind.p.text =
                    bmi.formatFloat() + units



                mBind.e.setStartColor(
                    ColorIds.distance_deep_green.color,
                )
                mBind.e.setEndColor(
                    ColorIds.distance_deep_green.color,
                )

                mBind.e.setDefaultColor(
                    ColorIds.distance_light_green.color,
                )

                mBind.e.setIconAndColor(DrawableIds.level_body_composition_img, ColorIds.calories_light_red.color)
                mBind.e.setCenterAndBottom(StringRes.blood_glucose_unit.str)
                mBind.i.text = StringRes.home_body_composition.str
                mBind.l.text = "BMI"
            }
        }
        // Four views share ManualDetectionClickListener, told apart by kinds 0 to 3 on g, c, a and
        // b, and they are wired for every type.
        mBind.g.setOnClickListener(
            ManualDetectionClickListener(this, 0),
        )
        mBind.c.setOnClickListener(ManualDetectionClickListener(this, 1))
        mBind.a.setOnClickListener(ManualDetectionClickListener(this, 2))
        mBind.b.setOnClickListener(ManualDetectionClickListener(this, 3))
    }

    /**
     * Writes the stored height into n. In centimetres it is the Float's toString, so 175 becomes
     * "175.0"; when heightUnit is 1 it is feet and inches. A space and the unit name from the
     * array follow either way.
     */
    private fun updateHeightText() {

        val height: Float = UserDataRepository.getInstance().userInfo.height
        var historyHeight: String = height.toString()
        if (heightUnit == 1) {
            // Whole feet come from h.toInt() and the leftover centimetres become inches. 175 cm
            // gives h ≈ 5.74 and Y = (175 − 152.4) / 2.54 ≈ 8.90. 182 cm gives Y ≈ 11.65, which
            // the branch below rounds up to 6'0.
            val h = (height / 30.48f)
            val Y = (height % 30.48f) / 2.54f
            // A remainder just under 10 inches is written as 10, with no inch mark.
            if (Y.toDouble() > 9.9 && Y < 10.0f) {
                historyHeight = h.toInt().toString() + "'10"
            } else if (Y.toDouble() > 11.5) {
                // close enough to a whole foot: round up to the next foot
                historyHeight = (h.toInt() + 1).toString() + "'0"
            } else {
                // DecimalFormat "#0" rounds to a whole inch in its default half-even mode, so 8.90
                // becomes 9 and 175 cm reads 5'9".
                val inches = DecimalFormat("#0").format(Y)
                historyHeight = h.toInt().toString() + "'" + inches.toInt().toString() + "\""
            }
        }
        val status =
            arrayOf(
                OSportApplication.getContext().resources.getString(StringRes.sport_unit_cm),
                OSportApplication.getContext().resources.getString(StringRes.ftin),
            )
        mBind.n.setText(
            historyHeight + " " +
                status[heightUnit],
        )
    }

    /**
     * Writes the stored weight into o, treating it as kilograms. Unit 0 shows it as is, and unit 1
     * multiplies by 2.2045856 for pounds (70 kg → about 154.3). Unit 2 shows whole stones with the
     * leftover pounds packed into the decimals. Each value goes through roundFloat and gets the
     * text from getWeightUnitText.
     */
    private fun updateWeightText() {
        val weightFloat: Float = UserDataRepository.getInstance().userInfo.weight
        when (weightUnit) {
            2 -> {
                val weightLb = weightFloat * 2.2045856f
                val stone = 14
                // Leftover pounds after whole stones: 60 kg → 132.28 lb, which is 9 stones (126
                // lb) and 6.28 lb over.
                val remainder = weightLb % stone
                // A leftover of at most 9 lb becomes one decimal digit: 9 + 6.28 / 10 = 9.628 with
                // pattern "0.0". A larger leftover takes two digits, so 69 kg (152.12 lb, 10 st
                // and 12.12 lb over) gives 10 + 0.1212 with pattern "0.00".
                val currentUnitHintValue =
                    if (!(remainder.toString().toFloat() > 9) && !(remainder.toString().toFloat() < -9)) {
                        ToolsHolder.appHelper.roundFloat(
                            remainder / 10 + (weightLb - remainder) / stone,
                            "0.0",
                        )
                    } else {
                        ToolsHolder.appHelper.roundFloat(
                            remainder / 100 + (weightLb - remainder) / stone,
                            "0.00",
                        )
                    }
                val totalLb = UserDataRepository.getInstance().userInfo.weight * 2.2045856f
                val stones = ((totalLb - totalLb % stone) / stone).toInt()
                if (remainder.toString().toFloat() > 9 || remainder.toString().toFloat() < -9) {
                    if (remainder < 11) {
                        mBind.o.setText(stones.toString() + ".10" + getWeightUnitText())
                    }
                    if (remainder > 13) {
                        mBind.o.setText((stones + 1).toString() + ".0")
                    }
                }
                // The text o holds when this branch ends is this packed stone value, a space and
                // "st".
                mBind.o.setText(currentUnitHintValue.toString() + " " + getWeightUnitText())
                LogTags.d("assignmentWeight  $remainder $totalLb ${getWeightUnitText()}")
            }

            1 -> {
                val currentUnitHintValue =
                    ToolsHolder.appHelper.roundFloat(weightFloat * 2.2045856f, "0.0")
                mBind.o.setText(currentUnitHintValue.toString() + " " + getWeightUnitText())
            }

            else -> {
                val currentUnitHintValue = ToolsHolder.appHelper.roundFloat(weightFloat, "0.0")
                mBind.o.setText(currentUnitHintValue.toString() + " " + getWeightUnitText())
            }
        }
    }

    /**
     * The index follows weightUnit: kilograms and pounds come from string resources, and stone is
     * the fixed "st".
     */
    private fun getWeightUnitText(): String {
        val status = arrayOf(
            OSportApplication.getContext().resources.getString(StringRes.kg),
            OSportApplication.getContext().resources.getString(StringRes.lb),
            "st",
        )
        return status[weightUnit]
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // For body composition, height and weight are read again from UserDataRepository each time
        // the screen returns to the front, so profile edits show. The units stay those read at
        // construction.
        if (manualType == 11) {
            updateHeightText()
            updateWeightText()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Runs on the main thread, so views are set directly. Each branch tests event.type on its own
     * and casts event.data to the type that event carries, so a sender using another payload type
     * makes the cast throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val type = event.type
        if (type == "update_type_hr_detect") {
            val heartRate: Int = event.data as Int
            LogTags.d("UPDATE_TYPE_HR_DETECT=$heartRate")
            // Heart-rate readings are ignored on other measurement screens, and when they are zero
            // or negative.
            if (manualType != 1 || heartRate <= 0) {
                return
            }
            if (lastHeartRate != heartRate) {
                mBind.e.setCenterStr(heartRate.toString())
                // The ring fills against 200 and the chart against 191. For example, 95 gives
                // percent 0.475 and currX (95 / 191 × 100) truncated to 49.
                mBind.e.setPercent(heartRate.toFloat() / 200)
                mBind.d.setCurrX(((heartRate.toFloat() / 191) * 100).toInt())
                lastHeartRate = heartRate
            }
        }
        if (type == "update_type_temp_detect") {
            val temp: Float = (event.data as Float)
            LogTags.d("UPDATE_TYPE_TEMP_DETECT=$temp")
            if (temp > 0) {
                mBind.e.setCenterStr(temp.toString())
                // The ring divides by 42 and the chart maps 35 to 38 onto 0 to 100. So 36.5 gives
                // percent ≈ 0.869 and currX 50, and readings below 35 give a negative currX.
                mBind.e.setPercent(temp / 42)
                mBind.d.setCurrX((((temp - 35) / 3) * 100).toInt())
                lastTemperature = temp
            }
        }

        if (type == "update_type_blood_glucose_detect") {
            val bloodGlucose: Float = (event.data as Float)
           LogTags.d("UPDATE_TYPE_BLOOD_GLUCOSE_DETECT=$bloodGlucose")
            if (bloodGlucose > 0) {
                mBind.e.setCenterStr(bloodGlucose.toString())
                // The ring is full at 8, so 5.6 gives percent 0.7. Glucose has no chart update and
                // no change check.
                mBind.e.setPercent(bloodGlucose / 8)
                lastBloodGlucose = bloodGlucose
            }
        }

        if (type == "update_type_bp_detect") {
            val bloodPressureString: String = (event.data as String)

            LogTags.d("UPDATE_TYPE_BP_DETECT=$bloodPressureString")
            // The pressure string is shown as sent, with no check for empty or zero values.
            mBind.e.setCenterStr(bloodPressureString)
        }

        if (type == "update_type_spo2_detect") {
            val spo2: Int = (event.data as Int)

            LogTags.d("UPDATE_TYPE_SPO2_DETECT=$spo2")
            if (spo2 > 0) {
                if (lastSpo2 != spo2) {
                    lastSpo2 = spo2
                    mBind.e.setCenterStr(spo2.toString())
                    // Drawn only for a positive value that differs from the last one; 98 gives
                    // percent 0.98.
                    mBind.e.setPercent(spo2 / 100f)

                }
            }
        }

        if (type == "update_type_stress_stop_detect") {
            val stress: Int = (event.data as Int)

            LogTags.d("UPDATE_TYPE_SPO2_DETECT=$stress")
            if (stress > 0) {
                if (lastStress != stress) {
                    lastStress = stress
                    mBind.e.setCenterStr(stress.toString())
                    // Same change check as SpO2; a stress value of 45 fills the ring to 0.45.
                    mBind.e.setPercent(stress / 100f)

                }
            }
        }
        if (type == "end_type_temp_detect") {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_TEMP_DETECT=")
            val temp2: Float = (event.data as Float)
            // Each end branch offers the final value in a save dialog. The listener handed to
            // setOnClickBottomListener is built with that value and the dialog.
            val tempDialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )
            setDiologColor(tempDialog)
            tempDialog
                .setOnClickBottomListener(BodyValueSaveListener(temp2, tempDialog))
                .show()
            mBind.b?.setImageResource(DrawableIds.level_bodytemp_plays)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if(type == "end_type_blood_glucose_detect") {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_BLOOD_GLUCOSE_DETECT=")
            val temp2 = (event.data as Float)
            val tempDialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )

            setDiologColor(tempDialog)
            tempDialog
                .setOnClickBottomListener(BodyDateValueSaveListener(temp2, tempDialog))
                .show()
            mBind.b?.setImageResource(DrawableIds.level_bloodglucose_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if (type == "end_type_hr_detect") {
            LogTags.d("END_TYPE_HR_DETECT=")
            val heartRate2: Int = (event.data as Int)
            // Detection is switched off here. DEVICE_YC devices get kind 0, and all others get the
            // current manualType.
            if (deviceType == "DEVICE_YC") {
                DeviceConnectManager.getInstance().sendDetectSwitch(0, false)
            } else {
                DeviceConnectManager.getInstance().sendDetectSwitch(manualType, false)
            }
            // A zero or negative final heart rate ends the measurement with no save dialog.
            if (heartRate2 > 0) {
                val hrDialog =
                    getDialog(
                        this,getString(StringRes.reminder),
                        getString(StringRes.save_manual_measure_value_tip),
                    )
                setDiologColor(hrDialog)
                hrDialog.setOnClickBottomListener(ConfirmDismissListener(heartRate2, hrDialog)).show()
            }
            // Reset so the first reading of the next measurement draws even if it equals the last
            // one.
            lastHeartRate = 0
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            mBind.b.setImageResource(DrawableIds.level_heartrate_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if (type == "end_type_bp_detect") {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_BP_DETECT=")
            // Blood pressure and SpO2 end values are cast as nullable and passed on to their
            // listeners without a null check.
            val bloodPressure: String? = (event.data as String?)
            val tempDialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )
            setDiologColor(tempDialog)
            tempDialog.setOnClickBottomListener(ManualRangeInputListener(tempDialog,bloodPressure))
                .show()
            mBind.b?.setImageResource(DrawableIds.level_bloodglucose_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if (type == "end_type_spo2_detect") {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_SPO2_DETECT=")
            val spo2: Int? = (event.data as Int?)

            val spo2Dialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )
            setDiologColor(spo2Dialog)
            spo2Dialog.setOnClickBottomListener(ManualDetectionIntegerListener(spo2, spo2Dialog)).show()
            lastSpo2 = 0
            mBind.b?.setImageResource(DrawableIds.level_bloodglucose_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        //血糖测量期间，佩戴异常
        if (type == "end_type_blood_glucose_wearing_error") {

            val text = OSportApplication.getContext().resources.getString(StringRes.measurement_error2)
            showToast(text)
            mBind.b?.setImageResource(DrawableIds.level_bloodglucose_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        //心跳测量期间，佩戴异常
        if (type == "end_type_hr_wearing_error") {

            val text = OSportApplication.getContext().resources.getString(StringRes.measurement_error2)
            showToast(text)
            mBind.b?.setImageResource(DrawableIds.level_heartrate_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        // Matched in upper case, unlike the other types, so senders must use exactly this
        // spelling.
        if (type == "END_TYPE_SETUP_FAILURE") {
            // onEvent already runs on the main thread, where runOnUiThread runs the toast at once.
            this.runOnUiThread {
                showToast(OSportApplication.getContext().resources.getString(StringRes.measurement_error2))
            }
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if (type == "end_type_stress_stop_detect") {
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_SPO2_DETECT=")
            val spo2: Int? = (event.data as Int?)

            val spo2Dialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )
            setDiologColor(spo2Dialog)
            // Stress end follows the SpO2 pattern but uses ManualDetectionCountListener, and
            // resets lastStress afterwards.
            spo2Dialog.setOnClickBottomListener(ManualDetectionCountListener(spo2, spo2Dialog)).show()
            lastStress = 0
            mBind.b?.setImageResource(DrawableIds.level_bloodglucose_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }
        if (type == "update_type_body_composition") {

            val gou: Float = (event.data as Float)

            LogTags.d("UPDATE_TYPE_SPO2_DETECT=$lastBodyComposition")
            // A positive body-composition value fills the ring completely and is kept in
            // lastBodyComposition.
            if (gou > 0) {
                lastBodyComposition = gou
                mBind.e.setPercent(1f)
            }
        }
        if (type == "update_type_body__composition_pressure") {

            val gou: Int?=(event.data as Int)

            // Progress arrives as an Int percentage, so 40 fills the ring to 0.4. The payload must
            // be a non-null Int for the cast to succeed.
            mBind.e.setPercent(gou!! / 100f)
        }

        if(type == "end_type_body_composition"){
            mBind.k.text = OSportApplication.getContext().resources.getString(StringRes.manual_complete)
            LogTags.d("END_TYPE_BODY_COMPOSITION=")
            // The whole BodyComponent result goes to BodyCompositionSaveListener, together with
            // this activity and the dialog.
            val bodyComponent = (event.data as BodyComponent)
            val tempDialog =
                getDialog(
                    this,getString(StringRes.reminder),
                    getString(StringRes.save_manual_measure_value_tip),
                )
            setDiologColor(tempDialog)
            tempDialog
                .setOnClickBottomListener(BodyCompositionSaveListener(this, tempDialog, bodyComponent))
                .show()
            mBind.b?.setImageResource(DrawableIds.level_body_composition_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }


        // A failed body-composition run shows the shared measurement_error2 toast and resets the
        // play icon, with no dialog.
        if (type == "end_type_body_composition_error") {
            val text = OSportApplication.getContext().resources.getString(StringRes.measurement_error2)
            showToast(text)
            mBind.b?.setImageResource(DrawableIds.level_body_composition_play)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
        }

    }
    /**
     * DEFAULT_TYPE, 0, matches no branch of the when in initView.
     */
    companion object {
        // 默认类型
        const val DEFAULT_TYPE = 0
    }

}
