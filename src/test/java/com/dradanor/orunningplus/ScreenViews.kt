/*
 * Helpers that the screen tests share for driving the main looper and reading a view tree; views
 * flattens the tree depth-first, each parent before its children, and texts and other callers
 * filter that flat list by id.
 */
package com.dradanor.orunningplus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for half a second: the screens' posted work and short delays. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** A view and every view under it. */
fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Lays the list out tall enough for all its rows, then reads the texts of its views of that id. */
fun texts(list: View, id: Int): List<String> {
    // EXACTLY makes the list take precisely 1000 by 8000 px, whatever its own layout params ask
    // for.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 8000)
    // Every view with this id must be a TextView; a view of another type with the same id throws
    // ClassCastException.
    return views(list).filter { it.id == id }.map { (it as TextView).text.toString() }
}

/** Runs the main looper until [until] holds, for at most ten seconds of work on other threads. */
fun settle(until: () -> Boolean) {
    // Each of at most 200 rounds sleeps 50 ms of real time for other threads, then runs 500 ms of
    // looper time. It gives up after 10 s real and 100 s looper time without failing, so the
    // caller's own assertion reports the timeout.
    repeat(200) { if (until()) return; Thread.sleep(50); idle() }
}
