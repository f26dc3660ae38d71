package location

import android.content.Context
import android.location.LocationManager

/**
 * Location state the device scan needs.
 */
object GlobalDependencies {
    /**
     * Whether the GPS or network location provider is on.
     */
    @JvmStatic
    fun isGPSOpened(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
