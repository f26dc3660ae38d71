/*
 * Compares names by UTF-16 code unit, so case matters and uppercase sorts before lowercase. A
 * missing name counts as empty and sorts ahead of every non-empty name.
 */
package sorting

import com.dradanor.db.model.ContactModel

/**
 * Orders contacts by name within a letter group. The number the caller passes is kept but picks
 * nothing.
 */
class ContactComparator(private val kind: Int) : Comparator<ContactModel> {
    override fun compare(first: ContactModel, second: ContactModel): Int =
        (first.contactName ?: "").compareTo(second.contactName ?: "")
}
