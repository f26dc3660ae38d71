/*
 * Every Realm helper forwards to RealmObjectHelper, so several names share one body. isAttached
 * equals isManaged, isValidUser and isWeatherSaveable equal isValid, versionOf and stateOf equal
 * version, and getPrimaryKey equals objectKey. The suspend helpers must run inside a coroutine.
 * The bitmap helpers return new ARGB_8888 bitmaps and leave their input as it was.
 */
package peldavan

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import io.reactivex.rxjava3.core.CompletableSource
import io.realm.kotlin.internal.RealmObjectHelper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.await
import kotlin.math.abs
import kotlin.math.min

/**
 * Small helpers shared by the models and the screens: the managed state of Realm objects, a few
 * coroutine and bitmap helpers and plain arithmetic.
 */
object RealmUtils {

    /** True when obj is stored in an open Realm. */
    @JvmStatic
    fun isManaged(obj: Any?): Boolean = RealmObjectHelper.isManaged(obj)

    /** True when obj is stored and still there (not deleted, Realm not closed). */
    @JvmStatic
    fun isValid(obj: Any?): Boolean = RealmObjectHelper.isValid(obj)

    /**
     * The same call as isManaged, kept under the name its callers use.
     */
    @JvmStatic
    fun isAttached(obj: Any?): Boolean = RealmObjectHelper.isManaged(obj)

    /**
     * The same check as isValid, applied to a user object.
     */
    @JvmStatic
    fun isValidUser(user: Any?): Boolean = RealmObjectHelper.isValid(user)

    /**
     * The same check as isValid, applied to a weather object.
     */
    @JvmStatic
    fun isWeatherSaveable(weather: Any?): Boolean = RealmObjectHelper.isValid(weather)

    /** The Realm version obj was read at; null when unmanaged. */
    @JvmStatic
    fun version(obj: Any?): Long? = RealmObjectHelper.version(obj)

    /**
     * The same call as version.
     */
    @JvmStatic
    fun versionOf(obj: Any?): Long? = RealmObjectHelper.version(obj)

    /**
     * The same call as version, so it gives the Realm version and not any other state.
     */
    @JvmStatic
    fun stateOf(obj: Any?): Long? = RealmObjectHelper.version(obj)

    /** The key of obj's stored row; null when unmanaged. */
    @JvmStatic
    fun objectKey(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)

    /**
     * Gives the stored row's object key, as objectKey does; it does not read any field of the
     * model.
     */
    @JvmStatic
    fun getPrimaryKey(obj: Any?): Long? = RealmObjectHelper.objectKey(obj)

    /** A job whose children fail on their own, for long-lived scopes. */
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()

    /**
     * Suspends without blocking the thread. Cancelling the coroutine ends the wait with a
     * CancellationException.
     */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Suspends until the operation completes; its error is thrown here. */
    @JvmStatic
    suspend fun awaitCompletion(operation: CompletableSource) = operation.await()

    /** Distance over time, e.g. metres and seconds give metres per second. */
    @JvmStatic
    fun calculateSpeed(distance: Number, seconds: Number): Double = distance.toDouble() / seconds.toDouble()

    /**
     * Floating-point division, so a zero divisor gives Infinity or NaN and does not throw. For
     * example, 5 / 0 gives Infinity and 0 / 0 gives NaN; calculateSpeed behaves the same way.
     */
    @JvmStatic
    fun divide(dividend: Number, divisor: Number): Double = dividend.toDouble() / divisor.toDouble()

    /** Two text colours: the first for the checked item, the second for the others. */
    @JvmStatic
    fun colorStateListOf(colors: IntArray): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        colors
    )

    /** The largest centred circle of bitmap, outside transparent. */
    @JvmStatic
    fun toRoundBitmap(bitmap: Bitmap): Bitmap {
        // The output is a square whose side is the shorter side of the input; a 200x300 bitmap
        // gives 200.
        val size = min(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP would repeat edge pixels past the source, but after the shift below the circle
        // stays inside the source.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(android.graphics.Matrix().apply {
                // Moves the source so its centre meets the output's centre. For 200x300, x moves
                // by 0 and y by -50, so rows 50 to 249 are drawn.
                setTranslate(-(bitmap.width - size) / 2f, -(bitmap.height - size) / 2f)
            })
        }
        // Draws a circle of radius size/2 in the middle of the square. A new ARGB_8888 bitmap
        // starts fully transparent, so the corners stay clear.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return output
    }

    /** A round size x size avatar with text (one letter) in white, centred on a grey disc. */
    @JvmStatic
    fun createTextAvatar(size: Int, text: String): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = Color.GRAY
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        // The text height is half the avatar's size, for example 48 for a 96-pixel avatar.
        textPaint.textSize = size / 2f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.getTextBounds(text, 0, text.length, Rect())
        val metrics = textPaint.fontMetrics
        // ascent is negative, so (|ascent| - descent) / 2 is how far below the centre the baseline
        // must sit to centre the text vertically. For example, ascent -40 and descent 10 give 15.
        val baseLine = (abs(metrics.ascent) - metrics.descent) / 2f
        // Align.CENTER makes x the horizontal middle of the text, so size/2 centres it across; an
        // empty text draws nothing over the disc.
        canvas.drawText(text, size / 2f, baseLine + size / 2f, textPaint)
        return bitmap
    }
}
