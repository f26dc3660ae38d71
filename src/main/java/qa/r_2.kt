/*
 * Extends the library's selection model so that photo pages can configure it through short names.
 * Each method calls one setter and returns that setter's result, so calls still chain. Methods
 * with a parameter pass it straight through, while the others fix one value that every caller
 * wants, such as four thumbnails per row or a square crop. b_3 fetches the library's shared
 * settings object on each read rather than holding its own.
 */
package qa

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's selection model under the short names the photo pages call: each is the
 * library setter it stands for; those without an argument pass the value every caller wants.
 */
class r_2(selector: PictureSelector, chooseMode: Int) : PictureSelectionModel(selector, chooseMode) {

    /** The selection settings this model fills in. */
    val b_3: PictureSelectionConfig get() = PictureSelectionConfig.getInstance()

    fun K(count: Int) = maxSelectNum(count)
    fun A(engine: ImageEngine) = imageEngine(engine)
    fun L(count: Int) = minSelectNum(count)
    fun C() = imageSpanCount(4)
    /**
     * mode is passed through unchanged, so the library's own single or multiple selection
     * constants apply.
     */
    fun a0(mode: Int) = selectionMode(mode)
    fun V(enable: Boolean) = isPreviewImage(enable)
    fun W(enable: Boolean) = isCamera(enable)
    fun p() = isZoomAnim(true)
    fun F(enable: Boolean) = isEnableCrop(enable)
    fun B() = isCompress(true)
    fun J() = synOrAsy(true)
    /**
     * A 1:1 ratio keeps the crop frame square.
     */
    fun e0() = withAspectRatio(1, 1)
    fun b0() = hideBottomControls(true)
    fun o(enable: Boolean) = freeStyleCropEnabled(enable)
    fun l(show: Boolean) = showCropFrame(show)
    fun y() = showCropGrid(true)
    fun z() = isOpenClickSound(false)
    fun H(enable: Boolean) = circleDimmedLayer(enable)
    fun u() = isGif(false)
    fun k(enable: Boolean) = isDragFrame(enable)
    fun c0() = rotateEnabled(true)
    fun d0() = scaleEnabled(true)
    fun R() = isPreviewEggs(false)
    fun U() = cutOutQuality(90)
    fun M() = minimumCompressSize(100)
    fun g0() = isWithVideoImage(false)
    fun Y() = isReturnEmpty(false)
    fun Z() = isSingleDirectReturn(false)
    fun G(enable: Boolean) = isOriginalImageControl(enable)

    /** Opens the picker; the result comes back to onActivityResult with CHOOSE_REQUEST (188). */
    fun s() = forResult(PictureConfig.CHOOSE_REQUEST)
}
