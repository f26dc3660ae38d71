/*
 * Deletes each bean's imageFile; a failed delete returns false and is ignored.
 */
package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteTempImages(tempList: ArrayList<AIImageBean>){
    for (ai in tempList){
        ai.imageFile.delete()
    }
}
