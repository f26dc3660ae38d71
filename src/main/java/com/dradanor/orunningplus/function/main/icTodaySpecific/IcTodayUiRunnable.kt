/*
 * Holds a fragment, a colour int and a kind; run reads the fragment's binding when it runs, not
 * when it is built.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

/**
 * Applies a theme colour to the today page's sleep card on the UI thread: [kind] 0 takes [color]
 * as the card's title and date text colour, 1 as the card's and its chart's background.
 */
class IcTodayUiRunnable(
    private val fragment: IcTodaySpecificFragment,
    private val color: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        val bind = fragment.getMBind()
        // Any kind other than 0 takes the background branch, not only 1.
        if (kind == 0) {
            bind.tvSleepTitle.setTextColor(color)
            bind.tvSleepDate.setTextColor(color)
        } else {
            bind.cardSleep.setBackgroundColor(color)
            bind.sleepChart.setBackgroundColor(color)
        }
    }
}
