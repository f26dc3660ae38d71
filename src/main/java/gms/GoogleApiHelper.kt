package gms

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google Play services availability: 0 when usable, otherwise the ConnectionResult code
 * (1 missing, 2 update required, 3 disabled, 9 invalid ...).
 */
class GoogleApiHelper private constructor() {

    fun checkAvailability(context: Context): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    companion object {
        @JvmStatic
        val instance: GoogleApiHelper by lazy { GoogleApiHelper() }
    }
}
