/*
 * a ignores the CameraX it receives and always returns null, so a caller never gets a provider
 * from it.
 */
package androidx.camera.lifecycle

import androidx.camera.core.CameraX

/**
 * ProcessCameraProvider's start step under the short name DispatchingCallback calls. The provider
 * keeps its CameraX privately, so no provider is set up here.
 */
object ProcessCameraProviderLambdas {
    @JvmStatic
    fun a(cameraX: CameraX): ProcessCameraProvider? = null
}
