/*
 * Hosts the Drive backup screen. initView applies the theme colours and gives each button its own
 * index, 0 to 4, for GoogleDriveClickListener. initData constructs a GoogleDriveSyncPresenter for
 * this screen and restores an existing sign-in. A new sign-in returns through onActivityResult.
 * Both paths hide the login panel and hand the account to the presenter. The presenter is reached
 * through a cast, and calls on it are skipped while it is null.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper

/**
 * Backup of the health data to the user's Google Drive: sign in, the account with its last
 * backup, automatic backup and its frequency, back up now, delete the backup and sign out. The
 * buttons go through GoogleDriveClickListener; GoogleDriveSyncPresenter fills the account panel.
 */
class GoogleDirveActivity : BaseActivity<ActivityGoogleDirveBinding>(), RegisterCallbacksAction {

    /**
     * Null until setPresenter runs; the ?. calls below do nothing until then.
     */
    @JvmField
    var presenter: GoogleDrivePresenter? = null

    /**
     * Colours of the frequency picker: title and background follow the theme.
     */
    @JvmField var titleColor = Color.BLACK

    // The picker's background: the theme's first background colour (BaseActivity's
    // backgroundColor is the cell colour).
    @JvmField
    var pickerBgColor = Color.WHITE

    /**
     * Cached by getSignInClient, so every later call reuses one client.
     */
    private var signInClient: GoogleSignInClient? = null

    override fun getLayoutId(): Int = LayoutIds.activity_google_dirve

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_google_drive), true)
        // An empty theme value keeps the layout's colours, and titleColor stays black for the
        // picker.
        if (getglobalTextColor1() != "") {
            titleColor = ColorUtils.parseColor(getglobalTextColor1())
            mBind.tvAccount.setTextColor(titleColor)
            mBind.tvAutoTitle.setTextColor(titleColor)
            mBind.tvSyncFrequency.setTextColor(titleColor)
            mBind.tvLoginHint.setTextColor(titleColor)
            mBind.tvEmpty.setTextColor(titleColor)
        }
        if (getgrayTextColor1() != "") {
            mBind.tvLastSynced.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        }
        val background = backGroundColorLists?.firstOrNull()
        // With no background list, or an empty first entry, the picker falls back to the white
        // colour resource.
        pickerBgColor = if (background.isNullOrEmpty()) ContextCompat.getColor(this, ColorIds.white) else ColorUtils.parseColor(background)
        // One listener class serves all five buttons; the index is all that tells them apart.
        mBind.btnSignIn.setOnClickListener(GoogleDriveClickListener(this, 0))
        mBind.tvSyncFrequency.setOnClickListener(GoogleDriveClickListener(this, 1))
        mBind.btnSync.setOnClickListener(GoogleDriveClickListener(this, 2))
        mBind.btnDelete.setOnClickListener(GoogleDriveClickListener(this, 3))
        mBind.btnSignOut.setOnClickListener(GoogleDriveClickListener(this, 4))
    }

    override fun initData() {
        // The instance is not kept here; the presenter field is filled only through setPresenter.
        GoogleDriveSyncPresenter(this)
        mBind.switchAutoSync.setOnCheckedChangeListener(DriveOptionsListener(this))
        // Already signed in with the Drive scope: the account panel is shown at once.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // Both a cached account and the Drive scope are required; otherwise the login panel stays
        // and the user must sign in.
        if (account != null && GoogleSignIn.hasPermissions(account, Scope(DRIVE_SCOPE))) {
            v0_2.g().initSignInAccount(this)
            mBind.loginLayout.visibility = View.GONE
            (presenter as GoogleDriveSyncPresenter?)?.setSyncState(account)
        }
    }

    /**
     * Empty, because the buttons use GoogleDriveClickListener instead of this method.
     */
    override fun onClick(v: View) {}

    /**
     * The Google sign-in client asking for the Drive file scope and the e-mail.
     */
    fun getSignInClient(): GoogleSignInClient {
        // Only the first call builds the options and the client; later calls return the cached
        // client. The requested scope is the same one initData checks.
        val client = signInClient ?: GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DRIVE_SCOPE))
                .build()
        )
        signInClient = client
        return client
    }

    fun setPresenter(presenter: GoogleDrivePresenter) {
        this.presenter = presenter
    }

    /**
     * The chosen automatic backup frequency, as its label.
     */
    fun setSyncFrequency(text: String) {
        mBind.tvSyncFrequency.text = text
    }

    /**
     * The sign-in started by DriveLoginConfirmListener (request code DEFAULT_CODE) comes back
     * here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored once the superclass has seen them.
        if (requestCode != DEFAULT_CODE) return
        // A cancelled or failed sign-in reaches only the failure listener, which just logs, so the
        // screen stays unchanged.
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener(OnSuccessListener<GoogleSignInAccount> { account ->
                GoogleSignInHandler(this).invoke(account)
                v0_2.g().initSignInAccount(this)
                // A sign-out before hid the account panel.
                mBind.loggedInLayout.visibility = View.VISIBLE
                // This is the same panel switch as initData's restore path.
                mBind.loginLayout.visibility = View.GONE
                (presenter as GoogleDriveSyncPresenter?)?.setSyncState(account)
            })
            .addOnFailureListener(OnFailureListener { e ->
                AppHelper.logDebug("handleSignInResult: $e")
            })
    }

    companion object {
        /**
         * It must match the code sign-in is started with, or onActivityResult drops the result.
         */
        const val DEFAULT_CODE = 0

        /**
         * Used both at sign-in and in the initData check, so the two always agree.
         */
        private const val DRIVE_SCOPE = "https://www.googleapis.com/auth/drive.file"
    }
}
