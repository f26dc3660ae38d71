/*
 * Resumes a suspended caller with null once StringUtils.checkFailure accepts the completed task;
 * if that call throws, resume is never reached.
 */
package com.dradanor.orunningplus.function.googleDrive

import app.dispatch.StringUtils
import java.lang.Void as DriveResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SyncCompletionCallback(
    private val continuation: Continuation<DriveResult?>
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        value.let { task ->
            StringUtils.checkFailure(task)
            continuation.resume(null)
        }
        return Unit
    }
}
