/*
 * Wraps the deletion of the given history images as a suspend function of a CoroutineScope; invoke
 * hands tempList to the scope's clearTempImages.
 */
package com.dradanor.orunningplus.function.ai

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the files of the images removed from the history list.
 */
class DeleteImagesWork(private val tempList: ArrayList<AIImageBean>) : suspend (CoroutineScope) -> Unit {
    /**
     * Also accepts a Continuation, which it does not keep.
     */
    constructor(tempList: ArrayList<AIImageBean>, completion: Continuation<*>?) : this(tempList)

    override suspend fun invoke(scope: CoroutineScope) = scope.clearTempImages(tempList)
}
