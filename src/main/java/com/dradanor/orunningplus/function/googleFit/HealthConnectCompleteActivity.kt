/*
 * Shows the screen confirming that Health Connect setup is done. initView themes the toolbar,
 * texts and background from the current theme colours, puts the app name into the tip and
 * description strings, and wires the done button. It then passes
 * RealmTransactions.queryFirstUserInfo to db.writeBlocking and hands that result to
 * HealthConnectUserInfoWriter in a second writeBlocking call, so the user info is written each
 * time this view is built.
 */
package com.dradanor.orunningplus.function.googleFit

import com.dradanor.db.model.UserInfoModel
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.manager.RealmTransactions
import com.bumptech.glide.d.s as db
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.R.string as StringRes

class HealthConnectCompleteActivity : BaseActivity<ActivityHealthConnectCompleteBinding>() {
    companion object {
        const val FLAG_NONE = 0
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_complete
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, "", false)
        // Theming happens only when the theme defines globalTextColor; otherwise the layout keeps
        // its own colours.
        if (themeColor?.globalTextColor != null) {
            if (themeColor?.themeName == "white" && AppConfig.appStyleIsFIIT) {
                // 保持默认样式
            } else {
                //根据主题色设置背景
                val toolbarBGStr = themeColor?.navBackColor
                // An empty or null navBackColor falls back to the white resource colour; any other
                // value goes to Color.parseColor, which throws IllegalArgumentException for a
                // string it can't parse.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarBGStr == "" || TextUtils.isEmpty(toolbarBGStr)) ContextCompat.getColor(
                        this,
                        R.color.white
                    ) else Color.parseColor(
                        toolbarBGStr
                    )
                )
            }
            mBind.tvTip.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.tvDescription.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            // Exactly two colours give a left-to-right gradient; with one or three or more, only
            // the first colour is used as a flat background.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val grad = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                ) //创建drawable
                mBind.layoutRoot.background = grad
            } else {
                mBind.layoutRoot.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        mBind.btnDone.setOnClickListener(SwitchClickListener(this, 4))
        val appName: String =
            ColorUtils.getAppName(OSportApplication.getContext())

        // The app name is put into the string's format placeholder, so the same text resource
        // serves any app name.
        mBind.tvTip.text = resources.getString(StringRes.health_connect_complete_tip).format(appName)
        mBind.tvDescription.text =
            resources.getString(StringRes.health_connect_complete_description).format(appName)
        val userInfo = db.writeBlocking(RealmTransactions.queryFirstUserInfo)
        // The result is cast to UserInfoModel?: null passes through, but any other type throws
        // ClassCastException.
        db.writeBlocking(HealthConnectUserInfoWriter(userInfo as UserInfoModel?))
    }

    override fun onClick(v: View) {

    }
}
