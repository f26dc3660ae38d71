package com.dradanor.orunningplus.manager

import com.bumptech.glide.d
import com.zhapp.ble.bean.ClockInfoBean
import io.realm.kotlin.internal.b2_2

/**
 * Builds the weekday repeat flags of a [ClockInfoBean] and stores the alarm via a blocking realm write.
 */
internal class ClockInfoSaver(private val address: String) {
    operator fun invoke(bean: ClockInfoBean) {
        // One flag per weekday, Monday to Sunday.
        val weekBuilder = StringBuilder()

        // Order matters: position 0 is Monday and position 6 is Sunday. An alarm set for Monday
        // and Friday yields "1000100"; one with no days yields "0000000".
        weekBuilder.append(if (bean.data.isMonday) "1" else "0")
        weekBuilder.append(if (bean.data.isTuesday) "1" else "0")
        weekBuilder.append(if (bean.data.isWednesday) "1" else "0")
        weekBuilder.append(if (bean.data.isThursday) "1" else "0")
        weekBuilder.append(if (bean.data.isFriday) "1" else "0")
        weekBuilder.append(if (bean.data.isSaturday) "1" else "0")
        weekBuilder.append(if (bean.data.isSunday) "1" else "0")

        (d.s as b2_2).o(InsertClockRemindTransaction(address, bean, weekBuilder))
    }
}
