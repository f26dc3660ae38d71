/*
 * Realm-stored record of one menstrual-history entry, linking a type string and a date to a user
 * and to device identifiers. Every constructor ends in the six-argument one, which copies its
 * arguments straight into the mutable fields.
 */
package com.dradanor.orunningplus.function.womensHealth.history

import io.realm.RealmObject
import java.util.Date

open class MenstruationHistoryBean : RealmObject {
    var id: String? = null

    var blueId: String? = null

    var macString: String? = null

    var userId: String? = null

    var date: Date? = null

    var menstrualType: String? = null

    /**
     * Fills all five string fields with empty strings rather than null, and leaves date null.
     */
    constructor() : this("", "", "", "", null, "")

    /**
     * An empty bean, as the no-arg one; the calendar uses it as the receiver of its queries.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flags: Int) : this()

    constructor(
        id: String?,
        blueId: String?,
        macString: String?,
        userId: String?,
        date: Date?,
        menstrualType: String?
    ) {
        this.id = id
        this.blueId = blueId
        this.macString = macString
        this.userId = userId
        this.date = date
        this.menstrualType = menstrualType
    }

    final override fun toString(): String {
        return "MenstruationHistoryBean(id=$id, blueId=$blueId, macString=$macString, userId=$userId, date=$date, menstrualType=$menstrualType)"
    }
}
