/*
 * Stored by ordinal, so the two constants must keep this order.
 */
package dialelement

/**
 * How a dial element lays out its icon and text; saved dials store the ordinal (0 horizontal,
 * 1 vertical).
 */
enum class ElementDirection {
    Horizontal,
    Vertical,
}
