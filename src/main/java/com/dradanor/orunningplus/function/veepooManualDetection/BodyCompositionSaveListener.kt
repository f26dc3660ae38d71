/*
 * Handles the two buttons of the dialog shown after a manual body composition measurement. Cancel
 * only closes it. OK combines the measured values with the user's stored height and weight into
 * one BodyCompositionModel and builds it inside the writeBlocking block. It then posts that model
 * as a sticky event and opens the history report. The measurement is read through a Ref holder
 * when OK is clicked, not when the listener is built.
 */
package com.dradanor.orunningplus.function.veepooManualDetection

import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryReportActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.datas.BodyComponent
import event.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus
import tools.ToolsHolder
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Keeping the Ref rather than its value means OK saves whatever is in bodyRef.element at click
 * time, including an assignment made after construction.
 */
class BodyCompositionSaveListener(
    val activity: ManualDetectionActivity,
    private val dialog: CommonDialog,
    private val bodyRef: Ref.ObjectRef<BodyComponent>
) : CommonDialog.OnClickBottomListener {
    /** For a body component that no longer changes once the dialog is shown. */
    constructor(activity: ManualDetectionActivity, dialog: CommonDialog, body: BodyComponent) :
        this(activity, dialog, Ref.ObjectRef<BodyComponent>().also { it.element = body })

    /**
     * 取消保存人体成分数据
     */
    override fun onCancelClick() {
        dialog.dismiss()
    }

    /**
     * 保存人体成分数据
     */
    override fun onOkClick() {
        val repo=UserDataRepository.sharedInstance
        val mac= b.h()
        AppHelper.getInstance()
        val height = UserDataRepository.userInfo.height
        AppHelper.getInstance()
        val weight = UserDataRepository.userInfo.weight
        // BMI is weight divided by the square of height/100, rounded with the "0.0" pattern; with
        // a float height of 170 and weight of 65 that is 65 / 2.89 = 22.49, shown as 22.5.
        val bmi = ToolsHolder.appHelper.roundFloat(
            weight / (height / 100 * (height / 100)),
            "0.0"
        )

        val date = Date()
        val week = DateUtils.appUtils.getWeekOfYear(date)
        d.s.writeBlocking {
            val bean = BodyCompositionModel()
            bean.mac = mac
            bean.isHistory = false
            // The millisecond time is stored in whole seconds, truncated by the integer division.
            // The week is taken from the same Date, so time and week describe one moment.
            bean.time = date.time / 1000
            bean.week = week
            bean.bmi = bmi
            bean.bodyFatRate = bodyRef.element.bodyFatRate
            bean.fatRate = bodyRef.element.fatRate
            bean.ffm = bodyRef.element.ffm
            bean.muscleRate = bodyRef.element.muscleRate
            bean.subcutaneousFat = bodyRef.element.subcutaneousFat
            bean.bodyWater = bodyRef.element.bodyWater
            bean.waterContent = bodyRef.element.waterContent
            bean.skeletalMuscleRate = bodyRef.element.skeletalMuscleRate
            bean.boneMass = bodyRef.element.boneMass
            bean.proteinProportion = bodyRef.element.proteinProportion
            bean.proteinMass = bodyRef.element.proteinMass
            bean.basalMetabolicRate = bodyRef.element.basalMetabolicRate
            u_2.o(this, bean)
            // The event is posted sticky inside the write block after the bean is passed to u_2.o, so
            // the report, which registers only once it starts, gets the same filled bean.
            EventBus.getDefault().postSticky(
                EventMessage(
                    "type_body_composition_date",
                    bean
                )
            )
        }
        // The report starts only after the write block has returned, and the dialog closes last.
        activity.startTo(BodyCompositionHistoryReportActivity::class.java)
        dialog.dismiss()
    }

}
