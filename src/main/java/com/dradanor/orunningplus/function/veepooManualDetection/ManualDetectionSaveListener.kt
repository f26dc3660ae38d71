/*
 * Listener for the blood glucose save dialog of ManualDetectionActivity. OK writes
 * activity.lastBloodGlucose through a BloodGlucoseWriter stamped with the current Date and its
 * week of year, then closes the dialog, while cancel only closes it.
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

class ManualDetectionSaveListener(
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
        dialog?.dismiss()
        // The value is cleared after the write, so pressing OK again would save 0 unless the
        // activity stores a new reading first.
        activity.lastBloodGlucose=0f
    }

}
