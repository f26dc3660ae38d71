/*
 * Lets the user type the text of one quick reply, filling the box with the existing text when a
 * model arrives in the "QuickReply" intent extra. initView applies the theme, sets the title, and
 * attaches the back, save, text-change and key listeners. The save listener receives the model,
 * which is null when no extra was passed, together with this activity. The other lifecycle methods
 * add nothing of their own.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.function.ai.TextChangeWatcher
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.function.main.textRemind.RemindKeyListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.R.string as StringRes

class QuickReplyEditActivity : BaseActivity<ActivitySettingsQuickReplyEditBinding>() {
    /**
     * Starts false for each new screen; nothing in this class writes it, so any change comes
     * through the public property.
     */
    var hasChanges = false // 是否有修改标志

    override fun getLayoutId() = LayoutIds.activity_settings_quick_reply_edit

    override fun initView() {
        if (themeColor?.globalTextColor != null) {
            // Uses the same theme rules as the list screen: the header is recoloured unless the
            // user is logged in with the "white" theme, and empty nav colours fall back to white.
            if (!AppHelper.getAppConfig().isLogin || themeColor?.themeName != "white") {
                mBind.topBackground.setBackgroundColor(
                    if (themeColor?.navBackColor.isNullOrEmpty()) Color.WHITE else themeColor?.navBackColor!!.toColorInt()
                )
                mBind.titleText.setTextColor(
                    if (themeColor?.navTextColor.isNullOrEmpty()) Color.WHITE else themeColor?.navTextColor!!.toColorInt()
                )
            }
            mBind.inputText.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // The hint uses the same colour as the typed text.
            mBind.inputText.setHintTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Two background colours give a left-to-right gradient; otherwise a non-empty theme
            // name fills the background with the first colour only.
            if (!backGroundColorLists.isNullOrEmpty() && backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1)), // 结束颜色
                    )
                )
                mBind.gradientBackground.background = gradientDrawable
            } else {
                if (themeColor?.themeName != "") {
                    mBind.gradientBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
        // A null image colour still tints the back button white; an empty one or the "white" theme
        // leaves it untinted.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") mBind.backButton.setColorFilter(
            if (themeColor?.navImageColor.isNullOrEmpty()) Color.WHITE else themeColor?.navImageColor!!.toColorInt()
        )
        mBind.titleText.text = AppGlobals.appContext.resources.getString(StringRes.settings_quick_reply)

        var model =
            intent.getParcelableExtra<QuickReplyModel>("QuickReply")
        // A model with an empty or null name leaves the box empty, so the hint shows just as it
        // does for a new reply.
        if (model != null) {
            // 填充现有数据
            if (!model.name.isNullOrEmpty()) mBind.inputText.setText(model.name)
        }

        // 设置返回按钮
        mBind.backButton.setOnClickListener(SwitchClickListener(this, 10))

        // 设置保存按钮
        mBind.saveButton.setOnClickListener(
            com.google.android.material.snackbar.a_2(
                17,
                model,
                this
            )
        )

        // The listeners are attached after any prefill, so the setText above does not reach the
        // TextChangeWatcher.
        mBind.inputText.addTextChangedListener(TextChangeWatcher(this, 4))
        mBind.inputText.setOnKeyListener(RemindKeyListener(this, 1))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {

    }



    companion object {
        const val EDIT_DEFAULT_INDEX = 0
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
