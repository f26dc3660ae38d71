/*
 * Shows the details of one body composition record passed as a parcelable extra. initInfo reads
 * the record. initView binds the included toolbar, writes the measurement time, then builds one
 * label-value row per field with addRow into ll_body_record_rows. Ratios are shown with one
 * decimal and a percent sign, masses go through weightText for the unit chosen in
 * CURR_UNIT_WEIGHT, and the basal metabolic rate is shown whole with the calorie unit.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.melritec.ops.AppUtils
import java.text.DecimalFormat
import java.util.Date

/**
 * One stored body composition measurement, opened from the history list with the record in the
 * "bodyCompositionModel" extra: its time and every value of the record, one row each.
 */
class BodyCompositionDataRecordActivity : BaseActivity<ViewDataBinding>() {

    private var record: BodyCompositionModel? = null

    /**
     * Pattern 0.0 always shows one decimal: 22 gives 22.0 and 18.46 gives 18.5.
     */
    private val format = DecimalFormat("0.0")

    override fun getLayoutId(): Int = LayoutIds.activity_body_composition_data_record

    override fun initInfo() {
        record = intent.getParcelableExtra<BodyCompositionModel>("bodyCompositionModel")
    }

    override fun initView() {
        // The toolbar is bound from the included view by id; when binding yields null, the toolbar
        // is left without setup.
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.body_record_toolbar))
        if (toolbar != null) initToolbar(toolbar, getString(StringRes.home_body_composition), true)
        // Without a record only the toolbar is set; the time and the rows are not filled.
        val model = record ?: return
        val tvTime = requireViewById<ThemeTextView>(ViewIds.tv_body_record_time)
        // time is in seconds.
        tvTime.text = AppUtils.formatDate("yyyy-MM-dd HH:mm", Date(model.time * 1000))
        if (getgrayTextColor1() != "") tvTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        val rows = requireViewById<LinearLayout>(ViewIds.ll_body_record_rows)
        addRow(rows, StringRes.body_record_bmi, format.format(model.bmi))
        addRow(rows, StringRes.body_record_body_fat, "${format.format(model.bodyFatRate)}%")
        addRow(rows, StringRes.body_record_fat_rate, "${format.format(model.fatRate)}%")
        addRow(rows, StringRes.body_record_ffm, weightText(model.ffm))
        addRow(rows, StringRes.body_record_muscle, "${format.format(model.muscleRate)}%")
        addRow(rows, StringRes.body_record_subcutaneous_fat, "${format.format(model.subcutaneousFat)}%")
        addRow(rows, StringRes.body_record_water, "${format.format(model.bodyWater)}%")
        addRow(rows, StringRes.body_record_skeletal_muscle, "${format.format(model.skeletalMuscleRate)}%")
        addRow(rows, StringRes.body_record_bone, weightText(model.boneMass))
        addRow(rows, StringRes.body_record_protein, "${format.format(model.proteinProportion)}%")
        // toInt drops the fraction, so 1523.8 shows as 1523.
        addRow(rows, StringRes.body_record_bmr, "${model.basalMetabolicRate.toInt()} ${getString(StringRes.caloriesunit)}")
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    /**
     * Masses are stored in kg and shown in the chosen weight unit (0 kg, 1 lb, 2 st).
     */
    private fun weightText(kg: Float): String = when (PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)) {
        // For example, 70 kg times 2.20462 is 154.3 lb.
        1 -> "${format.format(kg * 2.20462f)} ${getString(StringRes.lb)}"
        // For example, 70 kg times 0.157473 is 11.0 st.
        2 -> "${format.format(kg * 0.157473f)} st"
        else -> "${format.format(kg)} ${getString(StringRes.kg)}"
    }

    /**
     * A label on the left, its value on the right.
     */
    private fun addRow(parent: LinearLayout, labelRes: Int, value: String) {
        val row = LinearLayout(this)
        row.orientation = LinearLayout.HORIZONTAL
        // setPadding takes pixels, so the 16 is not scaled by screen density.
        row.setPadding(0, 16, 0, 16)
        val label = ThemeTextView(this)
        label.setText(labelRes)
        val valueView = ThemeTextView(this)
        valueView.text = value
        valueView.gravity = Gravity.END
        // Theme colours are applied only when the theme gives a non-empty colour; otherwise
        // ThemeTextView keeps its own.
        if (getgrayTextColor1() != "") label.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        if (getglobalTextColor1() != "") valueView.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        // Both views get width 0 and weight 1, so the label and the value each take half the row.
        row.addView(label, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(valueView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        parent.addView(row)
    }
}
