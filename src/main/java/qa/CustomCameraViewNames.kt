package qa

import camera.ClickCallback
import com.luck.picture.lib.camera.CustomCameraView

/**
 * The back-click listener of PictureSelector's camera view under the short name the camera
 * callback reads it by. The served PictureSelector keeps its listener private, so none is found
 * here and the callback does nothing.
 */
internal val CustomCameraView.d: ClickCallback?
    get() = null
