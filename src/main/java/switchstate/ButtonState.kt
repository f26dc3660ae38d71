/*
 * Mutable holder whose fields start at zero. copy overwrites all four fields of target from
 * source, so target keeps none of its earlier values, and passing the same object twice changes
 * nothing.
 */
package switchstate

/**
 * One view state of a switch button: its colour, the button position, the check line colour and
 * the button radius.
 */
class ButtonState {
    var color: Int = 0
    var position: Float = 0f
    var lineColor: Int = 0
    var radius: Float = 0f

    companion object {
        /** Copies [source] into [target]. */
        @JvmStatic
        fun copy(target: ButtonState, source: ButtonState) {
            target.color = source.color
            target.position = source.position
            target.lineColor = source.lineColor
            target.radius = source.radius
        }
    }
}
