/*
 * Receives live readings and end-of-measurement notices from the device and turns them into
 * EventBus messages. onRealData posts an update event for each reading. It also stores the latest
 * heart rate, blood pressure and SpO2 in the Ref holders passed in by the caller. onDataEnd later
 * reads those same holders to post the end events, so a value is reported only if its reading
 * arrived before the end notice. Step readings are saved through HealthDataDao rather than posted.
 */
package com.dradanor.orunningplus.manager


import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import app.log.AppHelper
import callback.DataEndListener
import callback.RealDataListener
import event.EventMessage
import kotlin.jvm.internal.Ref
import java.util.Date

class RealDataCallback(
    private val hrRef: Ref.IntRef,
    private val bpRef: Ref.ObjectRef<String?>,
    private val spo2Ref: Ref.IntRef,
) : RealDataListener, DataEndListener {

    /**
     * dataType selects which keys are read. Each cast assumes that key holds an Int, and a missing
     * or differently typed value throws.
     */
    override fun onRealData(stringObjectHashMap: HashMap<String, Any>?, dataType: Int) {
        if (stringObjectHashMap == null) return
        AppHelper.logDebug("输出appRegisterRealDataCallBack" + dataType + " " + stringObjectHashMap + " ￥" + stringObjectHashMap["datas"])
        when (dataType) {
            1536 -> {
                // 实时步数
                val step: Int = stringObjectHashMap["sportStep"] as Int
                val distance: Int = stringObjectHashMap["sportDistance"] as Int
                val cal: Int = stringObjectHashMap["sportCalorie"] as Int
                AppHelper.logDebug("输出实时步数￥$step 距离$distance 卡路里$cal")

                // Readings of zero steps are not saved. Distance is divided by 1000 before
                // storage, so sportDistance 2500 is stored as 2.5f.
                if (step > 0) {
                    HealthDataDao.saveStepRecord(
                        Date(),
                        step,
                        distance.toFloat() / 1000f,
                        cal
                    )
                }
            }

            1537 -> {
                // 实时心率
                val hrValue: Int = stringObjectHashMap["heartValue"] as Int
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_hr_detect", hrValue))
                // Kept so that onDataEnd can report this value when the heart rate measurement
                // ends.
                hrRef.element = hrValue
                AppHelper.logDebug("输出实时心率￥$hrValue")
            }

            1538 -> {
                // 实时血氧
                val valueInteger: Int = stringObjectHashMap["bloodOxygenValue"] as Int
                AppHelper.logDebug("输出实时血氧￥$stringObjectHashMap")
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_spo2_detect", valueInteger))
                spo2Ref.element = valueInteger
            }

            1539 -> {
                // 实时血压
                val DBP: Int = stringObjectHashMap["bloodDBP"] as Int
                val SBP: Int = stringObjectHashMap["bloodSBP"] as Int
                val tempInt: Int = stringObjectHashMap["tempInteger"] as Int
                AppHelper.logDebug("输出实时血压￥$stringObjectHashMap")
                // The string is DBP first, then SBP: 80 and 120 give "80/120". The same string is
                // held for the end_type_bp_detect event.
                val dbpValue: String = DBP.toString() + "/" + SBP
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_bp_detect", "$DBP/$SBP"))
                bpRef.element = dbpValue
            }
        }
    }

    /**
     * 实时测量结束回调
     */
    override fun onDataEnd(stringObjectHashMap: HashMap<String, Any>?, dataType: Int) {
        if (stringObjectHashMap == null) {
            return
        }
        // The measurement kind comes from the map's dataType key, not from the dataType parameter.
        // Both it and datas must be present.
        val dataCantent = stringObjectHashMap["dataType"]
        val data = stringObjectHashMap["datas"] as ByteArray?
        if (dataCantent == null || data == null) {
            return
        }
        // At least two bytes are needed because the log line reads data[1].
        if (data.size <= 1) {
            return
        }
        AppHelper.logDebug(
            "输出appRegisterRealDataCallBack==" + dataCantent + " " + stringObjectHashMap + " " + data[0] + "￥" + data[1]
        )

        // data[0] picks the measurement that ended: 0 is heart rate, 1 is blood pressure and 2 is
        // SpO2. Any other status posts no end event.
        if (dataCantent == 1038) {
            val status: Byte = data[0]
            // toByte parses the string "0" as a number, so this compares with byte value 0, not
            // with a character code.
            if (status == "0".toByte()) {
                // 心率测量结束
                if (hrRef.element > 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_hr_detect", hrRef.element))
                }
                AppHelper.logDebug("输出实时心率结束￥$")
            } else if (status == "1".toByte()) {
                // 血压测量结束
                AppHelper.logDebug("输出实时血压结束￥$stringObjectHashMap")
                // Posted only if onRealData has stored a pressure string.
                bpRef.element?.let {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_bp_detect", it))
                }
            } else if (status == "2".toByte()) {
                // 血氧测量结束
                AppHelper.logDebug("输出实时血氧结束￥$stringObjectHashMap")
                // As with heart rate, an SpO2 value of zero or below posts nothing.
                if (spo2Ref.element > 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_spo2_detect", spo2Ref.element))
                }
            }
            if (dataCantent != 1537) {
                if (dataCantent == 1539) {
                    val dataNew: Int = stringObjectHashMap["bloodDBP"] as Int
                    val DBP2: Int = stringObjectHashMap["bloodSBP"] as Int
                    val tempIntegerData: Int = stringObjectHashMap["tempInteger"] as Int
                    AppHelper.logDebug("输出实时血压￥$stringObjectHashMap")
                    if (tempIntegerData != 0) {
                        val dbpValue: String = "$dataNew/$DBP2"
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_bp_detect", dbpValue))
                    }
                } else if (dataCantent == 1538) {
                    val valueBlood: Int = stringObjectHashMap["bloodOxygenValue"] as Int
                    AppHelper.logDebug("输出实时血氧￥$stringObjectHashMap")

                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BO", valueBlood))
                }
            }
        }
    }
}
