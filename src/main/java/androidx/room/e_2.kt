/*
 * When run, kind 26 stores model in data and redraws that card's row; every other kind does
 * nothing.
 */
package androidx.room

import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayData

/**
 * Posted to the UI thread by the today page: kind 26 puts a new step reading on its card and
 * redraws that card.
 */
class e_2(
    private val fragment: TodayFragment,
    private val data: TodayData,
    private val kind: Int,
    private val model: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            26 -> {
                // The index is looked up by equality before the change, and it is -1 if data is no
                // longer in items. If the adapter is null, no redraw happens.
                val index = fragment.items.indexOf(data)
                data.data = model
                fragment.adapter?.notifyItemChanged(index)
            }
        }
    }
}
