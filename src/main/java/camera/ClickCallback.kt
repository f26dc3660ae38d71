/*
 * Single-method callback the camera screen calls for its back control.
 */
package camera

/**
 * Told when the camera screen's back control is pressed.
 */
interface ClickCallback {
    fun goBack()
}
