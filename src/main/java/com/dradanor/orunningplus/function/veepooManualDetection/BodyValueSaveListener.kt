/*
 * Saves a manually entered weight when the dialog's OK button is pressed, and closes the dialog on
 * either button. The weight is read from weightRef at click time and passed to a TempRecordSaver
 * run by writeBlocking, together with the week of year, the b.h() result and the current Date.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.dradanor.orunningplus.manager.TempRecordSaver
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 体重数据记录
 */
class BodyValueSaveListener internal constructor(
    private val weightRef: Ref.FloatRef,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    /** For a value that no longer changes once the dialog is shown. */
    constructor(weight: Float, dialog: CommonDialog) : this(Ref.FloatRef().also { it.element = weight }, dialog)

    /**
     * 保存监听
     */
    override fun onOkClick() {
        val mac = b.h()
        val date = Date()
        d.s.writeBlocking(
            TempRecordSaver(
                weightRef.element,
                DateUtils.appUtils.getWeekOfYear(date),
                mac,
                date
            )
        )
        // The dialog is closed only after writeBlocking returns.
        dialog.dismiss()
    }

    /**
     * 取消保存
     */
    override fun onCancelClick() {
        dialog.dismiss()
    }
}
