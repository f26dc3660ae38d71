/*
 * Handles the privacy policy dialog's two buttons: the cancel button opens WebViewActivity on the
 * privacy policy page with a title while leaving the dialog up, and the OK button accepts only
 * when the checkbox flag in checkedRef is set, saving ppVersion under PP_VERSION before
 * dismissing.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import constants.DownloadDirs as Constants
import kotlin.jvm.internal.Ref
import app.log.AppHelper
import res.R as RU

/**
 * 隐私声明弹框回调监听
 */
class PrivacyPolicyDialogListener(
    val activity: MainActivity,
    val checkedRef:Ref.BooleanRef,
    val ppVersion: Float,
    val dialog: CommonDialog
)
    : CommonDialog.OnClickBottomListener {

    /**
     * 隐私声明弹框跳转网页
     */
    override fun onCancelClick() {
        AppHelper.logDebug("跳转到网页")

        val intent = Intent(OSportApplication.getContext(), WebViewActivity::class.java).apply {
            putExtra(Constants.INTENT_KEY_URL, ColorUtils.getPrivacyPolicyUrl())
            val title = OSportApplication.getContext().resources.getString(RU.string.settings_privacy_policy)
            putExtra("activity_action_title", title)
        }
        activity.startActivity(intent)

    }

    /**
     * 隐私声明-点击"同意"
     */
    override fun onOkClick() {
        // When the box is unchecked the tap is ignored, so the dialog stays open and no version is
        // saved.
        if (checkedRef.element) {
            PreferenceStore.putAny(ppVersion, "PP_VERSION")
            dialog.dismiss()
        }
    }
}
