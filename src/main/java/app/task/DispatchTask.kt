/*
 * A Runnable whose run switches on kind, with data and tag carrying its inputs. Kinds other than 8
 * and 13 do nothing. The secondary constructor only reorders its arguments, so both forms build
 * the same task.
 */
package app.task

import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.manager.InsertBloodOxygenTransaction
import com.veepoo.protocol.model.datas.Spo2hOriginData
import java.text.SimpleDateFormat

/**
 * Work handed to the thread pool; kind picks it. Kind 13 stores the Veepoo blood oxygen records
 * ([data], Spo2hOriginData) for the device [tag] (VeepooDataListener, syncSpo2Data).
 */
class DispatchTask(
    @JvmField val data: Any?,
    @JvmField val tag: Any?,
    @JvmField val kind: Int
) : Runnable {

    // Kind 8 (SportTimerConsumer): posted on the countdown view, shows [tag] (the text) through the
    // TextAnimator [data].
    constructor(kind: Int, data: Any?, tag: Any?) : this(data, tag, kind)

    override fun run() {
        when (kind) {
            // Both casts happen when the task runs, so wrongly typed inputs throw
            // ClassCastException on the executing thread, not at construction.
            8 -> (data as htext.TextAnimator).animateText(tag as CharSequence)
            13 -> {
                val mac = tag as String
                for (record in data as List<*>) {
                    val spo2 = record as Spo2hOriginData
                    // Times read like "TimeData [2024-01-02 10:00:00]", as the other origin data.
                    val date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + spo2.getmTime()) ?: continue
                    val week = AppUtils.getWeekOfYear(date)
                    // Each record is written as its own transaction, in list order, together with
                    // its week of year and the device address.
                    com.bumptech.glide.d.db.o(InsertBloodOxygenTransaction(spo2.oxygenValue, week, mac, date))
                }
            }
        }
    }
}
