/*
 * a is a fixed event key string; the sender and the listener must use exactly the same text.
 */
package pd

/**
 * Event keys of the sport statistics pages: [a] carries the sport type picked in the type list.
 */
object h_2 {
    @JvmField
    val a = "sport_statistics_type_selected"
}
