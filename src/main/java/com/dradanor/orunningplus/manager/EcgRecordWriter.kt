/*
 * Writes one ECG record per MAC address and second inside a Realm write transaction, and skips the
 * write when a matching record already exists. Existing records are looked up through d.s.query
 * and m0_2.k. A new model is filled from the constructor values, put in the shared ecgBean
 * reference and handed to u_2.o with the transaction receiver. An UPDATE_TYPE_ECG event carrying
 * the date is posted on the default EventBus only when a new record was created.
 */
package com.dradanor.orunningplus.manager

import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.ECGModel
import event.EventMessage
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.Sort
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import java.util.Date

class EcgRecordWriter(
    private val macAddress: String,
    private val date: Date,
    private val ecgBean: Ref.ObjectRef<ECGModel?>,
    private val dateStr: String,
    private val ecgData: String,
    private val ppgData: String,
    private val ecgHR: Int,
    private val ecgDBP: Int,
    private val healthHrvIndex: Int
) : (MutableRealm) -> Any? {

    /**
     * Systolic pressure and the four health indices below are not constructor inputs, so they are
     * always written as 0.
     */
    private val ecgSBP = 0
    private val healthFatigueIndex = 0
    private val healthLoadIndex = 0
    private val healthBodyIndex = 0
    private val healthHeartIndex = 0

    override fun invoke(receiver: MutableRealm): Any? {
        // Time is matched and stored in whole seconds as date.time / 1000, so 90_500 ms becomes
        // 90.
        val eCGModels = m0_2.k(
            d.s.query(ECGModel::class, "macAddress == $0 AND time == $1", macAddress, date.time / 1000),
            Sort.ASCENDING
        ) as Collection<*>
        // 同一设备同一时间的记录只写入一次
        if (eCGModels.isEmpty()) {
            var model: ECGModel? = ECGModel()
            model!!.setMacAddress(macAddress)
            model.setTime(date.time / 1000)
            model.setDateStr(dateStr)
            model.setEcgDataArr(ecgData)
            model.setPpgDataArr(ppgData)
            model.setEcgHR(ecgHR)
            model.setEcgSBP(ecgSBP)
            model.setEcgDBP(ecgDBP)
            model.setHealthHrvIndex(healthHrvIndex)
            model.setHealthFatigueIndex(healthFatigueIndex)
            model.setHealthLoadIndex(healthLoadIndex)
            model.setHealthBodyIndex(healthBodyIndex)
            model.setHealthHeartIndex(healthHeartIndex)
            ecgBean.element = model
            model = ecgBean.element
            if (model != null) {
                val eCGModel: ECGModel = u_2.o(receiver, model)
            }
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ECG", date))
        }
        return Unit
    }
}
