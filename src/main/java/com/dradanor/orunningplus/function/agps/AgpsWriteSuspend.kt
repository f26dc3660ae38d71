/*
 * Passes the given AGPS data to AgpsManager.writeAgps from a suspending function, nothing more.
 */
package com.dradanor.orunningplus.function.agps

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.manager.AgpsManager

suspend fun agpsWriteSuspend(
    agpsData: AgpsData
) {

        AgpsManager.writeAgps(agpsData)
    
}
