/*
 * Three read-only extension properties that expose each fragment's reminder list and the adapter's
 * switch listener under the names the switch steps read. Each read goes straight to the current
 * field, and the listener may be null.
 */
package app.ui.click

import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.ReminderClickListener
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment

// The reminder lists and the text reminder switch listener under the names ClickHandler2's switch
// steps (modes 2 and 3) read.

val RemindFragment.reminds
    get() = reminderList

val TextRemindFragment.reminds
    get() = reminderList

val TextRemindAdapter.onSwitchListener: ReminderClickListener?
    get() = switchListener
