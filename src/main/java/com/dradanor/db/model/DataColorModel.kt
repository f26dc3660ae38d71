package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-persisted colour theme; property names are the stored column names.
 */
class DataColorModel : RealmObject {

    /**
     * Each new instance gets a fresh ObjectId, so building a second object for the same theme
     * gives it a different key rather than reusing the stored one.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * String fields default to "" but accept null, so readers must treat both null and empty as
     * unset.
     */
    var imagePath: String? = ""

    var themeName: String? = ""

    var imageName: String? = ""

    var navBackColor: String? = ""

    var navTextColor: String? = ""

    var navImageColor: String? = ""

    var changeImageColor: String? = ""

    var lightWhiteBackColor: String? = ""

    /**
     * Never null; starts as an empty list.
     */
    var backGroundColorLists: RealmList<String> = realmListOf()

    var grayTextColor: String? = ""

    var globalTextColor: String? = ""

    var homeCellBackColor: String? = ""

    var mainColor: String? = ""

    var tabbarBackgroundColor: String? = ""

    var tabbarSelectColor: String? = ""

    var tabbarUnselectColor: String? = ""

    override fun toString(): String =
        "DataColorModel(_id=$_id, imagePath='$imagePath', themeName='$themeName', imageName='$imageName', " +
            "navBackColor='$navBackColor', navTextColor='$navTextColor', navImageColor='$navImageColor', " +
            "changeImageColor='$changeImageColor', lightWhiteBackColor='$lightWhiteBackColor', " +
            "backGroundColorLists=$backGroundColorLists, grayTextColor='$grayTextColor', " +
            "globalTextColor='$globalTextColor', homeCellBackColor='$homeCellBackColor', mainColor=$mainColor, " +
            "tabbarBackgroundColor='$tabbarBackgroundColor', tabbarSelectColor='$tabbarSelectColor', " +
            "tabbarUnselectColor='$tabbarUnselectColor')"
}
