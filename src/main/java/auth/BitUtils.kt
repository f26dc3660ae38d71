/*
 * A static wrapper over GoogleSignIn.getLastSignedInAccount, which gives null when no account has
 * signed in on this device.
 */
package auth

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * The Google account the Drive backup signs in with.
 */
object BitUtils {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
}
