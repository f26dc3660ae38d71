/*
 * Groups local dials by category into dialMap and keeps each category once, in first-seen order,
 * in categoryList, which the category click action then reads by category.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.health.connect.client.records.b
import com.dradanor.db.model.LocalDialModel

fun MassiveDialFragment.groupMassiveDials(dialList: List<LocalDialModel>) {
    // Both collections are cleared first, so repeated calls never mix dials from earlier lists.
    categoryList.clear()
    dialMap.clear()
    // Dials with a null category are dropped. For categories X, Y, X the map holds X with dials 1
    // and 3 and Y with dial 2, and the list is [X, Y].
    dialList.forEach { item ->
        if (item.category != null) {
            if (dialMap.containsKey(item.category)) { // 如果包含类型数据在map中
                val itemList = dialMap[item.category]
                itemList?.add(item)
            } else {
                val localDialList = ArrayList<LocalDialModel>()
                localDialList.add(item)
                dialMap[item.category!!] = localDialList
                categoryList.add(item.category!!)
            }
        }
    }
    categoryList.forEach {
        b.w("分类类型String：", it)
    }
}
