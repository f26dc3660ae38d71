/*
 * Handles a sign-in result by passing the activity to initSignInAccount, then logging success and
 * the account's email wrapped as an Account of type com.google.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.accounts.Account
import app.log.AppHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.sessions.v0_2

class GoogleSignInHandler(
    private val activity: GoogleDirveActivity
) : Function1<GoogleSignInAccount?, Any> {
    override fun invoke(value: GoogleSignInAccount?): Any {
        value.let { account ->
            v0_2.g().initSignInAccount(this.activity)
            AppHelper.logError("handleSignInResult: 登陆成功")
            // The !! throws NullPointerException on a null result, after the init call and the
            // first log have already run.
            AppHelper.logError("handleSignInResult: ${account!!.email?.let { Account(it, "com.google") }}")
        }
        return Unit
    }
}
