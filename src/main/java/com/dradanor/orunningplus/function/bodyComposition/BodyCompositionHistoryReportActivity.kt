/*
 * Shows one body composition record as a report: raw values, a band label for each measure, and
 * the user's own weight and height in the units chosen in preferences. initView sets up the
 * toolbar, registers with EventBus and applies theme colors. The record then arrives as a sticky
 * EventMessage, and onGetEvent writes every value into the bound views. Weight, height, gender and
 * both unit preferences come from UserDataRepository and PreferenceStore, not from the record.
 * initInfo wires six views to onClick, which toggles the visibility of f, and onDestroy
 * unregisters from EventBus.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import event.EventMessage
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder

/**
 * Handles clicks itself through View.OnClickListener, so no separate listener objects are created
 * for the views wired in initInfo.
 */
class BodyCompositionHistoryReportActivity : BaseActivity<ActivityBodyCompositionHistoryDetailsBinding>()
    , View.OnClickListener {
    /**
     * Read once from the user profile, in kilograms, when the activity is created; onGetEvent
     * converts this field in place to pounds or to the stone notation before showing it.
     */
    private var weight = UserDataRepository.sharedInstance.userInfo.weight
    private val height = UserDataRepository.sharedInstance.userInfo.height
    /**
     * Both unit preferences are read once at construction. Weight uses 0 for kg, 1 for lb and 2
     * for st, as indexed by getWeightUnit; height uses 0 for cm and 1 for ft/in, as indexed in
     * onGetEvent.
     */
    private val weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    private val heightUnit = PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0)
    /**
     * Area unit for the label set in onGetEvent; it is reassigned from weightUnit on every event.
     */
    private var unitLabel = "kg/㎡"
    /**
     * Picks the label using weightUnit as an index, so a stored value outside 0..2 throws
     * IndexOutOfBoundsException.
     */
    fun getWeightUnit() = listOf(
        OSportApplication.getContext().resources.getString(StringRes.kg),
        OSportApplication.getContext().resources.getString(StringRes.lb),
        "st"
    )[weightUnit]
    /**
     * Used as the suffix on the mass values, which carry the kg label whatever weightUnit is.
     */
    private fun kgUnit() = OSportApplication.getContext().resources.getString(StringRes.kg)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_body_composition_history_details
    }

    /**
     * Left empty; the report data comes in through onGetEvent instead.
     */
    override fun initData() {
    }

    override fun initInfo() {
        // All six views share this activity as their listener, so onClick tells them apart by view
        // id.
        mBind.b.setOnClickListener(this)
        mBind.o.setOnClickListener(this)
        mBind.g.setOnClickListener(this)
        mBind.d.setOnClickListener(this)
        mBind.c.setOnClickListener(this)
        mBind.e.setOnClickListener(this)
    }


    /**
     * 设置 toolbar、注册 EventBus 并按主题设置颜色
     */
    override fun initView() {
        // Registering here is what lets the sticky report message reach onGetEvent; onDestroy
        // undoes the registration.
        initToolbar(mBind.a, ResourceUtils.getString(StringRes.body_composition_report), true)
        registerEventBus(this)
        // Theme text and background colors are applied only when the theme defines a global text
        // color.
        if (themeColor?.globalTextColor != null) {
            val isLogin = AppConfig.sharedInstance().isLogin
            // Toolbar colors are left unchanged for the white theme while the user is logged in.
            if (!(themeColor?.themeName == "white" && isLogin)) {
                // Null or empty navigation colors fall back to white; Color.parseColor throws
                // IllegalArgumentException on any other string it cannot parse.
                mBind.a.c.setBackgroundColor(if ((themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor))) Color.parseColor(
                    themeColor?.navBackColor
                ) else Color.WHITE)
                mBind.a.d.setTextColor(if ((themeColor?.navTextColor != ""  && !TextUtils.isEmpty(themeColor?.navTextColor) )) Color.parseColor(
                    themeColor?.navTextColor
                ) else Color.WHITE)
            }
            mBind.B.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.Y.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.c0.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.v.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.E.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.H.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.Q.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.y.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.K.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.n.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.N.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.p.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.t.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.D.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.G.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.l.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.J.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.M.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.A.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.P.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.x.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.r.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.u.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.h.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.R.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.W.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.U.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.Z.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.b0.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient on e; any other list falls back to
            // a solid color taken from its first entry.
            if (null != backGroundColorLists && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.e.background = gd
            } else {
                mBind.e.setBackgroundColor(
                    ColorUtils.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
            }

        }
        // With no theme at all, both sides of this check are null, so the branch runs and the
        // inner test falls back to white.
        if (themeColor?.navImageColor != "" &&
            themeColor?.themeName != "white"
        ) {
            mBind.a.a.setColorFilter(
                if ((themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor))
                ) Color.parseColor(
                    themeColor?.navImageColor
                ) else Color.WHITE
            )

        }

        // Gender is used as an index: 0 shows the female string and 1 the male one. The same value
        // 0 selects the female body fat bands in onGetEvent.
        val i = UserDataRepository.sharedInstance.userInfo.gender
        mBind.b0.text= arrayOf(
            ResourceUtils.getString(StringRes.profile_female),
            ResourceUtils.getString(StringRes.profile_male)
        )[i]

        // These colors come from resources, not from the theme, so they apply in every theme.
        mBind.j.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.i.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.T.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.S.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.X.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.V.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.a0.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind.o.setTextColor(ResourceUtils.getColor(ColorIds.green_heart_color))
        mBind.s.setTextColor(ResourceUtils.getColor(ColorIds.yellow_heart_color))
        mBind.C.setTextColor(ResourceUtils.getColor(ColorIds.blue_heart_color))
        mBind.F.setTextColor(ResourceUtils.getColor(ColorIds.colorSportRunInDoor))
        mBind.O.setTextColor(ResourceUtils.getColor(ColorIds.ecg_line_clolor))
        mBind.w.setTextColor(ResourceUtils.getColor(ColorIds.distance_deep_green))
        mBind.L.setTextColor(ResourceUtils.getColor(ColorIds.dial_design_yellow))
        mBind.z.setTextColor(ResourceUtils.getColor(ColorIds.manual_temp))
        mBind.I.setTextColor(ResourceUtils.getColor(ColorIds.colorSportHiking))
        mBind.k.setTextColor(ResourceUtils.getColor(ColorIds.colorSportWalk))
    }

    //点击 BMI 图标显示 f 视图，其余点击则隐藏
    override fun onClick(v: View) {
        // Only the view with this id shows f; a click on any other listener view hides it again,
        // and INVISIBLE keeps its layout space.
        if (v.id == ViewIds.iv_body_composition_bmis) {
            LogTags.logDebug("输出rl_Long_body_composition")
            mBind.f.visibility = View.VISIBLE
        } else {
            mBind.f.visibility = View.INVISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops this activity from receiving further messages once it is
        // destroyed.
        unregisterEventBus(this)
    }




    //显示身体成分报表数据
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Messages of other types are ignored. The subscription is sticky, so the latest message
        // posted before registration is still delivered. POSTING runs the handler on the poster's
        // thread, so the message must be posted on the main thread for these view updates.
        if (event.type == "type_body_composition_date") {
            //获取体成份数据
            val bodyCompositionModel = event.data as BodyCompositionModel
            // The cast assumes that data is a BodyCompositionModel for this type; anything else
            // throws ClassCastException.
            LogTags.logDebug("显示身体成分报表  $bodyCompositionModel")
            // These raw values are set first. X, V, a0 and B are written again near the end with
            // formatted numbers and the kg label, and that later text is what remains.
            mBind.j.text = ("" + bodyCompositionModel.basalMetabolicRate)
            mBind.T.text = ("" + bodyCompositionModel.bodyFatRate)
            mBind.B.text = ("" + bodyCompositionModel.boneMass)
            mBind.a0.text = ("" + bodyCompositionModel.proteinMass)
            mBind.X.text = ("" + bodyCompositionModel.boneMass)
            mBind.V.text = ("" + bodyCompositionModel.bodyWater)
            // The area unit follows the weight unit: 1 gives lbs, 2 gives st, and every other
            // value gives kg.
            if (weightUnit == 1) {
                unitLabel = "lbs/㎡"
            } else if (weightUnit == 2) {
                unitLabel = "st/㎡"
            } else {
                unitLabel = "kg/㎡"
            }
            mBind.r.text = (unitLabel)
            // 体质量指数（BMI）
            // BMI<18.5，偏瘦
            //18.5≤BMI<24，正常
            //24≤BMI<28，超重
            //28≤BMI，偏胖
            if (bodyCompositionModel.bmi < 18.5) {
                // BMI bands follow the thresholds in the comment above, and each lower bound is
                // inclusive: a BMI of 24.0 fails the < 24 test and lands in the third band.
                mBind.p.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.bmi < 24) {
                mBind.p.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else if (bodyCompositionModel.bmi < 28) {
                mBind.p.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state3)
            } else {
                mBind.p.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state4)
            }

            // 体脂率，按性别区分
            if (UserDataRepository.sharedInstance.userInfo.gender == 0) {
                if (bodyCompositionModel.bodyFatRate < 25) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
                } else if (bodyCompositionModel.bodyFatRate < 31) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
                } else if (bodyCompositionModel.bodyFatRate < 39) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state3)
                } else {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state4)
                }
            } else {
                if (bodyCompositionModel.bodyFatRate < 17) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
                } else if (bodyCompositionModel.bodyFatRate < 22) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
                } else if (bodyCompositionModel.bodyFatRate < 29) {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state3)
                } else {
                    mBind.t.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state4)
                }
            }


            // 肌肉率
            if (bodyCompositionModel.muscleRate < 68.1) {
                // Muscle, subcutaneous fat, bone, protein, skeletal muscle, water and fat-free
                // mass each use three bands. Their top label is good, not the fourth label used
                // for BMI and body fat.
                mBind.G.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.muscleRate < 84.8) {
                mBind.G.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.G.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }
            // 皮下脂肪
            if (bodyCompositionModel.subcutaneousFat < 8.6) {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.subcutaneousFat < 16.7) {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }

            // 骨量
            if (bodyCompositionModel.boneMass < 2.9) {
                mBind.A.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.boneMass < 3.7) {
                mBind.A.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.A.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }
            // 蛋白质占比
            if (bodyCompositionModel.proteinProportion < 14.1) {
                mBind.J.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.proteinProportion < 17.7) {
                mBind.J.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.J.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }

            // 基础代谢
            if (bodyCompositionModel.basalMetabolicRate < 1619) {
                // Basal metabolic rate has just two bands, split at 1619.
                mBind.l.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else {
                mBind.l.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }
            //骨骼肌率
            if (bodyCompositionModel.skeletalMuscleRate < 25) {
                mBind.M.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.skeletalMuscleRate < 35) {
                mBind.M.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.M.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }
            //水分
            if (bodyCompositionModel.bodyWater < 53.4) {
                mBind.x.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.bodyWater < 66.6) {
                mBind.x.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.x.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }

            // 皮下脂肪
            if (bodyCompositionModel.subcutaneousFat < 8.6) {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.subcutaneousFat < 16.7) {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.P.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }

            //非脂肪质量
            if (bodyCompositionModel.ffm < 53.4) {
                // Fat-free mass uses the same cut-offs, 53.4 and 66.6, as the water check above.
                mBind.D.text = OSportApplication.getContext().resources.getString(StringRes.user_par_state1)
            } else if (bodyCompositionModel.ffm < 66.6) {
                mBind.D.text = OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
            } else {
                mBind.D.text = OSportApplication.getContext().resources.getString(StringRes.good)
            }
            //设置 体重  身高 bmi
            var dou = height.toString()
            // Height stays in centimetres unless the height preference, read again here, is 1.
            val decimalFormat: DecimalFormat
            if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 1) {
                // Inches left over after whole feet. For 175 cm: 175 % 30.48 = 22.6, then 22.6 /
                // 2.54 ≈ 8.90 inches, with 5 whole feet.
                val feet = height % 30.48f / 2.54f
                // A remainder just under 10 inches is written as 10 directly instead of through
                // the rounded format.
                if (feet.toDouble() > 9.9 && feet < 10) {  //四舍五入会出现这种情况  比如 5'9.9'
                    dou = (height / 30.48f).toInt().toString() + "'" + "10" + "\""
                } else if (feet.toDouble() > 11.5) {
                    // Above 11.5 inches the rounded value would be 12, so a foot is carried
                    // instead: 182.5 cm leaves about 11.85 inches and shows as 6'0".
                    dou = ((height / 30.48f).toInt() + 1).toString() + "'" + 0 + "\""
                } else {
                    // The #0 pattern rounds to whole inches, so 175 cm gives 8.90 → 9 and the text
                    // 5'9".
                    decimalFormat = DecimalFormat("#0")
                    val inch = decimalFormat.format(feet)
                    dou = (height / 30.48f).toInt().toString() + "'" + inch.toInt() + "\""
                }
            }

            if (weightUnit == 1) {
                // Converts kg to lb with this factor: 70 kg becomes about 154.32 before it is
                // passed to ToolsHolder.roundFloat with the 0.0 pattern.
                weight *= 2.2045856f  //kg -> lb
                weight = ToolsHolder.roundFloat(weight, "0.0")
                mBind.c0.text = (weight.toString() + " " + getWeightUnit())
            } else if (weightUnit == 2) { // st（斯通）
                weight *= 2.2045856f  //kg -> lb
                // Remainder in pounds after whole stones; for 88 kg, about 194.00 lb % 14 leaves
                // about 12.00.
                val lb = (weight % 14) //返回余数
                // The remainder becomes the decimal part. A remainder up to 9 is divided by 10,
                // and a two-digit remainder is divided by 100. So 88 kg gives 13 + 12.00/100 =
                // 13.12 for the 0.00 pattern, and 70 kg gives 11 + 0.32/10 ≈ 11.03 for the 0.0
                // pattern.
                if (lb.toString().toFloat() > 9 || lb.toString().toFloat() < -9
                ) { //负数时比较 -9
                    weight = ToolsHolder.roundFloat((weight - weight % 14) / 14 + (lb % 14 / 100), "0.00")
                } else
                    weight =
                        ToolsHolder.roundFloat((weight - weight % 14) / 14 + (weight % 14 / 10), "0.0")

                // Whole stones are computed again from the profile weight, which is still in
                // kilograms, and not from the converted field.
                val weightInLb = UserDataRepository.sharedInstance.userInfo.weight * 2.2045856f
                val st =
                    ((weightInLb - weightInLb % 14) / 14).toInt()
                if (lb.toString().toFloat() > 9 || lb.toString()
                        .toFloat() < -9
                ) { //负数时比较 -9
                    // For two-digit remainders below 11 the text ends in .10; above 13 it carries
                    // to the next stone with .0.
                    if (lb < 11) {
                        mBind.c0.text = st.toString() + ".10" + getWeightUnit()
                    }
                    if (lb > 13) {
                        mBind.c0.text = (st + 1).toString() + ".0" + getWeightUnit()
                    }
                }
                // This assignment comes after the checks above, so the text set here is the one
                // shown.
                mBind.c0.text = weight.toString() + " " + getWeightUnit()
            } else { //kg
                // For kilograms the weight is only rounded, with no conversion.
                weight = ToolsHolder.roundFloat(weight, "0.0")
                mBind.c0.text = (weight.toString() + " " + getWeightUnit())
            }

            // heightUnit indexes the suffix, 0 for cm and 1 for ft/in. It is read at construction,
            // while the conversion above reads the preference again.
            mBind.Y.text = dou + listOf(
                OSportApplication.getContext().resources.getString(StringRes.sport_unit_cm),
                OSportApplication.getContext().resources.getString(StringRes.ftin)
            )[heightUnit]
            // From here on, numbers go through ResourceUtils.formatDecimal; mass values get the kg
            // label and the two rates a percent sign.
            mBind.q.text = ResourceUtils.formatDecimal(bodyCompositionModel.bmi)
            mBind.X.text = (ResourceUtils.formatDecimal(bodyCompositionModel.boneMass) + kgUnit())
            mBind.V.text = (ResourceUtils.formatDecimal(bodyCompositionModel.bodyWater) + kgUnit())
            mBind.a0.text = (ResourceUtils.formatDecimal(bodyCompositionModel.proteinMass) + kgUnit())
            mBind.B.text = (ResourceUtils.formatDecimal(bodyCompositionModel.boneMass) + kgUnit())
            mBind.E.text = (ResourceUtils.formatDecimal(bodyCompositionModel.ffm) + kgUnit())
            mBind.H.text = (ResourceUtils.formatDecimal(bodyCompositionModel.muscleRate) + "%")
            mBind.Q.text = (ResourceUtils.formatDecimal(bodyCompositionModel.subcutaneousFat) + kgUnit())
            mBind.y.text = (ResourceUtils.formatDecimal(bodyCompositionModel.bodyWater) + kgUnit())
            mBind.K.text = (ResourceUtils.formatDecimal(bodyCompositionModel.proteinMass) + kgUnit())
            mBind.N.text = (ResourceUtils.formatDecimal(bodyCompositionModel.skeletalMuscleRate) + "%")
            // Basal metabolic rate and body fat rate are shown unformatted, as their plain string
            // form.
            mBind.n.text = ("" + bodyCompositionModel.basalMetabolicRate)
            mBind.v.text = ("" + bodyCompositionModel.bodyFatRate)
        }
    }

}
