/*
 * Defines a Realm-stored record for one world clock entry, holding its name, GMT text,
 * abbreviation and several flags. Each new instance gets its own generated object id as the key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class WorldClockModel : RealmObject {

    /**
     * Every new instance gets a fresh BsonObjectId, so the integer id below is not unique-checked
     * and defaults to 0.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var isOpen: Boolean = false
    var isPitchOn: Boolean = false
    var name: String = ""
    var gmt: String = ""
    var localizedName: String = ""
    var abbreviation: String = ""
    var isCompile: Boolean = false
    // Same column as isPitchOn (the clock picked in the add list), under the name the list click uses.
    var isSelected: Boolean
        get() = isPitchOn
        set(value) {
            isPitchOn = value
        }

    /**
     * The integer id and isSelected are left out of the output. isSelected would show the same
     * value as isPitchOn.
     */
    override fun toString(): String {
        return "WorldClockModel(" +
                "_id=${_id}, " +
                "isOpen=${isOpen}, " +
                "isPitchOn=${isPitchOn}, " +
                "name='${name}', " +
                "gmt='${gmt}', " +
                "localizedName='${localizedName}', " +
                "abbreviation='${abbreviation}', " +
                "isCompile=${isCompile}" +
                ")"
    }

}
