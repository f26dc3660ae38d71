/*
 * Suspend mapper that turns each RemindModel into a ClockInfoBean and appends it to the shared
 * list, numbering entries from the shared counter.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.ClockInfoBean
import com.zhapp.ble.bean.SettingTimeBean
import kotlin.jvm.internal.Ref

class RemindToClockInfoMapper(private val index:Ref.IntRef,private val clockInfoBeans:ArrayList<ClockInfoBean>):suspend (RemindModel) -> Unit {
    override suspend operator fun invoke(value: RemindModel) {
        val clockInfo = ClockInfoBean()
        val dataBean = ClockInfoBean.DataBean()
        dataBean.isEnable = value.isEnable
        dataBean.clockName = ""
        dataBean.time = SettingTimeBean(value.hour, value.minute)
        // one '0'/'1' flag per weekday, Monday first
        val binaryStr = value.weekRepeat?:"0000000"
        dataBean.isMonday = binaryStr[0] == '1'
        dataBean.isTuesday = binaryStr[1] == '1'
        dataBean.isWednesday = binaryStr[2] == '1'
        dataBean.isThursday = binaryStr[3] == '1'
        dataBean.isFriday = binaryStr[4] == '1'
        dataBean.isSaturday = binaryStr[5] == '1'
        dataBean.isSunday = binaryStr[6] == '1'
        // This is a post-increment, so starting from 0, three calls give ids 0, 1 and 2 and leave
        // the counter at 3.
        clockInfo.id = index.element++
        clockInfo.data = dataBean
        clockInfoBeans.add(clockInfo)
    }
}
