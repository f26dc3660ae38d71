/*
 * Handles taps on the collapse switch of one dashboard section, chosen by kind. Every tap first
 * flips the shared Ref.BooleanRef and then applies the new value. True means collapsed: the switch
 * image becomes pull_hidden and the section's view is set to GONE. False restores drop_down and
 * VISIBLE. Because the flag lives in a BooleanRef, the caller and this listener share one mutable
 * value, so the caller can read the current state or hand the same ref to a new listener. Heart
 * rate and temperature hand the actual view changes to fragment.toggleChart.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.R.drawable as DrawableIds
import kotlin.jvm.internal.Ref

/**
 * checked must start out matching what is on screen, since each tap only inverts it. If it starts
 * true while the section is expanded, the first tap only swaps the image and leaves the view
 * visible.
 */
class SpecificCheckClickListener constructor(
    private val checked: Ref.BooleanRef,
    private val fragment: TodaySpecificFragment,
    kind: Int
) : View.OnClickListener {
    /**
     * Set from the constructor argument in init. Values 0 to 8 each pick a section, and any other
     * value, negative included, falls through to the body-composition branch.
     */
    private val kind: Int
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0, heart rate: the already flipped flag, imgSpecificHeartSwitch and
            // lcSpecificHr are handed to fragment.toggleChart.
            0 ->                 //心率
            {
                checked.element = !checked.element
                fragment.toggleChart(
                    checked.element,
                    fragment.mBind.imgSpecificHeartSwitch,
                    fragment.mBind.lcSpecificHr
                )
            }

            // Kind 1, sleep. Example: with checked false, a tap makes it true, so imageView13
            // shows pull_hidden and homeLinChartLayout becomes GONE; a second tap restores both.
            1 ->                 //睡眠
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView13.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.homeLinChartLayout.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView13.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.homeLinChartLayout.visibility =
                        View.VISIBLE
                }
            }

            // Kind 2, temperature, is handled like kind 0 through toggleChart.
            2 ->                 //体温
            {
                checked.element = !checked.element
                fragment.toggleChart(
                    checked.element,
                    fragment.mBind.imgSpecificTempSwitch,
                    fragment.mBind.lcSpecificTemp
                )
            }

            // Kind 3, blood oxygen, hides or shows two views together, bcSpecificBo and view1, so
            // both follow the same flag.
            3 ->                 //血氧
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.bcSpecificBo.visibility =
                        View.GONE
                    fragment.mBind.view1.visibility = View.GONE
                } else {
                    fragment.mBind.imgSpecificPoSwitch.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.bcSpecificBo.visibility =
                        View.VISIBLE
                    fragment.mBind.view1.visibility =
                        View.VISIBLE
                }
            }

            // Kinds 4 to 8 are blood pressure, stress, weight, ECG and blood glucose. Each pairs
            // one switch image with one view and follows the same collapsed-or-expanded rule.
            4 ->                 //血压
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView3.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.homePageBpView.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView3.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.homePageBpView.visibility =
                        View.VISIBLE
                }
            }

            5 ->                 // 压力
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView7.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.barChart2.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView7.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.barChart2.visibility =
                        View.VISIBLE
                }
            }

            6 ->                 // 体重
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView9.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.lineChart4.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView9.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.lineChart4.visibility =
                        View.VISIBLE
                }
            }

            7 ->                 // 心电
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView4.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.ecgShowView.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView4.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.ecgShowView.visibility =
                        View.VISIBLE
                }
            }

            8 ->                 // 血糖
            {
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imageView1.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.lineChart1.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imageView1.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.lineChart1.visibility =
                        View.VISIBLE
                }
            }

            else ->              // 身体成分
            {
                // Body composition is reached by kind 9 and by any value not matched above; the
                // flag is flipped first, as in every other branch.
                checked.element = !checked.element
                if (checked.element) {
                    fragment.mBind.imgBodyCompositionSwitch.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    fragment.mBind.bodyCompositionView.visibility =
                        View.GONE
                } else {
                    fragment.mBind.imgBodyCompositionSwitch.setImageResource(
                        DrawableIds.drop_down
                    )
                    fragment.mBind.bodyCompositionView.visibility =
                        View.VISIBLE
                }
            }
        }
        return
    }

    /**
     * Runs during construction, so kind is set before any click can arrive.
     */
    init {
        this.kind = kind
    }
}
