/*
 * Both functions ignore their argument and return null, the only value of type Void?.
 */
package androidx.camera.core

/**
 * ImageCapture's result mappings under the short names DispatchingCallback calls: both drop the
 * result once the step is done.
 */
object ImageCaptureLambdas {
    @JvmStatic
    fun h(done: Boolean): Void? = null

    @JvmStatic
    fun k(results: List<Void>): Void? = null
}
