/*
 * Writes one SportStepModel per StepBean2 in stepList, each passed to u_2.o with the write scope,
 * and discards the results.
 */
package com.dradanor.orunningplus.manager

import app.bean.StepBean2
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import storage.RealmWriteScope

class SportStepsSaveBlock(private val sport: SportModel, private val stepList: ArrayList<StepBean2>) :
        (RealmWriteScope) -> Unit {
        override fun invoke(write: RealmWriteScope) {
                stepList.forEach {

                        SportStepModel().apply {
                                // Every row is linked to the sport by copying sport.sportId into
                                // index. An empty stepList writes nothing.
                                this.index = sport.sportId
                                this.startTime = it.startTime
                                this.consumeTime = it.consumeTime
                                this.step = it.step
                                this.distance = it.distance
                        }.also {step ->
                                u_2.o(write, step)
                        }
                }
        }
}
