/*
 * An eagerly created singleton returned by getInstance. exitApp holds no state and defers entirely
 * to AppUtils.exitApp.
 */
package manager

import com.blankj.utilcode.util.AppUtils

/**
 * Leaves the app as a whole.
 */
class AppManager private constructor() {

    /**
     * Finishes every open activity and ends the process.
     */
    fun exitApp() {
        AppUtils.exitApp()
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
