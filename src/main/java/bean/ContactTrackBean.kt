/*
 * A plain mutable holder that is filled field by field before a contact goes out, and toString
 * prints every field with firstChar in quotes.
 */
package bean

/**
 * One contact as it is sent to the watch: how many there are in all, its 1-based position among
 * them, its name and number, the letter of its group and its 0-based position in that group.
 */
class ContactTrackBean {
    var allNum: Int = 0
    var indexTrack: Int = 0
    var name: String? = null
    var phone: String? = null
    /**
     * Starts as an empty string rather than null, so reading the group letter needs no null check.
     */
    var firstChar: String = ""
    var singleIndex: Int = 0

    override fun toString(): String =
        "ContactTrackBean(allNum=$allNum, indexTrack=$indexTrack, name=$name, phone=$phone, firstChar='$firstChar', singleIndex=$singleIndex)"
}
