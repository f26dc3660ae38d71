/*
 * Groups local dials by category into dialStatusMap and records each category once, in first-seen
 * order, in pendingDialList.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.health.connect.client.records.b
import com.dradanor.db.model.LocalDialModel

fun ClockFaceFragment.groupClockFaceDials(dialList: List<LocalDialModel>) {
    // Both collections are cleared first, so each call rebuilds them from dialList alone.
    pendingDialList.clear()
    dialStatusMap.clear()
    // Dials with a null category are skipped. For categories A, B, A the map holds A with dials 1
    // and 3 and B with dial 2, and the list is [A, B].
    dialList.forEach { item ->
        if (item.category != null) {
            if (dialStatusMap.containsKey(item.category)) { // 如果包含类型数据在map中
                val itemList = dialStatusMap[item.category]
                itemList?.add(item)
            } else {
                val localDialList = ArrayList<LocalDialModel>()
                localDialList.add(item)
                dialStatusMap[item.category!!] = localDialList
                pendingDialList.add(item.category!!)
            }
        }
    }
    pendingDialList.forEach {
        b.w("分类类型String：", it)
    }
}
