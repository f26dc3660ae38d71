/*
 * Builds one RemindTextModel for a device MAC and reminder type, copying the on/off flag, start
 * time, repeat and custom text. It hands the model with the so.c handle to u_2.o and returns the
 * result cast to RemindTextModel.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.Ref

class SaveRemindText(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val custom: Ref.ObjectRef<String>
) : (so.c) -> RemindTextModel {
    override fun invoke(realm: so.c): RemindTextModel {
        return u_2.o(realm, RemindTextModel().apply {
            bleMac = macAddress
            remind = false
            type = this@SaveRemindText.type
            open = enable
            startHour = hour
            startMinute = minute
            endHour = 0
            endMinute = 0
            // repeat and custom are Ref.ObjectRef holders, so the values written are the ones
            // current when invoke runs, not at construction.
            repeat = this@SaveRemindText.repeat.element
            interval = 0
            threshold = 0
            customText = this@SaveRemindText.custom.element
        }) as RemindTextModel
    }
}
