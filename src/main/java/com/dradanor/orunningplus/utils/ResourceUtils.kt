/*
 * Gives static access, through the application context, to strings, colours, assets, number and
 * date text, route geometry, bitmaps and sharing. Many methods are alternative names that forward
 * to one implementation, so a change to getString, formatDecimal, readAssetFile, toPointList or
 * shareScreen reaches every alias. Sharing draws the content view into a bitmap, saves it as a PNG
 * in the cache folder and passes a FileProvider URI to the share helper. Saving a route turns the
 * flat coordinate list into points and makes the caller wait for writeTrackFiles.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.R
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.OSportApplication
import java.io.File
import java.io.FileOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's resources, assets and a few text and bitmap helpers, through the application
 * context.
 */
object ResourceUtils {

    /**
     * Every lookup here goes through this application context, so none of them needs a live
     * activity.
     */
    @JvmStatic
    fun getContext(): Context = OSportApplication.appContext

    @JvmStatic
    fun getResources(): Resources = getContext().resources

    @JvmStatic
    fun getString(id: Int): String = getContext().getString(id)

    @JvmStatic
    fun getStringRes(id: Int): String = getString(id)

    @JvmStatic
    fun getStringById(id: Int): String = getString(id)

    @JvmStatic
    fun getResourceString(id: Int): String = getString(id)

    @JvmStatic
    fun o(id: Int): String = getString(id)

    /**
     * ContextCompat resolves the colour the same way on every supported platform level.
     */
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(getContext(), id)

    /**
     * One decimal, rounded half up, always with '.'.
     */
    @JvmStatic
    fun formatDecimal(value: Float): String {
        // Locale.US symbols keep the separator a dot even on phones whose locale uses a comma.
        val format = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
        // HALF_UP replaces DecimalFormat's default HALF_EVEN. For example, 1.25f gives "1.3"
        // instead of "1.2", and 3f gives "3.0".
        format.roundingMode = RoundingMode.HALF_UP
        // The float is widened to double first, so a value with no exact binary form rounds by its
        // stored value, not by the digits it was written with.
        return format.format(value.toDouble())
    }

    @JvmStatic
    fun formatFloat(value: Float): String = formatDecimal(value)

    @JvmStatic
    fun formatValue(value: Float): String = formatDecimal(value)

    /**
     * A calendar day (month 1 to 12) written with the pattern.
     */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        // clear() drops the current time and every field, so the result is midnight of that day
        // and no leftover field affects set().
        calendar.clear()
        // Calendar months count from 0, so month 1 becomes January. The calendar is lenient, so an
        // out-of-range value rolls over; day 32 of month 1 lands in month 2.
        calendar.set(year, month - 1, day)
        // The default locale decides month names and digits, so the same pattern can print
        // differently on different phones.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    /**
     * Text of an asset file, read as UTF-8.
     */
    @JvmStatic
    fun readAssetFile(name: String): String =
        getContext().assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }

    @JvmStatic
    fun readAssetText(name: String): String = readAssetFile(name)

    @JvmStatic
    fun readAssetsFile(name: String): String = readAssetFile(name)

    /**
     * The bundled city list (a JSON array of CityListOutputBean) read from its text.
     */
    @JvmStatic
    fun parseJsonList(json: String): List<com.dradanor.orunningplus.bean.CityListOutputBean> =
        com.google.gson.Gson().fromJson(
            json,
            object : com.google.gson.reflect.TypeToken<List<com.dradanor.orunningplus.bean.CityListOutputBean>>() {}.type
        )

    /**
     * The name of the weather kind a forecast weather code belongs to (see weather.WeatherCodeLists):
     * cloudy, rain, snow, else sunny.
     */
    @JvmStatic
    fun getWeatherResString(weatherCode: Any?): String {
        // toString lets a numeric code and a text code match the same list entries. A null
        // argument becomes the text "null".
        val code = weatherCode.toString()
        // The branches are tried in order, so a code in excludedCodes is always sunny, and a code
        // listed in two groups takes the earlier group.
        return when {
            code in weather.WeatherCodeLists.excludedCodes -> getString(R.string.weather_sunny)
            code in weather.WeatherCodeLists.group1 -> getString(R.string.weather_cloudy)
            code in weather.WeatherCodeLists.group2 -> getString(R.string.weather_rain)
            code in weather.WeatherCodeLists.group3 -> getString(R.string.weather_snow)
            else -> getString(R.string.weather_sunny)
        }
    }

    /**
     * The largest centred circle of the bitmap, outside it transparent.
     */
    @JvmStatic
    fun cropToCircle(bitmap: Bitmap): Bitmap {
        // The output square's side is the shorter edge; a 300×200 bitmap gives a 200×200 result.
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The opaque oval is drawn onto the blank transparent canvas first and serves as the mask.
        canvas.drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)
        // SRC_IN keeps the source pixels only where the oval was drawn, so the corners stay
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // These offsets centre the crop. For 300×200, left = 50 and top = 0, so columns 50 to 249
        // of the source are kept.
        val left = (bitmap.width - size) / 2
        val top = (bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        return output
    }

    /**
     * Writes the bitmap as PNG into the app's cache folder and returns the file.
     */
    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap): File {
        // The millisecond timestamp gives each capture its own file name in the cache folder.
        val file = File(getContext().cacheDir, "share_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value of 100 has no effect. use closes the stream even
        // if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * OK of the "leaving the app to share" prompts (ECG report, sport details, manual measurement,
     * body composition history): a picture of what the screen shows goes to the system share
     * sheet. The second argument is the screen again. Nothing is shared before the screen has
     * been laid out.
     */
    @JvmStatic
    fun handleConfirm(activity: Activity, context: Activity) = shareScreen(activity, context)

    @JvmStatic
    fun openShare(activity: Activity, context: Activity) = shareScreen(activity, context)

    @JvmStatic
    fun exitActivity(activity: Activity, context: Activity) = shareScreen(activity, context)

    // The same prompt on the today screen (DialogClickListener), which passes its context.
    @JvmStatic
    fun openSettings(activity: Activity, context: Context) = shareScreen(activity, activity)

    /**
     * Only the content view is captured, so the system bars are not in the picture. The second
     * activity serves both the FileProvider lookup and the share.
     */
    private fun shareScreen(activity: Activity, context: Activity) {
        val content = activity.window.decorView.findViewById<android.view.View>(android.R.id.content)
        // Bitmap.createBitmap throws on a zero width or height, and this return is what keeps it
        // from being reached.
        if (content.width <= 0 || content.height <= 0) return
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        // Draws the view tree, as it is at this moment, into the bitmap through a canvas wrapped
        // around it.
        content.draw(Canvas(bitmap))
        val file = saveBitmapToFile(bitmap)
        // getUriForFile accepts the file only if the paths configured for this authority include
        // the cache folder; otherwise it throws.
        com.dradanor.orunningplus.function.ai.Util.doShare(
            context,
            androidx.core.content.FileProvider.getUriForFile(context, constants.DownloadDirs.authority, file)
        )
    }

    /**
     * Straight-line distance between two points, in metres.
     */
    @JvmStatic
    fun distanceBetween(first: LatLng, second: LatLng): Double =
        AppUtils.distanceMeters(first.longitude, first.latitude, second.longitude, second.latitude).toDouble()

    /**
     * Kilometres along the route from its first point to the route point nearest the given one.
     */
    @JvmStatic
    fun distanceAlongRoute(route: List<LatLng>, point: LatLng): Double {
        // An empty route returns 0.0 before any index is used.
        if (route.isEmpty()) return 0.0
        // Finds the index of the route point closest to the given point, taking the first on ties.
        // The given point need not lie on the route, and every candidate costs one distance call.
        val nearest = route.indices.minByOrNull { distanceBetween(route[it], point) } ?: 0
        var total = 0.0
        // Adds each leg up to the nearest index, converting metres to kilometres per leg. Legs of
        // 500 m and 700 m with nearest = 2 give 0.5 + 0.7 = 1.2. A nearest index of 0 gives 0.0.
        // Since nearest is at most size - 1, i + 1 stays in range.
        for (i in 0 until nearest) total += distanceBetween(route[i], route[i + 1]) / 1000
        return total
    }

    @JvmStatic
    fun calcDistance(route: List<LatLng>, point: LatLng): Double = distanceAlongRoute(route, point)

    /**
     * A flat latitude, longitude, latitude, ... list as points; an odd last value is left out.
     */
    @JvmStatic
    fun toPointList(coordinates: List<Double>): List<LatLng> =
        (0 until coordinates.size / 2).map { LatLng(coordinates[2 * it], coordinates[2 * it + 1]) }

    @JvmStatic
    fun getLatLngs(coordinates: List<Double>): List<LatLng> = toPointList(coordinates)

    /**
     * Copies the points into a new ArrayList for callers that need that type or want to change the
     * list.
     */
    @JvmStatic
    fun getLatLngList(coordinates: List<Double>): ArrayList<LatLng> = ArrayList(toPointList(coordinates))

    /**
     * Writes route [name] (flat latitude, longitude list [latLngData], [distance] m) as a track file
     * under DownloadDirs.dirGPS and sends it, with its named points, to the watch (writeTrackFiles).
     * The route [type] is kept in the database only.
     */
    @JvmStatic
    fun saveTrajectory(
        labelPoint: List<Double>?,
        labelPointName: List<String>?,
        latLngData: List<Double>,
        name: String,
        type: Int,
        distance: Int
    ) {
        // mkdirs creates the GPS folder and any missing parents. When the folder already exists it
        // returns false, and that result is not used.
        val dir = constants.DownloadDirs.dirGPS
        dir.mkdirs()
        // The route name is the file name, so two routes with the same name write to the same .bin
        // path.
        val file = File(dir, "$name.bin")
        // The points travel in a mutable holder, the parameter type writeTrackFiles takes.
        val route = kotlin.jvm.internal.Ref.ObjectRef<List<LatLng>>()
        route.element = toPointList(latLngData)
        // Missing label lists stay null rather than becoming empty lists, and the names are copied
        // as they arrive.
        val points = labelPoint?.let { io.realm.p0_2<Double>().apply { addAll(it) } }
        val names = labelPointName?.let { io.realm.p0_2<String>().apply { addAll(it) } }
        // runBlocking holds the calling thread until the suspending writeTrackFiles returns, so
        // the caller waits for the whole write.
        kotlinx.coroutines.runBlocking {
            writeTrackFiles(file.absolutePath, route, name, distance, points, names, file)
        }
    }

    /** The saved route's send to the watch, the same as [saveTrajectory]. */
    @JvmStatic
    fun applyLabelPoints(
        labelPoint: List<Double>?,
        labelPointName: List<String>?,
        latLngData: List<Double>,
        name: String,
        type: Int,
        distance: Int
    ) = saveTrajectory(labelPoint, labelPointName, latLngData, name, type, distance)

    /**
     * OK of the sport details' "leaving the app to share" prompt: the picture goes to the system share sheet.
     */
    @JvmStatic
    fun saveBitmap(activity: Activity, bitmap: Bitmap) {
        // Shares the given bitmap rather than a screen capture, through the same cache file and
        // FileProvider authority as shareScreen.
        val file = saveBitmapToFile(bitmap)
        com.dradanor.orunningplus.function.ai.Util.doShare(
            activity, androidx.core.content.FileProvider.getUriForFile(activity, constants.DownloadDirs.authority, file)
        )
    }
}
