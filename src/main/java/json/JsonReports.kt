package json

import com.google.gson.Gson

/**
 * The JSON converter reports are written with.
 */
object JsonReports {
    @JvmField
    val converter: Gson = Gson()
}
