/*
 * Makes a list row whose content slides left to reveal a delete button, using the view's own
 * scrollX as the amount revealed. onInterceptTouchEvent watches the first moves and takes over
 * only a mostly horizontal drag past the touch slop. onTouchEvent then follows the finger with
 * scrollX kept between 0 and deleteButtonWidth, and on release snaps the row fully open or fully
 * closed. Every snap, and closeDeleteButton, runs through the one shared scrollAnimator, so each
 * new gesture or close first ends the running animation. The final state goes to
 * mStatusChangeLister, and a registered RecyclerView is sent one request per gesture to let it
 * intercept touches again.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.R.styleable as Styleables
import kotlin.math.abs

class LeftDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel distance a finger must move before the move counts as a drag, taken from the system
     * ViewConfiguration.
     */
    private val touchSlop: Int
    /**
     * Scroll offset in pixels of the fully open row, and so the largest scrollX a drag can reach.
     */
    private val deleteButtonWidth: Int
    private val animDuration: Int = 300
    /**
     * Holds the down rawX plus the scrollX at that moment, so downX - rawX is the scrollX the
     * finger asks for: open at 200 px with down at rawX 500 gives 700, and a finger at 600 asks
     * for 100.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * While false, onTouchEvent leaves ACTION_MOVE alone, so the row can't be dragged.
     */
    private var slideOpen = false

    /**
     * Called with true when a gesture or animation leaves the row open, and with false when it
     * leaves it closed.
     */
    var mStatusChangeLister: ((slideStatus: Boolean) -> Unit)? = null

    private var recyclerView: RecyclerView? = null
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Limits the parent request to once per gesture; ACTION_UP and ACTION_CANCEL set it back to
     * true.
     */
    private var interceptEnabled = true

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, Styleables.LeftDeleteView)
        // The attribute is read as a dp float with a default of 0, so without it the open width is
        // 0 and the row can't slide.
        val deleteBtnWidth = typedArray.getFloat(
            Styleables.LeftDeleteView_deleteBtnWidth,
            0f
        )
        typedArray.recycle()
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val scale = context.resources.displayMetrics.density
        // dp to px, rounded half up: 75 dp at density 2.5 gives 187.5 + 0.5, which truncates to
        // 188.
        deleteButtonWidth = (deleteBtnWidth * scale + 0.5f).toInt()
        setBackgroundColor(Color.TRANSPARENT)
        orientation = HORIZONTAL
    }

    /**
     * Cancel scrolling animation
     */

    fun cancelScrollAnimation() {
        // end() jumps the animation to its target value first, so an interrupted snap finishes
        // where it was heading instead of stopping midway.
        scrollAnimator?.let {
            it.end()
            it.cancel()
            scrollAnimator = null
        }
    }

    /**
     * Closed delete button
     */
    fun closeDeleteButton() {
        // A row that is already closed returns here without animating and without calling the
        // listener.
        val scrollX = scrollX
        if (scrollX == 0) {
            return
        }
        cancelScrollAnimation()
        scrollAnimator = ValueAnimator.ofInt(scrollX, 0).apply {
            addUpdateListener(ScrollAnimatorUpdateListener(this@LeftDeleteView, 2))
            duration = animDuration.toLong()
            start()
        }
        // The listener hears "closed" as the animation starts, not when it finishes.
        mStatusChangeLister?.invoke(false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The down is recorded here as well because a child that takes the down means
                // onTouchEvent never sees it.
                downX = ev.rawX + scrollX
                downY = ev.rawY
                cancelScrollAnimation()
            }

            MotionEvent.ACTION_MOVE -> {
                // A negative requested scroll means the finger moved right of the closed position,
                // so the gesture stays with the children.
                if (downX - ev.rawX < 0) {
                    // If swipe right
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                    return false
                }
                // Vertical movement past the slop that is larger than the horizontal movement is
                // left to the list to scroll.
                if (abs(ev.rawY - downY) >= touchSlop && abs(ev.rawY - downY)
                    > abs(downX - ev.rawX - scrollX)
                ) {
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                    return false
                }
                // Horizontal movement past the slop that is at least as large as the vertical
                // movement is taken, so later events go to onTouchEvent.
                if (abs(downX - ev.rawX - scrollX) >= touchSlop
                    && abs(ev.rawY - downY) <= abs(downX - ev.rawX - scrollX)
                ) {
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recyclerView?.let {
                    it.requestDisallowInterceptTouchEvent(false)
                    interceptEnabled = true
                }
            }
        }
        // Any other case falls back to LinearLayout's default handling.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX + scrollX
                downY = ev.rawY
                cancelScrollAnimation()
            }

            MotionEvent.ACTION_MOVE -> {
                if (!slideOpen) {
                    return false
                }
                // These checks repeat the interception tests but only send the parent request; the
                // row still scrolls below.
                if (downX - ev.rawX < 0) {
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                }
                if (abs(ev.rawY - downY) >= touchSlop && abs(ev.rawY - downY)
                    > abs(downX - ev.rawX - scrollX)
                ) {
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                }
                if (abs(downX - ev.rawX - scrollX) >= touchSlop
                    && abs(ev.rawY - downY) <= abs(downX - ev.rawX - scrollX)
                ) {
                    recyclerView?.let {
                        if (interceptEnabled) {
                            it.requestDisallowInterceptTouchEvent(false)
                            interceptEnabled = false
                        }
                    }
                }

                val instantScrollX = downX - ev.rawX
                // Past full open, downX is moved so the row starts closing as soon as the finger
                // turns back. With width 200 and downX 700, a finger at 400 gives 300, so downX
                // becomes 600, and a return to 450 gives 150.
                if (instantScrollX > deleteButtonWidth) {
                    downX = ev.rawX + deleteButtonWidth
                }
                // The same re-anchoring past the closed end, so the row starts opening as soon as
                // the finger moves back left.
                if (instantScrollX < 0) {
                    downX = ev.rawX
                }
                // Keeps the applied offset within 0..deleteButtonWidth.
                var destX = instantScrollX
                if (destX > deleteButtonWidth) {
                    destX = deleteButtonWidth.toFloat()
                }
                if (destX < 0) {
                    destX = 0f
                }
                if (destX <= deleteButtonWidth && destX >= 0) {
                    scrollTo(destX.toInt(), 0)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recyclerView?.let {
                    it.requestDisallowInterceptTouchEvent(false)
                    interceptEnabled = true
                }

                val scrollX = scrollX
                // A release exactly at either end only reports the state and skips the animation.
                if (scrollX == deleteButtonWidth || scrollX == 0) {
                    mStatusChangeLister?.invoke(scrollX == deleteButtonWidth)
                    return true
                }

                cancelScrollAnimation()

                // Half the width decides the snap: with width 200 the limit is 100, so a release
                // at 130 opens and a release at 90 closes.
                val min = deleteButtonWidth / 2
                val duration = animDuration
                if (scrollX >= min) {
                    scrollAnimator = ValueAnimator.ofInt(scrollX, deleteButtonWidth).apply {
                        addUpdateListener(
                            ScrollAnimatorUpdateListener(
                                this@LeftDeleteView,
                                0,
                            ),
                        )
                        setDuration(duration.toLong())
                        start()
                    }
                    mStatusChangeLister?.invoke(true)
                } else {
                    scrollAnimator = ValueAnimator.ofInt(scrollX, 0).apply {
                        addUpdateListener(
                            ScrollAnimatorUpdateListener(
                                this@LeftDeleteView,
                                1,
                            ),
                        )
                        setDuration(duration.toLong())
                        start()
                    }
                    mStatusChangeLister?.invoke(false)
                }
            }
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * setSlide and setOpen both set the same flag.
     */
    fun setSlide(slide: Boolean) {
        this.slideOpen = slide
    }

    fun setOpen(slide: Boolean) {
        this.slideOpen = slide
    }

    /**
     * Without a RecyclerView, the parent requests in both touch methods are skipped.
     */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Open and closed as two calls: open reports as onDown, closed as onUp, each only while its
     * reference check answers true.
     */
    fun setMStatusChangeLister(listener: MStatusChangeListener) {
        mStatusChangeLister = { open ->
            if (open) {
                if (listener.isDownReference()) listener.onDown()
            } else if (listener.isUpReference()) {
                listener.onUp()
            }
        }
    }

    /**
     * Each of the reference checks decides whether its matching callback runs.
     */
    interface MStatusChangeListener {
        fun isDownReference(): Boolean
        fun isUpReference(): Boolean
        fun onDown()
        fun onUp()
    }
}
