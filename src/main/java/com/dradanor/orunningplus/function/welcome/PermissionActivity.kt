/*
 * Shows the permission explanation screen, and all of its setup happens in initView, since
 * onClick, initData and initInfo are empty. initView tints the permission texts with the theme's
 * global text color and shows or hides the Android 12 section by SDK level. It also paints the
 * header from backGroundColorLists, then loads the launcher icon with rounded corners and wires
 * the confirm button. The tinting, visibility and header steps depend on getThemeColor(), and the
 * icon and button steps always run.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPermissionBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils

/**
 * Binds ActivityPermissionBinding, so every view below is reached through mBind rather than
 * findViewById.
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        // The layout id returned here is the activity_permission resource, which is expected to
        // match the ActivityPermissionBinding type parameter.
        return LayoutIds.activity_permission
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun initView() {
        // The comparison is with the empty string, so a null theme also enters this block, because
        // the safe call yields null and null != "" is true. Only an explicitly empty
        // globalTextColor skips it, and then the tinting, the Android 12 visibility and the header
        // styling are all left as the layout defines them.
        if(getThemeColor()?.globalTextColor != ""){
            // Each label goes through the helper with this activity as context, so any change to
            // how permission text is themed belongs in TodaySpecificHelper.
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvTitle, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText11, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText4, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText3, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText16, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText14, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText8, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText7, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText13, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText12, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText6, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText5, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText2, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText1, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText15, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText14, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText10, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvPermissionText9, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvAndroid12Content, this)
            TodaySpecificHelper.setPermissionDialogThemeTextColor(getThemeColor()?.globalTextColor, mBind.tvAndroid12Title, this)
            // tvHint is colored directly with the parsed theme color instead of going through the
            // helper.
            mBind.tvHint.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // these entries only apply from Android 12 on
            if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.S){
                // From API 31 on, the title, content and viewAndroid12 are shown. Below that, GONE
                // removes them from the layout so they leave no empty space.
                mBind.tvAndroid12Content.visibility = View.VISIBLE
                mBind.tvAndroid12Title.visibility = View.VISIBLE
                mBind.viewAndroid12.visibility = View.VISIBLE
            }else{
                mBind.tvAndroid12Content.visibility = View.GONE
                mBind.tvAndroid12Title.visibility = View.GONE
                mBind.viewAndroid12.visibility = View.GONE
            }

            // The header is restyled only when the theme has a non-empty name, and this check is
            // nested inside the text color check.
            if(getThemeColor()?.themeName != ""){
                // With exactly two entries, for example [A, B], the header gets a left-to-right
                // gradient from A to B. Any other size uses only the first entry as a flat color.
                if (backGroundColorLists?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.parseColor(backGroundColorLists?.get(0))
                    colors[1] = ColorUtils.parseColor(backGroundColorLists?.get(1))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.headerView.background = gradientDrawable
                } else {
                    mBind.headerView.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }

        // RoundedCorners(50) rounds the decoded launcher bitmap with a 50-pixel corner radius
        // before Glide puts it into ivAppIcon.
        val path = RequestOptions.bitmapTransform(RoundedCorners(50))
        Glide.with(this).load(DrawableIds.ic_launcher).apply(
            path
        ).into(mBind.ivAppIcon)
        // The confirm button is handled by SwitchClickListener with this activity and the code 15.
        // This listener is set whatever the theme.
        mBind.btnConfirm.setOnClickListener(SwitchClickListener(this, 15))
    }


}
