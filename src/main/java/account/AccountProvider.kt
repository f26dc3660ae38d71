/*
 * Returns the shared AppConfig instance on every call; the object keeps no state of its own.
 */
package account

import com.dradanor.orunningplus.utils.AppConfig

/**
 * The build's customization flags (AppConfig) for the chart views.
 */
object AccountProvider {
    @JvmStatic
    fun getAccountManager(): AppConfig = AppConfig.getInstance()
}
