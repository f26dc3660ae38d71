/*
 * Marks the quick reply being edited as changed. Only afterTextChanged acts, setting hasChanges on
 * every edit, including text set by code once the watcher is attached; the field number is only
 * stored with the watcher.
 */
package com.dradanor.orunningplus.function.ai

import android.text.Editable
import android.text.TextWatcher
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity

/**
 * Text field of the quick reply editor: any edit marks the reply as changed. The number names the
 * field.
 */
class TextChangeWatcher(
    private val activity: QuickReplyEditActivity,
    private val field: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.hasChanges = true
    }
}
