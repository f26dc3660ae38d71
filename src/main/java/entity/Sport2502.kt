/*
 * Holds only an optional id and bleMac; toString prints both.
 */
package entity

/**
 * A sport record of the old (greenDAO) database, kept until the first start moves it to Realm.
 */
class Sport2502 {
    var id: Long? = null
    var bleMac: String = ""

    override fun toString(): String = "Sport2502(id=$id, bleMac=$bleMac)"
}
