package com.dradanor.orunningplus.function.ecg

import androidx.appcompat.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalibrationBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import app.ui.click.ClickHandler2

/**
 * Blood pressure calibration for the watch's ECG/BP readings. A grade (90/70 up to 140/100) or
 * the values measured with a cuff set the reference; saving writes it to the user info and sends
 * the user info to the watch.
 */
class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>() {

    /**
     * The pair of the chosen grade (CalibrationGradeListener).
     */
    @JvmField
    var targetSbp = 120

    @JvmField
    var targetDbp = 80

    /**
     * The reference that is saved: the chosen grade, or the typed-in values.
     */
    var sbp = 0
    var dbp = 0

    var user: UserInfoModel? = null

    override fun getLayoutId(): Int = LayoutIds.activity_calibration

    override fun initInfo() {
        user = UserDataRepository.getUserInfo()
        // The stored "sbp/dbp" is the starting reference.
        val stored = user?.bloodPressure?.split("/")
        if (stored != null && stored.size == 2) {
            sbp = stored[0].trim().toIntOrNull() ?: 0
            dbp = stored[1].trim().toIntOrNull() ?: 0
        }
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.calibration_title), true)
        mBind.rgGrade.setOnCheckedChangeListener { group, checkedId ->
            CalibrationGradeListener(this).onCheckedChanged(group, checkedId)
            // A chosen grade becomes the reference to save.
            if (checkedId != View.NO_ID) {
                sbp = targetSbp
                dbp = targetDbp
                refreshCalibration()
            }
        }
        mBind.btnCustom.setOnClickListener(this)
        mBind.btnSave.setOnClickListener(this)
        if (getglobalTextColor1() != "") {
            mBind.tvCalibrationValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }
        refreshCalibration()
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_calibration_custom -> showInputDialog()
            ViewIds.btn_calibration_save -> showConfirmDialog()
        }
    }

    /**
     * Two number fields for the values measured with a cuff; ClickHandler2 stores them.
     */
    private fun showInputDialog() {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val etSbp = EditText(this)
        etSbp.inputType = InputType.TYPE_CLASS_NUMBER
        etSbp.hint = "SBP"
        val etDbp = EditText(this)
        etDbp.inputType = InputType.TYPE_CLASS_NUMBER
        etDbp.hint = "DBP"
        val ok = Button(this)
        ok.setText(StringRes.ok)
        layout.addView(etSbp)
        layout.addView(etDbp)
        layout.addView(ok)
        val dialog = AlertDialog.Builder(this).setTitle(StringRes.calibration_custom).setView(layout).create()
        ok.setOnClickListener(ClickHandler2(dialog, etSbp, etDbp, this, 1))
        dialog.show()
    }

    /**
     * Asks before the reference is sent to the watch; the OK button runs the save.
     */
    private fun showConfirmDialog() {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val ok = Button(this)
        ok.setText(StringRes.ok)
        layout.addView(ok)
        val dialog = AlertDialog.Builder(this).setTitle(StringRes.reminder)
            .setMessage(StringRes.calibration_confirm).setView(layout).create()
        ok.setOnClickListener(com.google.android.material.snackbar.a_2(10, dialog, this))
        dialog.show()
    }

    /**
     * Shows the reference that would be saved.
     */
    fun refreshCalibration() {
        mBind.tvCalibrationValue.text =
            if (sbp > 0 && dbp > 0) "$sbp/$dbp ${getString(StringRes.unit_bp)}" else "--/-- ${getString(StringRes.unit_bp)}"
    }

    /**
     * The reference has been stored and sent.
     */
    fun onCalibrationSaved() {
        showToast(StringRes.manual_complete)
        finish()
    }
}
