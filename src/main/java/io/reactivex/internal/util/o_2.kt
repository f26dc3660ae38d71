package io.reactivex.internal.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ThumbnailUtils
import com.google.android.gms.common.Feature
import com.google.android.gms.location.zzo
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * List helpers: a list of one item, of several items or of an array's items, and a mutable list
 * of an array's items. Also trimmed text, two location service features and the variance of a
 * type argument.
 */
object o_2 {

    @JvmStatic
    fun <T> Y(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> Z(vararg elements: T): MutableList<T> = mutableListOf(*elements)

    /** The array's items; Java callers reach the same through the vararg form. */
    @JvmStatic
    @JvmName("arrayAsList")
    fun <T> Z(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> h(elements: Array<T>): List<T> = elements.asList()

    /** A list of the items given one by one. */
    @JvmStatic
    @JvmName("hOf")
    fun <T> h(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> c0(elements: Array<T>): MutableList<T> = mutableListOf(*elements)

    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun E(text: String): String = text.trim()

    /** The location service takes a last-location request with a callback registration. */
    @JvmField
    val c_3: Feature = zzo.zzj

    /** The location service takes a last-location request with a callback binder. */
    @JvmField
    val b_3: Feature = zzo.zzf

    @JvmStatic
    fun u(variance: Variance): yq.l_2 = when (variance) {
        Variance.IN_VARIANCE -> yq.l_2.IN
        Variance.OUT_VARIANCE -> yq.l_2.OUT
        Variance.INVARIANT -> yq.l_2.INV
    }

    /** The image scaled and centre-cropped to the dial shape's width and height. */
    @JvmStatic
    fun w(bitmap: Bitmap, shape: dial.DialBinInfo.Shape): Bitmap? =
        ThumbnailUtils.extractThumbnail(bitmap, shape.b_3, shape.c)

    /**
     * The dial preview: the image cut to [width] x [height] with the style background drawn over
     * it at the same size.
     */
    @JvmStatic
    fun x(bitmap: Bitmap, background: Bitmap, shape: dial.DialBinInfo.Shape, width: Int, height: Int): Bitmap {
        val preview = ThumbnailUtils.extractThumbnail(bitmap, width, height).copy(Bitmap.Config.ARGB_8888, true)
        Canvas(preview).drawBitmap(Bitmap.createScaledBitmap(background, width, height, true), 0f, 0f, null)
        return preview
    }
}
