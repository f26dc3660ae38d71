/*
 * Lets a child inside a ScrollView take drag gestures. While a touch is in progress it tells the
 * ScrollView not to intercept, and lets it intercept again on release.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.ScrollView

class MapContainer : RelativeLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?) : super(context!!) {}

    private var scrollView:ScrollView ? = null

    /**
     * setScrollView must be given a non-null view before the first touch, or the !! throws.
     * Returning false keeps every event flowing to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action==MotionEvent.ACTION_UP){
            scrollView!!.requestDisallowInterceptTouchEvent(false)
        }else{
            scrollView!!.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    /**
     * Consumes any event that no child handled, so the gesture keeps arriving here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun setScrollView(scrollView: ScrollView?) {
        this.scrollView = scrollView
    }
}
