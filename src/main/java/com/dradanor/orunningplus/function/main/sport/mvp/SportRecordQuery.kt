/*
 * Returns a device's sport records for one date, newest first, as a single list. The query result
 * becomes a change flow whose events pass through SportPageListMapper into a flow builder, and
 * first() takes only the initial list.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import app.melritec.ops.AppUtils as ActivityUtils
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * 运动记录查询工具类
 * 
 * **核心功能**:
 * - 按mac地址和时间范围查询运动记录
 * - 支持特定日期的记录查询
 * 
 * **查询条件**:
 * - mac地址匹配 (包括空字符串)
 * - 时间范围: 当天开始至当天结束
 * 
 * @param address 设备mac地址
 * @param date 查询的日期
 */
internal class SportRecordQuery(
    private val address: String,
    private val date: Date
) {
    /**
     * 执行查询并返回结果列表
     * 
     * @return 符合条件的运动记录列表
     */
    suspend fun query(): List<SportModel> {
        // The empty string bound to $1 lets records with no mac match too, and both time bounds
        // are inclusive.
        val changes = com.bumptech.glide.d.s
            .query(
                SportModel::class,
                // 查询条件：mac匹配(或为空) + 当天时间范围
                "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
                address,
                "",
                ActivityUtils.startOfDay(date),
                ActivityUtils.endOfDay(date)
            )
            .sort("time", Sort.DESCENDING)
            .asFlow()
        return flow {
            changes.collect(SportPageListMapper(this))
        }
            .first()
    }
}
