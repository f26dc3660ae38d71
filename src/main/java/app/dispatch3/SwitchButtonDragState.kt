/*
 * Extension properties that give every SwitchButton fixed answers. The animate state reads 0 and
 * ignores writes, and laid-out reads false. The three states, the animator, the colours and the
 * radius are fresh objects or zeros on every read. Because a new ButtonState or ValueAnimator is
 * built on each read, a change made through one read is not seen by the next.
 */
package app.dispatch3

import android.animation.ValueAnimator
import com.suke.widget.SwitchButton
import switchstate.ButtonState

// SwitchButton's drag state under the short names RunnableTask's pending-drag step (kind 11) reads.
// The library keeps this state private and runs that step itself, so here the button reads as idle
// and not laid out: the step does nothing.

/** The animate state (0 none). */
var SwitchButton.E: Int
    get() = 0
    set(value) {}

/** Whether the button has been laid out. */
val SwitchButton.L: Boolean
    get() = false

/** The state animator. */
val SwitchButton.F: ValueAnimator
    get() = ValueAnimator()

/** The current, before and after view states. */
val SwitchButton.B: ButtonState
    get() = ButtonState()
val SwitchButton.C: ButtonState
    get() = ButtonState()
val SwitchButton.D: ButtonState
    get() = ButtonState()

/** The checked and unchecked colours and the button radius. */
val SwitchButton.m: Int
    get() = 0
val SwitchButton.l: Int
    get() = 0
val SwitchButton.d: Float
    get() = 0f
