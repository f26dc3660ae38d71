/*
 * Static pass-through to GoogleSignIn that returns null when no account has signed in on the
 * device, so callers must check for null before syncing.
 */
package signin

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * The Google account the fitness sync writes with.
 */
object SignInHelper {
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
}
