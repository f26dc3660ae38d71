/*
 * Loads one device's sport records for a given date on the IO dispatcher and reduces them to
 * totals for the sport page. Type 0 runs the unfiltered query, and any other type runs the query
 * filtered on model. The loop sums duration, distance and calories and counts distinct
 * day-of-month values. A Main-dispatcher coroutine launched in the caller's scope then passes the
 * totals and the raw list to SportSummaryUpdater. Because the class is a suspend (CoroutineScope)
 * -> Unit, an instance can be handed wherever such a lambda is expected.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.google.android.gms.internal.measurement.q0_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 运动数据加载器
 * - 根据运动类型加载运动数据(全部类型/指定类型)
 * - 计算运动统计信息(时间、距离、卡路里等)
 * - 更新视图显示统计数据
 */
class SportDataLoader(
    private val type: Int,                     // 运动类型(0=全部类型)
    private val presenter: SportPresenter,    // MVP控制器
    private val address: String,     // 设备mac地址
    private val date: Date      // 查询日期
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to load, so calling the instance and calling load do the same thing.
     */
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        val list = if (type == 0) {
            withContext(Dispatchers.IO) { SportRecordQuery(address, date).query() } // 查询全部类型记录
        } else {
            withContext(Dispatchers.IO) { SportRecordQueryWithType(address, date, type).query() } // 按类型查询记录
        }
        LogTags.d("查询运动  ${list.size} ")

        // 计算运动统计信息
        var sportTime = 0L  // 总运动时间(秒)
        var distance = 0.0f      // 总距离
        var sportCalories = 0.0f // 总消耗卡路里
        val dayNumbers = hashSetOf<Int>()       // 日期集合(用于计算天数)
        
        // 遍历记录计算统计信息
        for (sport in list) {
            LogTags.d("查询运动 sport = $sport ")
            sportTime += sport.duration                 // 累加运动时间
            distance += sport.distance                        // 累加距离
            sportCalories += sport.calories                // 累加卡路里
            // 按日期统计运动天数
            dayNumbers.add(DateUtils.getDayOfMonth(Date(sport.time * 1000)))
        }
        val sportDay = dayNumbers.size  // 设置总运动天数
        
        // 格式化距离字符串
        val distanceStr =
            OSportApplication.getContext().resources.getString(R.string.sport_total) +
                    " " + q0_2.y(distance) + " " +
                    q0_2.z()

        // 更新UI需要在主线程执行

        scope.launch(Dispatchers.Main) {
            SportSummaryUpdater(
                presenter,
                sportTime,        // 总运动时间
                distanceStr,      // 格式化距离
                list,            // 运动记录列表
                sportDay,        // 总运动天数
                sportCalories     // 总消耗卡路里
            ).update()
        }
    }
}
