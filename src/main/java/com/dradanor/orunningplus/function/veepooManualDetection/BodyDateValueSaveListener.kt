/*
 * Confirms or discards a blood glucose reading from a dialog. OK reads the value from its FloatRef
 * at click time and stamps it with the current Date and that date's week of year. It passes these,
 * with the result of b.h(), to a BloodGlucoseWriter given to writeBlocking.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.dradanor.orunningplus.manager.BloodGlucoseWriter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import java.util.Date
import kotlin.jvm.internal.Ref

class BodyDateValueSaveListener(
    private val valueRef: Ref.FloatRef,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    /** For a value that no longer changes once the dialog is shown. */
    constructor(value: Float, dialog: CommonDialog) : this(Ref.FloatRef().also { it.element = value }, dialog)

    /**
     * 保存血糖数据
     */
    override fun onOkClick() {
        val f =valueRef.element
        val repo= UserDataRepository.sharedInstance
        val mac= b.h()
        // The writer gets the Date inside an ObjectRef, the same instance the week is computed
        // from, so the saved time and week agree.
        val dateRef = Ref.ObjectRef<Date>()
        val date = Date()
        dateRef.element = date
        val week = DateUtils.appUtils.getWeekOfYear(date)
        d.s.writeBlocking(BloodGlucoseWriter(mac, f, dateRef, week))
        dialog.dismiss()
    }

    /**
     * 取消保存血糖数据
     */
    override fun onCancelClick() {
        dialog.dismiss()
    }


}
