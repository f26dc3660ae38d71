/*
 * Adapts a list collector to Realm result-change events: the records of each change are copied
 * into a List<SportModel> and emitted to the wrapped collector, which the flow in
 * SportRecordQueryWithType supplies.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

/**
 * 运动列表映射器
 * 
 * 将查询结果变化中的记录复制为List<SportModel>，再传递到下游Collector
 */
internal class SportListMapper(private val upstream: FlowCollector<List<SportModel>>) : FlowCollector<ResultsChange<SportModel>> {
    override suspend fun emit(t: ResultsChange<SportModel>) {
        val list = t.list.toList()
        
        upstream.emit(list)
    }
}
