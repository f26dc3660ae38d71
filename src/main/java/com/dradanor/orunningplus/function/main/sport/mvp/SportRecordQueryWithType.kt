/*
 * Runs the same one-shot, newest-first day query as SportRecordQuery with an extra model == type
 * condition; its change events pass through SportListMapper, and first() returns the first list
 * emitted.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import app.melritec.ops.AppUtils as ActivityUtils
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * 带运动类型的运动记录查询工具类
 * 
 * **包含类型过滤的查询**:
 * - 按mac地址、时间范围和model类型查询
 * 
 * @param address 设备mac地址
 * @param date 查询的日期
 * @param type 运动类型过滤
 */
internal class SportRecordQueryWithType(
    private val address: String,
    private val date: Date,
    private val type: Int
) {
    /**
     * 执行查询并返回结果列表
     * 
     * @return 符合条件的运动记录列表
     */
    suspend fun query(): List<SportModel> {
        // Records stored with an empty mac also match, and the time bounds are inclusive. Type is
        // compared to the model field, so a type with no records gives an empty list.
        val changes = com.bumptech.glide.d.s
            .query(
                SportModel::class,
                // 查询条件：mac匹配(或为空) + 当天时间范围 + model类型匹配
                "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3 AND model == $4",
                address,
                "",
                ActivityUtils.startOfDay(date),
                ActivityUtils.endOfDay(date),
                type
            )
            .sort("time", Sort.DESCENDING)
            .asFlow()
        return flow {
            changes.collect(SportListMapper(this))
        }
            .first()
    }
}
