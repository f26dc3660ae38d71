/*
 * Shows the distance-goal step of the welcome flow. It has one wheel of distances from 1.0 to 30.0
 * in steps of 0.5, a second wheel of two unit labels, next and back buttons, and the same progress
 * header and optional theming as the other goal screens. The fragment reads the dark-mode flag and
 * the user record once, at construction, and keeps distanceGoal as a public field. It hands itself
 * and the distance list to MusicController for both wheels, using two different argument orders,
 * and hands itself plus a button index to GenderClickListener. initView needs mBind to be bound
 * already.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import java.util.ArrayList

class GoalsDistanceFragment :
    BaseFragment<FragmentDistanceBinding>() {
    /**
     * Captured once when the object is built, so a later theme change needs a new instance.
     */
    @JvmField
    val darkMode =
        AppHelper.getAccountManager().isDarkMode()
    @JvmField
    var distanceGoal = 5f
    /**
     * Loaded once at construction.
     */
    @JvmField
    val userInfo: UserInfoModel =
        CommonUtils.getCurrentUserInfo()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance
    }

    override fun initInjector() {}

    override fun initView() {
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        // Step 2 is highlighted and steps 1 and 3 are gray until the theming block below, which
        // can give all three one color.
        mBind.layoutProgress.tvStep2.setTextColor(
            textColor
        )
        mBind.layoutProgress.tvStep3.setTextColor(
            getBGGrayColor()
        )
        mBind.layoutProgress.tvStep1.setTextColor(
            getBGGrayColor()
        )
        AppHelper.logDebug("-------------------------   distance")

        // These buttons sit directly on this binding rather than in a nested button layout. The
        // integer 0 or 1 is the only thing that separates next from back for the shared listener
        // class.
        mBind.btnNext.setOnClickListener(GenderClickListener(this, 0))
        mBind.btnBack.setOnClickListener(GenderClickListener(this, 1))


        val options1Items = ArrayList<String>()
        // i runs 10, 15, ..., 300, giving 59 values. Dividing by 10 as a float gives labels "1.0",
        // "1.5" up to "30.0"; for example, i = 55 gives "5.5".
        for (i in 10..300 step 5) {
            val value = i.toFloat()
            options1Items.add((value / 10).toString())
        }

        // Two unit labels: the first comes from the kmdistanceunit resource and the second from
        // imdistanceunit, each fetched through a different helper. The unit wheel reports
        // positions in this list.
        val units: MutableList<String?> = arrayOf<String?>(
            StringResourceUtils.getString(
                OSportApplication.Companion,
                StringRes.kmdistanceunit,
                "getContext().resources.getString(id)"
            ),
            TodaySpecificHelper.getStringResource(
                StringRes.imdistanceunit,
                "getContext().resources.getString(id)"
            )
        )
            .toMutableList()


        //选项1
        mBind.wheelDistance.setTextXOffset(10) //设置距中间文字的距离
        mBind.wheelDistance.setLineSpacingMultiplier(2.0f)
        mBind.wheelDistance.setDividerType(MyWheelView.DividerType.FILL) //设置排列方式
        mBind.wheelDistance.setTextColorCenter(
            iconColor
        ) //中间字体颜色
        // Index 8 is i = 10 + 8 * 5 = 50, label "5.0", which matches the distanceGoal default.
        // Changing the range or the step moves this entry.
        mBind.wheelDistance.setCurrentItem(8)
        mBind.wheelDistance.setAdapter(ArrayWheelAdapter(options1Items))
        // The listener shares the adapter's list, so a selected index can be mapped back to its
        // label.
        mBind.wheelDistance.setOnItemSelectedListener(
            MusicController(
                this,
                options1Items,
            )
        )


        //选项2
        mBind.wheelUnit.setTextXOffset(10) //设置距中间文字的距离
        mBind.wheelUnit.setLineSpacingMultiplier(2.0f)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL) //设置排列方式
        mBind.wheelUnit.setTextColorCenter(
            iconColor
        ) //中间字体颜色
        // Non-cyclic, so the two units do not wrap around; no current item is set for this wheel.
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.setAdapter(ArrayWheelAdapter(units))
        // Same listener class with the arguments in the opposite order, which selects a different
        // constructor. It also receives the distance list, not the units list.
        mBind.wheelUnit.setOnItemSelectedListener(
            MusicController(
                options1Items,
                this,
            )
        )


        // Theming applies only when navBackColor1 is non-empty.
        if (navBackColor1 != "") {
            // In light mode a non-empty first background entry is parsed with Color.parseColor,
            // which throws on an unparsable string; otherwise the background is white.
            // R.color.white is from the imported library R class, not the app's aliased ColorIds.
            if (!darkMode) {
                //设置背景色
                val bgColor = backGroundColorLists?.get(0)
                mBind.rootLayout.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(
                            bgColor
                        )
                    ) Color.parseColor(
                        bgColor
                    ) else ContextCompat.getColor(AppGlobals.getContext(), R.color.white)
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        ColorIds.white_bg_color
                    )
                )
                mBind.layoutProgress.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
            }
            // Checked in both modes and run after the light-mode block, so a non-empty global text
            // color wins for the title and all step labels.
            if (getglobalTextColor1() != "") {
                //文字
                mBind.tvTitle.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                //进度条文案
                mBind.layoutProgress.tvStep3.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                mBind.layoutProgress.tvStep2.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )

                mBind.layoutProgress.tvStep1.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )

                //背景色
                if (backGroundColorLists?.size == 2) {
                    // Exactly two entries make a left-to-right gradient. One entry, or three or
                    // more, go to the else branch, which uses the first entry as a solid color.
                    // Both branches replace the light-mode background.
                    val bg = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColor(backGroundColorLists?.get(0)),
                            ColorUtils.parseColor(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.rootLayout.background = bg
                } else {
                    mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {}
    override fun viewResume() {}

    companion object {
        const val INITIAL_STATE = 0
    }
}
