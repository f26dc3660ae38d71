/*
 * Maps a type 1-16 to its index 0-15 and any other type to -1, e.g. 5 gives 4.
 */
package notice

/**
 * The notification types the pointer watch shows with their own icon (1-16); a type's position
 * picks its command, and -1 means the generic icon.
 */
object NotificationTypes {
    private val types = (1..16).toList()

    @JvmStatic
    fun indexOf(type: Int): Int = types.indexOf(type)
}
