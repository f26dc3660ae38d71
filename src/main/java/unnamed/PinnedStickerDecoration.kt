/*
 * Item decoration that pads the top of adapter position 0. In onDrawOver, it fills the band
 * between that item's top and the height above it with a default Paint. Both methods compute the
 * height as 0.0f * 24, so a change to one must be matched in the other.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

class PinnedStickerDecoration() : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Only the first adapter item gets extra top space; the others keep what super set.
        if (pos != 0) {
            return
        }
        outRect.top = (0.0f * 24).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Only the first visible child is checked. Drawing needs that child to be position 0 with
        // its top lower than the band height.
        if (parent.childCount > 0) {
            val firstView: View = parent.get(0)

            val pos: Int = parent.getChildAdapterPosition(firstView)
            val height: Float = firstView.getTop().toFloat()
            val size = 0.0f * 24
            if (!(height > size)) {
                return
            }
            if (pos != 0) {
                return
            }
            // The rectangle spans the child's width, from size above its top down to its top.
            c.drawRect(
                firstView.getLeft().toFloat(),
                firstView.getTop() - size,
                firstView.getRight().toFloat(),
                firstView.getTop().toFloat(),
                paint
            )
        }
    }
}
