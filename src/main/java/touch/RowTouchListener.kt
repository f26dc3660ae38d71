/*
 * Touch gate for quick reply rows, driven by the adapter's swipeOpen flag and its leftDeleteView.
 */
package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.function.quickReply.QuickReplyAdapter

/**
 * Rows of the quick reply list. While one row is slid open, a touch on a row closes it and is used up; otherwise the touch
 * goes on as usual. The number names the list.
 */
class RowTouchListener(private val adapter: QuickReplyAdapter, private val list: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Down is the only action checked; consuming it hides that press from the row's own touch
        // handling.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && adapter.swipeOpen) {
            // A null leftDeleteView closes nothing, yet the touch is still consumed.
            adapter.leftDeleteView?.closeDeleteButton()
            return true
        }
        return false
    }
}
