/*
 * Sleep data callback for a VeepooManager read that collects incoming records into two lists
 * shared by reference with the caller. Once reading finishes, it hands them to a background sync
 * task. Progress callbacks are ignored.
 */
package com.dradanor.orunningplus.manager

import com.obvelio.fundo.WatchFace.SleepDataSyncTask
import com.dradanor.orunningplus.utils.ThreadPoolHolder
import com.veepoo.protocol.listener.data.ISleepDataListener
import com.veepoo.protocol.model.datas.SleepData
import com.veepoo.protocol.model.datas.SleepPrecisionData
import logging.logDebug
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class VeepooSleepDataListener (
    private val isToday: Boolean,
    private val precisionSleepList: Ref.ObjectRef<MutableList<SleepPrecisionData>?>,
    private val sleepList: Ref.ObjectRef<MutableList<SleepData>?>,
    private val manager: VeepooManager
) : ISleepDataListener {
    override fun onSleepProgress(sleepDetailPackage: Float) {

    }

    override fun onSleepProgressDetail(day: String?, sleepDetailPackage: Int) {

    }

    /**
     * Stamps the query time on the manager, then submits SleepDataSyncTask under the name
     * syncSleepData with isToday, the precision list and two Calendar refs both set to now.
     * sleepList is not passed to the task.
     */
    override fun onReadSleepComplete() {
        //record last time for sleep query
        val precisionCount = precisionSleepList.element?.size
        val sleepCount = sleepList.element?.size
        logDebug("输出睡眠读取结束￥${precisionCount}++${sleepCount} ${precisionSleepList.element}")
        manager.todayQueryLastTime = System.currentTimeMillis()


        val startTime: Ref.ObjectRef<Calendar> = Ref.ObjectRef()
        startTime.element = Calendar.getInstance()
        val endTime: Ref.ObjectRef<Calendar> = Ref.ObjectRef()
        endTime.element = Calendar.getInstance()

        ThreadPoolHolder.instance.execute(SleepDataSyncTask(isToday, precisionSleepList, startTime, endTime), "syncSleepData")
    }

    override fun onSleepDataChange(day: String?, sleepData: SleepData?) {
        logDebug("返回睡眠的数据：day==" + isToday + "+" + day + " sleepData=" + sleepData?.date + "--" + sleepData?.sleepLine)

        // Today's precision records accumulate. Anything else replaces the whole sleepList
        // contents, so that list holds only the latest item. A null list element means the record
        // is dropped.
        if (sleepData is SleepPrecisionData && isToday) {
            precisionSleepList.element?.add(sleepData as SleepPrecisionData)
        } else {
            sleepList.element?.let {
                it.clear()
                it.add(sleepData!!)
            }

        }
    }
}
