/*
 * Realm write block that copies a device cycle setting into a new MenstruationModel. It copies the
 * on/off switch, the start date, the cycle day count and the total cycle days, then passes the
 * model to u_2.o. The reminder advance day is not kept on the model; it goes to PreferenceStore
 * instead.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.utils.PreferenceStore
import com.zhapp.ble.bean.PhysiologicalCycleBean
import database.RealmWriteScope
import java.util.Calendar

/**
 * 保存生理周期
 */
class SaveMenstruationCycleBlock(
    private val bean: PhysiologicalCycleBean?
) : (RealmWriteScope) -> Unit {
    override fun invoke(it: RealmWriteScope) {
        // A null bean throws here, inside the write.
        val bean = this.bean!!
        val menstruationModel = MenstruationModel()
        menstruationModel.isOpen = bean.physiologicalCycleSwitch
        val year: Int = bean.physiologicalStartDate.year
        val month: Int = bean.physiologicalStartDate.month
        val day: Int = bean.physiologicalStartDate.day
        val startDay = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 from the bean becomes index 2. Hour, minute
        // and second keep the current time of day from getInstance.
        startDay.set(year, month - 1, day)
        // The model stores the start as seconds since the epoch.
        menstruationModel.lastTimeMenstruation = startDay.time.time / 1000
        // advanceDay is written to PreferenceStore under REMINDTIMEDAY before the model is passed
        // on.
        PreferenceStore.putInt(bean.advanceDay, "REMINDTIMEDAY")
        menstruationModel.period = bean.physiologicalCycleDay
        menstruationModel.periodMenstruation = bean.totalCycleDay
        u_2.o(it, menstruationModel)
    }
}
