/*
 * Copies abbreviations of already saved world clocks into the activity's displayClocks and
 * allClocks lists. Each saved clock is matched to display entries by name. Each match with a
 * non-null abbreviation is replaced in both lists by a fresh model that keeps the entry's own
 * fields, takes the saved abbreviation and has every flag false. The scope is not used; only the
 * activity's lists change.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import database.RealmWriteScope
import kotlin.collections.first
import app.log.AppHelper

class WorldClockSyncAction(val activity: WorldClockAddActivity): (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        activity.apply {
            if (savedClocks.isNotEmpty()){
                //同步已添加的世界时钟数据
                for (savedClock in savedClocks) {
                    for (worldClockBean in displayClocks) {
                        // savedClock!! throws if savedClocks holds a null entry.
                        if (savedClock!!.name == worldClockBean.name){
                            if (savedClock.abbreviation != null){
                                AppHelper.logDebug("输出worldClockBeanList=iv=${worldClockBean.name}+${worldClockBean.id}")
                                // The bean's id is used as its list index, so an entry with id 7
                                // must sit at position 7 in both lists; otherwise the wrong slot
                                // is replaced or IndexOutOfBoundsException is thrown.
                                displayClocks[worldClockBean.id] = WorldClockModel().apply {
                                    id = worldClockBean.id
                                    isOpen = false
                                    isPitchOn = false
                                    name = worldClockBean.name
                                    gmt = worldClockBean.gmt
                                    localizedName = worldClockBean.localizedName
                                    abbreviation = savedClock.abbreviation
                                    isCompile = false
                                }
                                allClocks[worldClockBean.id] = WorldClockModel().apply {
                                    id = worldClockBean.id
                                    isOpen = false
                                    isPitchOn = false
                                    name = worldClockBean.name
                                    gmt = worldClockBean.gmt
                                    localizedName = worldClockBean.localizedName
                                    abbreviation = savedClock.abbreviation
                                    isCompile = false
                                }
                            }
                        }
                    }
                    // Logged once per saved clock; first() throws NoSuchElementException if either
                    // list is empty.
                    AppHelper.logDebug("输出worldClockBeanList=${allClocks.first()}+${displayClocks.first()}++${savedClocks}+${allClocks.size}+${displayClocks.size}")
                }
            }
        }
    }
}
