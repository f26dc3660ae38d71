/*
 * Runs both halves of Strava authorization. mClickUriBind stores a random state under
 * STRAVA_AUTH_STATE and opens the authorize page. The redirect comes back as an intent, read in
 * initData or onNewIntent. handleRedirect then exchanges the code through StravaService on the IO
 * scheduler and handles the result on the main thread. isBound reads STRAVA_TOKEN; it drives the
 * labels in showState and the button's choice between finishing and authorizing.
 */
package com.dradanor.orunningplus.function.strava

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.RetrofitFactory
import app.log.AppHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

/**
 * Where Strava's authorization comes back ("xs://<package>/stravaRespone?code=..."): the code is
 * traded for the access and refresh token, stored as "STRAVA_TOKEN" and "REFRESH_TOKEN" the way
 * the token refresh stores them. The button connects again, or closes once connected.
 */
class StravaResponeActivity : BaseActivity<ActivityStravaResponeBinding>() {

    /**
     * Holds the one token request in flight. A new redirect disposes the old request, and
     * onDestroy disposes it before super so that no callback writes to mBind afterwards.
     */
    private var disposable: Disposable? = null

    override fun getLayoutId(): Int = LayoutIds.activity_strava_respone

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.strava_title), true)
        mBind.btnStravaBind.setOnClickListener(SwitchClickListener(this, 11))
        if (getglobalTextColor1() != "") {
            mBind.tvStravaState.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }
        // The progress bar shows only while a token request runs.
        mBind.pbStrava.visibility = View.GONE
        showState()
    }

    override fun initData() {
        handleRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the redirect rather than the intent that first started
        // the screen.
        setIntent(intent)
        handleRedirect(intent)
    }

    override fun onClick(v: View) {}

    /**
     * Trades the redirect's code for the tokens; a redirect without a code (refused), or without
     * the state issued when the page was opened, changes nothing.
     */
    private fun handleRedirect(intent: Intent?) {
        val code = intent?.data?.getQueryParameter("code") ?: return
        val state = PreferenceStore.getString("STRAVA_AUTH_STATE", "")
        if (state == "" || intent?.data?.getQueryParameter("state") != state) return
        // The stored state is cleared before the request. So handling the same redirect a second
        // time returns at the check above, and after a failed exchange the user must press the
        // button again.
        PreferenceStore.putAny("", "STRAVA_AUTH_STATE")
        mBind.pbStrava.visibility = View.VISIBLE
        disposable?.dispose()
        disposable = RetrofitFactory.instance.getRetrofit("https://www.strava.com").create(StravaService::class.java)
            .getToken(clientId(), AppDataSyncHelper.getStravaClientSecret(), code, "authorization_code")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ token ->
                // Stored as type, space, access token, like the refresh.
                PreferenceStore.putAny("${token.token_type} ${token.access_token}", "STRAVA_TOKEN")
                // If the response has neither token_type nor access_token, the template above
                // stores the text null null, which isBound counts as not bound. A missing refresh
                // token is stored as an empty string.
                PreferenceStore.putAny(token.refresh_token ?: "", "REFRESH_TOKEN")
                // Success hides the progress bar and redraws both labels from the stored token.
                mBind.pbStrava.visibility = View.GONE
                showState()
            }, { error ->
                AppHelper.logDebug("strava token  $error")
                mBind.pbStrava.visibility = View.GONE
                // On failure only the state text changes; the button keeps the text showState last
                // gave it.
                mBind.tvStravaState.setText(StringRes.strava_bind_failed)
            })
    }

    private fun isBound(): Boolean {
        val token = PreferenceStore.getString("STRAVA_TOKEN", "")
        // An empty value, the text null and the text null null all count as not connected.
        return token != "" && token != "null" && token != "null null"
    }

    private fun showState() {
        mBind.tvStravaState.setText(if (isBound()) StringRes.strava_bound else StringRes.strava_bind)
        mBind.btnStravaBind.setText(if (isBound()) StringRes.ok else StringRes.strava_bind)
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {

        /**
         * The app's Strava client id from the remote config, "0" when it has none.
         */
        private fun clientId(): String {
            val id: String = AppDataSyncHelper.getRemoteConfig("strava_client_id")
            return if (id.isEmpty()) "0" else id
        }

        /**
         * The button: closes the screen once connected, else opens Strava's authorization page,
         * which comes back here.
         */
        @JvmStatic
        fun mClickUriBind(activity: StravaResponeActivity, view: View) {
            if (activity.isBound()) {
                activity.finish()
                return
            }
            // Each press makes a new state and overwrites the stored one, so only a redirect from
            // the most recently opened page passes the check in handleRedirect.
            val state = UUID.randomUUID().toString()
            PreferenceStore.putAny(state, "STRAVA_AUTH_STATE")
            val uri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon()
                .appendQueryParameter("client_id", clientId())
                .appendQueryParameter("redirect_uri", "xs://" + activity.packageName + "/stravaRespone")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("approval_prompt", "auto")
                .appendQueryParameter("scope", "activity:write")
                .appendQueryParameter("state", state)
                .build()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
