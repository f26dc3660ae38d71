/*
 * Pairs a fixed card type with mutable data; getItemType returns that type so a MultiItemEntity
 * adapter picks the card's layout.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One card of the today page: its card type (the adapter's item type) and what it shows.
 */
class TodayData(val type: Int, var data: Any?) : MultiItemEntity {
    override fun getItemType(): Int = type
}
