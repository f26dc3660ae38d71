/*
 * Realm-stored world clock entry carrying the fields the adapters read from WorldClockModel, plus
 * isOpen, isCompile and migrated.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmObject

open class WorldClockBean : RealmObject() {

    /**
     * Stays -1 until an id is assigned.
     */
    var id = -1

    var isOpen = false
    var isPitchOn = false //是否选定本地时区
    var name: String? = null//本地时区（id）
    var gmt: String? = null//格式化后的时区
    var localizedName: String? = null//本地化名称
    var abbreviation: String? = null//缩写
    var isCompile = false
    var migrated: Int = 0
    /**
     * Leaves migrated out of the text.
     */
    final override fun toString(): String {
        return "WorldClockBean(id=$id, isOpen=$isOpen, isPitchOn=$isPitchOn, name=$name, gmt=$gmt, localizedName=$localizedName, abbreviation=$abbreviation, isCompile=$isCompile)"
    }
}
