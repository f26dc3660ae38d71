/*
 * Builds the FcAlarm list for one device inside a Realm write scope. invoke queries RemindModel
 * rows whose bleMac equals bleAddress and whose remind flag is false, converts each row and
 * appends it to the caller's sendList, which is not cleared first.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.valbelia.command.n_2
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.realmUpdate.AppCallbackHub
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

class AlarmListBuilderBlock(
    private val bleAddress: String,
    private val sendList: ArrayList<FcAlarm>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        // Counts converted rows from 0, so a gets 0, 1, 2 in query order.
        var i = 0
        (n_2.q(mutableRealm as k3_2, RemindModel::class, "bleMac == $0 AND remind == $1", bleAddress, false)
                as Iterable<RemindModel>)
            .forEach {
                val snedremind = FcAlarm(0).apply {
                    a = i
                    h = it.isEnable
                    e = it.startHour
                    f = it.startMin
                }

                var rePeatArr = "1111111".toCharArray()
                // Rotates repeat left by one character, so "0111110" becomes "1111100"; a null
                // repeat keeps seven '1's, and an empty one makes substring throw.
                it.repeat?.apply {
                    rePeatArr =
                        (substring(1) + substring(0, 1)).toCharArray()
                }

                var mRepeat = 0
                // Each '1' at position k passes bit k to updateBit, and every k is visited once.
                for (k in rePeatArr.indices) {
                    if (rePeatArr[k].toString() == "1") {
                        mRepeat = if (AppCallbackHub.isBitSet(
                                mRepeat,
                                k
                            )
                        ) AppCallbackHub.updateBit(mRepeat, k, false) else AppCallbackHub.updateBit(
                            mRepeat, k, true
                        )
                    }
                }
                snedremind.g = mRepeat;
                AppHelper.log(" it.repeat  " + it.repeat)
                AppHelper.log("rePeatArr  $rePeatArr")
                AppHelper.log("mRepeat  $mRepeat")
                AppHelper.log("snedremind  $snedremind")

                sendList.add(snedremind)
                i++
            }
    }
}
