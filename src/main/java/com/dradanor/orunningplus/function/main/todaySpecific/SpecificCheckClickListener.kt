package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import kotlin.jvm.internal.Ref

/**
 * Expand/collapse toggle for one section of the today screen. The shared BooleanRef keeps the
 * state between clicks, and true means collapsed.
 */
class SpecificCheckClickListener constructor(
    private val checked: Ref.BooleanRef,
    private val fragment: TodaySpecificFragment,
    kind: Int
) : View.OnClickListener {
    /**
     * kind 0 to 8 selects a section. Any other value falls through to body composition.
     */
    private val kind: Int
    override fun onClick(v: View) {
        when (kind) {
            0 ->                 //心率
            {
                // Heart rate flips its state and hands it to the fragment's toggleChart together
                // with its switch icon and chart.
                checked.element = !checked.element
                fragment.toggleChart(
                    checked.element,
                    (fragment.mBind as FragmentTodaySpecificBinding).imgSpecificHeartSwitch,
                    (fragment.mBind as FragmentTodaySpecificBinding).lcSpecificHr
                )
            }

            1 ->                 //睡眠
            {
                checked.element = !checked.element
                // Collapsed shows pull_hidden and hides the view with GONE. Expanded shows
                // drop_down and makes the view VISIBLE again. The branches below repeat this
                // pattern with their own views.
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView13.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).homeLinChartLayout.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView13.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).homeLinChartLayout.visibility =
                        View.VISIBLE
                }
            }

            2 ->                 //体温
            {
                checked.element = !checked.element
                // Temperature uses the same toggleChart path as heart rate, with its own switch
                // and chart.
                fragment.toggleChart(
                    checked.element,
                    (fragment.mBind as FragmentTodaySpecificBinding).imgSpecificTempSwitch,
                    (fragment.mBind as FragmentTodaySpecificBinding).lcSpecificTemp
                )
            }

            3 ->                 //血氧
            {
                checked.element = !checked.element
                // Blood oxygen hides view1 together with the chart, so both must be switched in
                // the same step.
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imgSpecificPoSwitch.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).bcSpecificBo.visibility =
                        View.GONE
                    (fragment.mBind as FragmentTodaySpecificBinding).view1.visibility = View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imgSpecificPoSwitch.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).bcSpecificBo.visibility =
                        View.VISIBLE
                    (fragment.mBind as FragmentTodaySpecificBinding).view1.visibility =
                        View.VISIBLE
                }
            }

            4 ->                 //血压
            {
                checked.element = !checked.element
                // Blood pressure collapses only homePageBpView. The icon swap follows the same
                // rule.
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView3.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).homePageBpView.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView3.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).homePageBpView.visibility =
                        View.VISIBLE
                }
            }

            5 ->                 // 压力
            {
                checked.element = !checked.element
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView7.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).barChart2.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView7.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).barChart2.visibility =
                        View.VISIBLE
                }
            }

            6 ->                 // 体重
            {
                checked.element = !checked.element
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView9.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).lineChart4.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView9.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).lineChart4.visibility =
                        View.VISIBLE
                }
            }

            7 ->                 // 心电
            {
                checked.element = !checked.element
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView4.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).ecgShowView.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView4.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).ecgShowView.visibility =
                        View.VISIBLE
                }
            }

            8 ->                 // 血糖
            {
                checked.element = !checked.element
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView1.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).lineChart1.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imageView1.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).lineChart1.visibility =
                        View.VISIBLE
                }
            }

            else ->              // 身体成分
            {
                // Every kind outside 0 to 8 lands here.
                checked.element = !checked.element
                if (checked.element) {
                    (fragment.mBind as FragmentTodaySpecificBinding).imgBodyCompositionSwitch.setImageResource(
                        DrawableIds.pull_hidden
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).bodyCompositionView.visibility =
                        View.GONE
                } else {
                    (fragment.mBind as FragmentTodaySpecificBinding).imgBodyCompositionSwitch.setImageResource(
                        DrawableIds.drop_down
                    )
                    (fragment.mBind as FragmentTodaySpecificBinding).bodyCompositionView.visibility =
                        View.VISIBLE
                }
            }
        }
        return
    }

    init {
        this.kind = kind
    }
}
