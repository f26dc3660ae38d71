/*
 * Suspending callable that runs AgpsManager.resetAgps with the AgpsData captured at construction.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData

internal class AgpsResetCoroutine(
    private val agpsData: AgpsData
) {
    suspend operator fun invoke() {
        AgpsManager.resetAgps(agpsData)
    }

}
