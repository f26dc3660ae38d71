/*
 * Sets up a reminder screen where one of four day rows can be picked, colouring it from the
 * current theme and ticking the row saved under "REMINDTIMEDAY". All the work happens in initView,
 * because the other lifecycle overrides are empty. initView first reads the foreground package and
 * applies the theme's text, toolbar and background colours. A fixed black and white toolbar is
 * used when the theme is "white" and the package matches. It then tints the back arrow, gives the
 * back button and the four rows BirthdayWheelListener instances with indices 0 to 4, and finally
 * shows the one check mark that matches the stored value.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

class MessageRemindActivity : BaseActivity<ActivityMessageRemindCycleBinding>() {

    companion object {

        const val DEFAULT_INDEX = 0
    }


    override fun getLayoutId(): Int  = LayoutIds.activity_message_remind_cycle

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun initView() {


        // Foreground package name; it is compared to "com.dradanor.crivitwatch" below to switch to
        // a fixed black and white toolbar.
        val packageNamez= StringResourceUtils.getForegroundPackage(
            OSportApplication.appGlobals,
            r4_2.c_3
        );


        // Rows, toolbar and background are themed only when a global text colour exists; the
        // back-arrow tint and the check marks below still run without it.
        if (getThemeColor()?.globalTextColor!=null){

            mBind.tvRemindDay0.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRemindDay1.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRemindDay2.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvRemindDay3.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            // If themeName is null, the safe call yields null and equals("white") is false, so the
            // theme's nav text and nav background colours are used.
            if (getThemeColor()?.themeName.equals("white") && packageNamez.equals("com.dradanor.crivitwatch")) {

                mBind.toolbar.toolbarBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.appGlobals.appContext,
                        R.color.black
                    )
                )
                mBind.toolbar.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.appGlobals.appContext,
                        R.color.white
                    )
                )

            }else{
                mBind.toolbar.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.toolbar.toolbarBackground.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            }


            // The entry count comes from the theme's backGroundColorLists, but the colours
            // themselves are read through getBackGroundColorLists().
            if (getThemeColor()?.themeName != null) {
                val list = getThemeColor()?.backGroundColorLists?.size

                // Exactly two entries give a left-to-right gradient, for example first colour at
                // the left edge and second at the right. Any other count, including three or a
                // null size, uses only the first entry as a solid colour.
                if (list == 2) {
                    var colors= intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                    val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.layoutBackground.setBackground(gd)
                } else {
                    mBind.layoutBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }
            }

        }




        // The back arrow takes the theme's nav image colour unless that colour is the empty string
        // or the theme is "white".
        if (getThemeColor()?.navImageColor  != ""
        ){
            if (getThemeColor()?.themeName != "white"
            ){
                mBind.toolbar.ivBack.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            }
        }
        // This runs after the theme tint, so for this package a white arrow replaces any colour
        // set above.
        if (packageNamez.equals("com.dradanor.crivitwatch"))mBind.toolbar.ivBack.setColorFilter(
            ContextCompat.getColor(OSportApplication.appGlobals.appContext, R.color.white))

        mBind.toolbar.tvTitle.text =
            OSportApplication.appGlobals.appContext.resources.getString(StringRes.newTypeSetting_reminder)

        // The back arrow gets index 0 and day rows 0 to 3 get indices 1 to 4, all bound to this
        // activity. What each index triggers is decided inside BirthdayWheelListener.
        mBind.toolbar.ivBack.setOnClickListener(BirthdayWheelListener(this@MessageRemindActivity,0))
        mBind.tvRemindDay0.setOnClickListener(BirthdayWheelListener(this@MessageRemindActivity,1))
        mBind.tvRemindDay1.setOnClickListener(BirthdayWheelListener(this@MessageRemindActivity,2))
        mBind.tvRemindDay2.setOnClickListener(BirthdayWheelListener(this@MessageRemindActivity,3))
        mBind.tvRemindDay3.setOnClickListener(BirthdayWheelListener(this@MessageRemindActivity,4))


        // The stored value picks exactly one visible tick. An unset key reads as 0 and ticks row
        // 0; 1 and 2 tick rows 1 and 2. Every other value, such as 3, 7 or -1, falls to the last
        // branch and ticks row 3.
        if (PreferenceStore.getInt("REMINDTIMEDAY",0)==0){
            mBind.ivCheckDay0.visibility= View.VISIBLE
            mBind.ivCheckDay1.visibility=View.GONE
            mBind.ivCheckDay2.visibility=View.GONE
            mBind.ivCheckDay3.visibility=View.GONE
        }else if (PreferenceStore.getInt("REMINDTIMEDAY",0)==1){
            mBind.ivCheckDay0.visibility= View.GONE
            mBind.ivCheckDay1.visibility=View.VISIBLE
            mBind.ivCheckDay2.visibility=View.GONE
            mBind.ivCheckDay3.visibility=View.GONE

        }else if (PreferenceStore.getInt("REMINDTIMEDAY",0)==2){
            mBind.ivCheckDay0.visibility= View.GONE
            mBind.ivCheckDay1.visibility=View.GONE
            mBind.ivCheckDay2.visibility=View.VISIBLE
            mBind.ivCheckDay3.visibility=View.GONE
        }else {
            mBind.ivCheckDay0.visibility= View.GONE
            mBind.ivCheckDay1.visibility=View.GONE
            mBind.ivCheckDay2.visibility=View.GONE
            mBind.ivCheckDay3.visibility=View.VISIBLE
        }


    }



}
