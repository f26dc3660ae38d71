/*
 * These are aliases, not copies: each value is the same DialElementType constant, so comparisons
 * with == match.
 */
package dialelement

/**
 * The dial elements that the dial view paints itself from bitmaps (wallpaper, scale, hands), as
 * the element toggle names them; every other element is a child view of the dial.
 */
object ElementType {
    val Background = DialElementType.WALLPAPER
    val Scale = DialElementType.DIAL
    val Pointer = DialElementType.POINTER
}
