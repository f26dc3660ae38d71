/*
 * Listener for the blood glucose save dialog owned by ManualDetectionActivity. OK writes
 * activity.lastBloodGlucose, read at click time, through a BloodGlucoseWriter with the current
 * Date and its week of year. It then closes the dialog and sets activity.lastBodyComposition to
 * 0f, while cancel only closes the dialog.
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

class ManualDetectionResetListener(
    val activity: ManualDetectionActivity,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {

    /**
     * 取消保存血糖数据
     */
    override fun onCancelClick() {
        dialog?.dismiss()
    }

    /**
     * 保存血糖数据
     */
    override fun onOkClick() {
        val f =activity.lastBloodGlucose
        val repo= UserDataRepository.sharedInstance
        val mac= b.h()
        // The Date is wrapped in an ObjectRef for the writer, and the week is taken from that same
        // Date.
        val dateRef = Ref.ObjectRef<Date>()
        val date = Date()
        dateRef.element = date
        val week = DateUtils.appUtils.getWeekOfYear(date)
        d.s.writeBlocking(
            BloodGlucoseWriter(
                mac,
                f,
                dateRef,
                week
            )
        )
        dialog.dismiss()
        activity.lastBodyComposition=0f
    }


}
