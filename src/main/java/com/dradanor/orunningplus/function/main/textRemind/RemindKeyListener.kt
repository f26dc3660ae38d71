/*
 * Returns true for every KEYCODE_ENTER event, key down and key up alike, so the field never
 * receives enter; every other key returns false.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.view.KeyEvent
import android.view.View
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity

/**
 * Keys of the quick reply text field: a reply is one line, so the enter key is used up and adds
 * no line break. The number names the field.
 */
class RemindKeyListener(
    private val activity: QuickReplyEditActivity,
    private val field: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_ENTER
}
