/*
 * Stores one colour theme as a Realm object keyed by an ObjectId, holding string colours, an image
 * path and name, a theme name and a list of background colours. The stored properties are the only
 * state, and every other member only reads them. Computed aliases map the names screens use (tab,
 * toolbar, text, icon) onto the stored nav, tabbar and text colours, so several stored values are
 * reachable under more than one name. The explicit getter functions carry @JvmName so they do not
 * clash with the JVM getters Kotlin already generates for the same properties.
 */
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
     * Each new instance generates its own ObjectId by default, so unsaved instances each carry
     * their own key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * These fields accept null but start as empty strings, so readers must handle both null and
     * "".
     */
    var imagePath: String? = ""

    var themeName: String? = ""

    var imageName: String? = ""

    var navBackColor: String? = ""

    var navTextColor: String? = ""

    var navImageColor: String? = ""

    var changeImageColor: String? = ""

    var lightWhiteBackColor: String? = ""

    var backGroundColorLists: RealmList<String> = realmListOf()

    var grayTextColor: String? = ""

    var globalTextColor: String? = ""

    var homeCellBackColor: String? = ""

    var mainColor: String? = ""

    var tabbarBackgroundColor: String? = ""

    var tabbarSelectColor: String? = ""

    var tabbarUnselectColor: String? = ""

    // Title text colour: the nav bar's text colour.
    val titleColor: String?
        get() = navTextColor

    // The getters under the names Kotlin callers call them by.
    @JvmName("globalTextColorValue")
    fun getGlobalTextColor(): String? = globalTextColor

    @JvmName("themeNameValue")
    fun getThemeName(): String? = themeName

    // Other names the screens read the colours by.
    val tabBackgroundColor: String? get() = tabbarBackgroundColor
    /**
     * These have no backing field, so they add no stored columns; textColor and contentTextColor,
     * for example, both return globalTextColor.
     */
    val tabSelectedColor: String? get() = tabbarSelectColor
    val tabNormalColor: String? get() = tabbarUnselectColor
    val textColor: String? get() = globalTextColor
    val contentTextColor: String? get() = globalTextColor
    val secondTextColor: String? get() = grayTextColor
    val iconColor: String? get() = navImageColor
    val toolbarColor: String? get() = navBackColor
    val titleBarColor: String? get() = navBackColor
    val titleTextColor: String? get() = navTextColor
    /**
     * Returns the same list object, so edits made through it change backGroundColorLists.
     */
    val backgroundColors: RealmList<String> get() = backGroundColorLists
    val color: String? get() = mainColor
    val name: String? get() = themeName

    @JvmName("grayTextColorValue")
    fun getGrayTextColor(): String? = grayTextColor

    @JvmName("navTextColorValue")
    fun getNavTextColor(): String? = navTextColor

    @JvmName("navImageColorValue")
    fun getNavImageColor(): String? = navImageColor

    @JvmName("navBackColorValue")
    fun getNavBackColor(): String? = navBackColor

    @JvmName("homeCellBackColorValue")
    fun getHomeCellBackColor(): String? = homeCellBackColor

    @JvmName("backGroundColorListsValue")
    fun getBackGroundColorLists(): RealmList<String> = backGroundColorLists

    /**
     * A null string prints inside its quotes, as themeName='null', while mainColor alone is
     * printed unquoted.
     */
    override fun toString(): String =
        "DataColorModel(_id=$_id, imagePath='$imagePath', themeName='$themeName', imageName='$imageName', " +
            "navBackColor='$navBackColor', navTextColor='$navTextColor', navImageColor='$navImageColor', " +
            "changeImageColor='$changeImageColor', lightWhiteBackColor='$lightWhiteBackColor', " +
            "backGroundColorLists=$backGroundColorLists, grayTextColor='$grayTextColor', " +
            "globalTextColor='$globalTextColor', homeCellBackColor='$homeCellBackColor', mainColor=$mainColor, " +
            "tabbarBackgroundColor='$tabbarBackgroundColor', tabbarSelectColor='$tabbarSelectColor', " +
            "tabbarUnselectColor='$tabbarUnselectColor')"
}
