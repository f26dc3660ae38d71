/*
 * Its one method maps a T to an R and places no null rule on either.
 */
package s4

/**
 * A function the event store reads query rows with, under its short name.
 */
interface j_2<T, R> {
    fun apply(t: T): R
}
