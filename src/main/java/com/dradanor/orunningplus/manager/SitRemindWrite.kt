/*
 * Builds a type-0 RemindModel for an address from a SitRemindConfig plus an explicit window and
 * interval and returns what u_2.o gives for it. Unlike the replace blocks, it runs no query on
 * existing rows first, and only the enabled flag is read from the config bytes.
 */
package com.dradanor.orunningplus.manager

import bitutil.BitUtils
import watchconfig.SitRemindConfig
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import storage.RealmWriteScope

class SitRemindWrite(private val address: String, private val config: SitRemindConfig, private val startHour: Int, private val startMinute: Int, private val endHour: Int, private val endMinute: Int, private  val interval:Int) :
        (RealmWriteScope) -> RemindModel {
        override fun invoke(it: RealmWriteScope): RemindModel {
                val model = RemindModel()
                model.bleMac = address
                model.isValid = true
                model.type = 0
                // Enabled when bit 1 of the first config byte is set
                val data = config.data
                // The and 0xff turns a signed byte such as -128 into 128 before the bit test. A
                // null data array leaves the reminder disabled.
                model.enable = if (data == null) false else BitUtils.isBitSet(data[0].toInt() and 0xff, 1)
                // Repeat is always empty and threshold is always 0 here.
                model.repeat = ""
                model.startHour = startHour
                model.startMinute = startMinute
                model.endHour = endHour
                model.endMinute = endMinute
                model.interval = interval
                model.threshold = 0
                return u_2.o(it, model)
        }
}
