/*
 * The screen collects a free-text suggestion and hands it to the system share sheet with
 * diagnostic lines appended. initData starts an asynchronous lookup of the Firebase installation
 * id, and DelegatingCallback later stores the result in installationId. The submit button goes
 * through SwitchClickListener, which confirms first, and shareSuggestion finally builds the text
 * and the chooser intent.
 */
package com.dradanor.orunningplus.function.help.suggestion

import android.content.Intent
import android.os.Build
import android.view.View
import app.dispatch.DelegatingCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils

/**
 * The suggestion form, opened from help and from the rating dialog's feedback answer. Sending
 * leaves the app: the text goes to the system share sheet with the app, watch and installation
 * details under it.
 */
class GiveSuggestionActivity : BaseActivity<ActivityGiveSuggestionBinding>() {

    /**
     * The Firebase installation id, set by DelegatingCallback kind 4 once it is known.
     */
    var installationId = ""

    override fun getLayoutId(): Int = LayoutIds.activity_give_suggestion

    override fun initInfo() {
    }

    override fun initView() {
        // The toolbar title is the same string that later becomes the share subject and the
        // chooser title.
        initToolbar(mBind.includeToolbar, getString(StringRes.help_suggestion), true)
        // SwitchClickListener case 5 checks the text and asks before leaving the app.
        mBind.tvSubmit.setOnClickListener(SwitchClickListener(this, 5))
        // The theme colour is optional, so with no theme or no text colour the field keeps the
        // layout's colour.
        getThemeColor()?.globalTextColor?.let {
            mBind.etSuggestion.setTextColor(ColorUtils.parseColor(it))
        }
    }

    /**
     * The id task is cast to Task<Any?> so that it can take DelegatingCallback. The id arrives
     * later, so a suggestion shared before the task completes ends with an empty "ID: " line.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        (FirebaseInstallations.getInstance().id as Task<Any?>).addOnCompleteListener(DelegatingCallback(this, 4))
    }

    override fun onClick(v: View) {
    }

    /**
     * Hands the suggestion to the system share sheet; SuggestionDialogListener calls this on OK.
     */
    fun shareSuggestion() {
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        // The message is built in this order: the typed text, a blank line, the app name and
        // version, the watch name and firmware version, the Android release and phone model, and
        // the installation id.
        val text = mBind.etSuggestion.text.toString() + "\n\n" +
                getString(StringRes.app_name) + " " + versionName + "\n" +
                device.bleName + " " + device.version + "\n" +
                "Android " + Build.VERSION.RELEASE + " " + Build.MODEL + "\n" +
                "ID: " + installationId
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringRes.help_suggestion))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // createChooser makes the system show the app picker every time, even when the user has a
        // default app for text/plain.
        startActivity(Intent.createChooser(intent, getString(StringRes.help_suggestion)))
    }
}
