package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until every listed file has been handled on the IO dispatcher.
 */
suspend fun CoroutineScope.clearTempImages(tempList: ArrayList<AIImageBean>){
    // Temporary image files are deleted off the main thread
    withContext(Dispatchers.IO) {
        deleteTempImages(tempList)
    }
}
