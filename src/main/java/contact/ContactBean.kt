package contact

/**
 * A contact as it is sent to the watch: name and phone number, already cut to the watch's limits.
 */
data class ContactBean(
    val name: String,
    val phone: String
) {
    // The phone number under the name the contact sync logs it by.
    val number: String get() = phone
}
