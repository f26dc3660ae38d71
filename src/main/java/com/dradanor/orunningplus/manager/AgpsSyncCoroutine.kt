/*
 * Suspending callable that runs AgpsManager.syncAgps with the AgpsData captured at construction.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

internal class AgpsSyncCoroutine(
    private val agpsData: AgpsData
) {
    suspend operator fun invoke() {
        AgpsManager.syncAgps(agpsData)
    }

}
