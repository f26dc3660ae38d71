/*
 * A mutable holder with no behaviour; a new instance starts with nothing selected.
 */
package entity

/**
 * The state of the watch-face designer: the selected element (-1 for none) and the scale and
 * pointer colours picked.
 */
class DialDesignEntity {
    var selectIndex: Int = -1
    var scaleColor: Int = 0
    var pointerColor: Int = 0
}
