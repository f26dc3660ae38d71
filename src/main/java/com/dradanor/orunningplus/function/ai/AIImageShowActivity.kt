/*
 * Shows one AI picture with its prompt and routes the back, save, share and use-as-dial buttons to
 * AIImageShowClickListener, each with its own number. imageUrl comes from the IMAGE_URL extra in
 * initInfo, and initView uses it to decide whether the picture is a web address or a saved file.
 * shareImageUri asks for confirmation with a dialog and sets isShared. onResume reads that flag to
 * show the rating dialog once after the user comes back.
 */
package com.dradanor.orunningplus.function.ai

import android.net.Uri
import android.util.Patterns
import android.view.View
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding

/**
 * One AI picture (a web URL from the prompt, or a saved file): save or share it, or take it into
 * the dial editor. AIImageShowClickListener does the work of each button.
 */
class AIImageShowActivity : BaseActivity<ActivityOpenaiImageShowBinding>() {

    /** IMAGE_URL: a web URL or the path of a saved picture. */
    var imageUrl: String? = null

    /** Set when the user leaves to share; the rating dialog follows on return. */
    var isShared = false

    override fun getLayoutId() = LayoutIds.activity_openai_image_show

    override fun initInfo() {
        imageUrl = intent.getStringExtra("IMAGE_URL")
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.ai_dial_title), true)
        mBind.includeToolbar.ivBack.setOnClickListener(AIImageShowClickListener(this, 0))
        mBind.btnSave.setOnClickListener(AIImageShowClickListener(this, 1))
        mBind.btnShare.setOnClickListener(AIImageShowClickListener(this, 2))
        mBind.btnUseDial.setOnClickListener(AIImageShowClickListener(this, 3))
        mBind.tvPrompt.text = intent.getStringExtra("PROMPT") ?: ""

        // A saved picture is shared by the save button; only a web picture has both.
        val isWeb = imageUrl != null && Patterns.WEB_URL.matcher(imageUrl!!).matches()
        // A null imageUrl, or a file path that fails the WEB_URL match, lands here.
        if (!isWeb) {
            mBind.btnSave.setText(StringRes.today_str_share)
            mBind.btnShare.visibility = View.GONE
        }
        Glide.with(this).load(imageUrl).into(mBind.ivImage)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        if (isShared) {
            // The flag is cleared before the dialog so it shows once per share, not on every later
            // resume.
            isShared = false
            scoreDialogShow(0)
        }
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Sharing leaves the app, so the user confirms first (ShareDialogListener).
         */
        @JvmStatic
        fun shareImageUri(activity: AIImageShowActivity, uri: Uri) {
            val dialog = activity.getDialog(
                activity, activity.getString(StringRes.reminder), activity.getString(StringRes.leave_app_share_tip)
            )
            activity.setDiologColor(dialog)
            dialog.setOnClickBottomListener(ShareDialogListener(dialog, activity, uri))
            // isShared is set as the dialog appears, before the user answers it.
            setOnDismis4Share(activity)
            dialog.show()
        }
    }
}

/**
 * Marks that the user left to share, so the screen asks for a rating when it comes back.
 */
fun setOnDismis4Share(activity: AIImageShowActivity) {
    activity.isShared = true
}
