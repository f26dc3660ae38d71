/*
 * Every key below equals "url", and every folder field is the one File chosen as rootDir; dirGPS
 * is its only subfolder. Folder values are fixed on first use of the object, while authority and
 * the package name are read from the context on each access.
 */
package constants

import com.dradanor.orunningplus.OSportApplication
import java.io.File

/**
 * Intent keys shared by the screens that open a web page, and the folders the app keeps its
 * downloads and exports in.
 */
object DownloadDirs {
    /**
     * The address a web screen opens.
     */
    const val EXTRA_URL = "url"
    /**
     * All of these equal EXTRA_URL, so an intent written with any of them can be read with any
     * other.
     */
    const val KEY_URL = EXTRA_URL
    const val WEB_URL = EXTRA_URL
    const val URL_KEY = EXTRA_URL
    const val INTENT_KEY_DATA = EXTRA_URL
    const val INTENT_KEY_URL = EXTRA_URL
    const val URL = EXTRA_URL

    @JvmField
    val urlExtraKey = EXTRA_URL

    /**
     * Authority of the app's file provider, as the manifest declares it.
     */
    @JvmStatic
    val authority: String
        get() = OSportApplication.appContext.packageName + ".provider"

    /**
     * This build's package, as it appears among the notification listeners.
     */
    @JvmStatic
    val notificationPackage: String
        get() = OSportApplication.appContext.packageName

    /**
     * Just the package name; no separator is added.
     */
    @JvmStatic
    val packageSeparator: String
        get() = notificationPackage

    /**
     * The app's own folder on shared storage, or its private files folder when there is none.
     * Set when this holder is first used, which is after the application has started.
     */
    @JvmField
    val rootDir: File = OSportApplication.appContext.let { it.getExternalFilesDir(null) ?: it.filesDir }

    /**
     * The same File object as rootDir, so changing rootDir moves all of these aliases with it.
     */
    @JvmField
    val root: File = rootDir

    @JvmField
    val baseDir: File = rootDir

    @JvmField
    val base: File = rootDir

    @JvmField
    val dir: File = rootDir

    @JvmField
    val directory: File = rootDir

    @JvmField
    val exportDir: File = rootDir

    /**
     * Where downloaded GPS and sport files go.
     */
    @JvmField
    val dirGPS: File = File(rootDir, "GPS")
}
