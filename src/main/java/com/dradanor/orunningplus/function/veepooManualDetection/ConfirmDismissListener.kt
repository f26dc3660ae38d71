/*
 * Dialog listener for a heart rate reading: OK stores the value held in valueRef through
 * HealthDataDao.saveCurrentHeartRate and closes the dialog, while cancel just closes it.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class ConfirmDismissListener(
    private val valueRef: Ref.IntRef,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    /** For a value that no longer changes once the dialog is shown. */
    constructor(value: Int, dialog: CommonDialog) : this(Ref.IntRef().also { it.element = value }, dialog)

    /**
     * 取消测量心率
     */
    override fun onCancelClick() {
        dialog.dismiss()
    }

    /** 确定取消测量心率  */
    override fun onOkClick() {

        // The value is read at click time, so a later change to the IntRef is what gets stored.
        HealthDataDao.saveCurrentHeartRate(valueRef.element)

        dialog.dismiss()
    }
}
