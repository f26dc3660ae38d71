/*
 * Realm write block that fills in the missing abbreviations of saved clocks from the built list.
 * It reads two lists the activity holds, so it must run after allClocks is complete.
 */
package com.dradanor.orunningplus.function.worldClock

import so.RealmWriteScope

/**
 * Write block run once the zone list is built and its abbreviations are final: a saved clock that
 * has no abbreviation yet takes the one its zone has in the list, as a clock picked from the list
 * is saved with it.
 */
class TransformExtendBlock(private val activity: WorldClockAddActivity) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        for (saved in activity.savedClocks) {
            if (saved.abbreviation != "") continue
            val listed = activity.allClocks.firstOrNull { it.name == saved.name } ?: continue
            // The first listed clock with the same name wins. A saved clock with no listed match,
            // or with no live copy in this write, is skipped without error.
            val live = realm.findLatest(saved) ?: continue
            live.abbreviation = listed.abbreviation
        }
    }
}
