/*
 * An adapter over items of any type that starts with layout id 0 and no data. Each binding logs
 * the item through StringUtils.logObject and then throws NullPointerException.
 */
package com.dradanor.orunningplus.function.connect

import app.dispatch.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceDetailAdapter protected constructor(): BaseQuickAdapter<Any,BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder?, item: Any?) {
        StringUtils.logObject(item)
        holder!!
        throw  NullPointerException()
    }
}
