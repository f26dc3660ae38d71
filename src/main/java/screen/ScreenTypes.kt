/*
 * indexOf returns its argument as is, so any number, negative or not, passes through unchecked.
 */
package screen

/**
 * The watch screen types as the dial code numbers them: a screen type's index is the number the
 * watch reports for it.
 */
object ScreenTypes {

    @JvmStatic
    fun indexOf(screenType: Int): Int = screenType
}
