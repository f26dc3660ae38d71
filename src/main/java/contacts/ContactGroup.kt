package contacts

/**
 * The contacts (ContactModel) whose names start with one letter ("#" for the rest), under that
 * letter.
 */
class ContactGroup(@JvmField val title: String, @JvmField val contacts: List<*>) {
    /** The group's letter; the same as title. */
    val letter: String
        get() = title
}
