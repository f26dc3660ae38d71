/*
 * Displays one day's weight details: the newest stored weight for currDay, its change from the
 * previous entry, a progress bar and the target weight, all in the unit held under
 * CURR_UNIT_WEIGHT. Weights are kept in kilograms and converted only for display. formatWeight and
 * formatTargetWeight build the text, refreshWeightViews queries the store and fills the value
 * views, and refreshUnitLabels writes the unit names. initView runs both refreshes once, and an
 * event_change_unit message re-reads the unit and repeats them. A TodayDate message only moves
 * currDay and the date selector; the EventBus subscription lasts from onStart to onDetach.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtil
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import events.EventMessage
import app.log.AppHelper
import app.seekbar.ClickListener
import app.seekbar.DayTimeListener
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WeightDetailDayFragment :
    BaseFragment<FragmentWeightDeatailDayBinding>(),
    SeekBar.OnSeekBarChangeListener,
    BaseView{


     /**
      * Newest weight in kilograms for currDay, taken from the first element of the descending
      * query; an empty query leaves the value from the previous refresh.
      */
     var average : Float=0f
     /**
      * Second-newest weight in kilograms, written only when the query returns at least two
      * entries; a shorter result leaves the old value, which the change branch then skips because
      * it also needs two entries.
      */
     var before : Float=0f
     var selectedPos : Int=0

    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var mListState = ArrayList<Int>()
    //当前选则时间
    var currDay = Date()

    /**
     * Current user's profile, loaded once in the init block; its weight is shown when the day has
     * no records.
     */
    private val userInfo: UserInfoModel
    private var repo = UserDataRepository.sharedInstance


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun initInjector() {
        mBind.dateSelectView.setListener(DayTimeListener(this))

    }

    companion object {
        const val ZERO_VALUE = 0
    }

    // weight unit: 0 = kg, 2 = st, otherwise lb
    private var unitType: Int = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)

    init {
        // Runs during construction, after the fields declared above it and before offsetList, so
        // userInfo is set before any method reads it.
        userInfo = CommonUtils.getCurrentUserInfo()
    }

    private var offsetList = ArrayList<Long>()


    /**
     * Converts a kilogram target to display text. kg is printed unrounded, stones multiply by
     * 0.15747312 with pattern "0.00", and pounds divide by 0.45359236 with pattern "0.0". Example:
     * 70 gives about 11.023 stones or 154.32 pounds before rounding. Unlike formatWeight, stones
     * appear here as a plain decimal, not as stones and pounds.
     */
    fun formatTargetWeight(weight: Float): String {

        val userWeight = userInfo.weight


        var showWeightNormalW = if (unitType == 0) {
            CommonUtils.floatToString(weight)
        } else if (unitType == 2) {
            CommonUtils.floatToString(
                AppHelper.roundFloat(
                    weight * 0.15747312f,
                    "0.00"
                )
            )

        } else {
            //kg/0.4536
            CommonUtils.floatToString(
                AppHelper.roundFloat(
                    weight / 0.45359236f, "0.0"
                )
            )

        }


        return showWeightNormalW


    }

    /**
     * Writes the same unit name into all four label views; unit 2 uses a literal "st" while kg and
     * lb come from resources. It sets no view that refreshWeightViews sets, so the two can run in
     * either order.
     */
    fun refreshUnitLabels() {
        if (unitType == 0) {
            mBind.valueText.text = ResourceUtils.getString(R.string.kg)
            mBind.timeText.text = ResourceUtils.getString(R.string.kg)
            mBind.unitText.text = ResourceUtils.getString(R.string.kg)
            mBind.dateText.text = ResourceUtils.getString(R.string.kg)
        } else if (unitType == 2) {
            mBind.valueText.text = "st"
            mBind.timeText.text = "st"
            mBind.unitText.text = "st"
            mBind.dateText.text = "st"
        } else {
            mBind.valueText.text = ResourceUtils.getString(R.string.lb)
            mBind.timeText.text = ResourceUtils.getString(R.string.lb)
            mBind.unitText.text = ResourceUtils.getString(R.string.lb)
            mBind.dateText.text = ResourceUtils.getString(R.string.lb)
        }
    }

    fun refreshWeightViews() {
        // Index 0 of this newest-first result is the value displayed and index 1 is the one it is
        // compared with.
        val weightList = HealthDataDao.queryWeightsDescending(currDay)


        val calendar = Calendar.getInstance()
        calendar.time = currDay
        calendar.set(Calendar.DAY_OF_MONTH, -1)
        val lastStart = calendar.time

        if (weightList.isNotEmpty() && weightList.size > 1) {
            before = weightList.get(1).weight
        }
        if (weightList.isNotEmpty()) {
            // Change is the first entry minus the entry at index 1 of the descending list.
            average = weightList.first().weight

            // Bar range depends on the unit, and progress is the truncated converted weight. 70 kg
            // gives 70 of 250, about 11.02 st gives 11 of 40, and about 154.3 lb gives 154 of 551.
            // When there are no records the bar keeps whatever it last showed.
            if (unitType == 0) {
                mBind.loadingProgress.max = 250
                mBind.loadingProgress.progress = average.toInt()
            } else if (unitType == 2) {
                mBind.loadingProgress.max = 40
                mBind.loadingProgress.progress = (average * 0.15747312f).toInt()
            } else {
                mBind.loadingProgress.max = 551
                mBind.loadingProgress.progress = (average / 0.45359236f).toInt()
            }



            mBind.averageText.text = formatWeight(average)


        } else {

            // Without records for the day the profile weight is shown, and average is left
            // unchanged.
            mBind.averageText.text = formatWeight(userInfo.weight)

        }


        if (weightList.size > 1) {

            // Change text is computed only with two records and both weights positive; every other
            // case falls through to the plain "0" below.
            if (before > 0f && average > 0f) {


                val userWeight = userInfo.weight


                var showWeightNormalW = if (unitType == 0) {
                    CommonUtils.floatToString(
                        AppHelper.roundFloat(
                            (average) - before, "0.0"
                        )
                    )
                } else if (unitType == 2) {

                    // Stones branch: the kilogram difference becomes pounds, then re is the pounds
                    // left over after whole stones. Kotlin's % keeps the sign of numLb, so a loss
                    // gives a negative re.
                    var numLb = ((average) - before) * 2.2046225f

                    var re = numLb % 14

                    // Stones and leftover pounds share one number. A leftover above 9 (or below
                    // -9) goes into hundredths, and otherwise into tenths. Example: a 3.5 kg gain
                    // is about 7.716 lb with 0 whole stones, giving 0.7716 before the "0.00"
                    // pattern.
                    if (re.toString().toFloat() > 9.0f || re.toString().toFloat() < -9.0f) {

                        var numStLb = re / 100 + (numLb - re) / 14

                        // A leftover between 9 and 11 becomes whole stones plus ".10". From 11 up
                        // to 13 the rounded hundredths form is used, so 26 lb (1 stone and 12 lb)
                        // gives 1.12.
                        val lowerText = if (re < 11.0f) {


                            numStLb.toInt().toString() + ".10"
                        } else {

                            CommonUtils.floatToString(
                                AppHelper.roundFloat(
                                    numStLb, "0.00"
                                )
                            )
                        }

                        // More than 13 pounds left over rounds up to the next whole stone.
                        if (re > 13.0f) {
                            (numStLb.toInt() + 1).toString() + ".0"
                        } else {
                            lowerText
                        }


                    } else {

                        CommonUtils.floatToString(
                            AppHelper.roundFloat(
                                re / 10 + (numLb - re) / 14, "0.00"
                            )
                        )
                    }

                } else {
                    //kg/0.4536
                    CommonUtils.floatToString(
                        AppHelper.roundFloat(
                            ((average) - before) / 0.45359236f, "0.0"
                        )
                    )


                }


                mBind.changeText.text = showWeightNormalW
                // Returning here stops the fallback "0" below from overwriting the computed
                // change.
                return
            }

        }

        mBind.changeText.text = "0"

    }

    override
    fun initData() {

    }

    override
    fun getLayoutId(): Int {
        return R.layout.fragment_weight_deatail_day
    }

    override
    /**
     * 初始化view
     */
    fun initView() {
        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own colours stay.
        if (getglobalTextColor1() != "") {
            mBind.dayContainer.setBackgroundColor(
                ColorUtils.parseColor(
                    homeCellBackColor1
                )
            )
            mBind.secondLayout.setBackgroundColor(
                ColorUtils.parseColor(
                    homeCellBackColor1
                )
            )

            mBind.maxText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.minText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.unitText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.subtitleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.changeText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.dateText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.titleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.averageText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.timeText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Exactly two background colours make a left-to-right gradient; any other list uses
            // its first entry as a flat colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                var gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ColorUtils.parseColor(
                            backGroundColorLists?.get(0)
                        ),
                        ColorUtils.parseColor(backGroundColorLists?.get(1))
                    )
                )
                mBind.backgroundView.background = gradientDrawable
            } else {
                mBind.backgroundView.setBackgroundColor(
                    ColorUtils.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )

            }

        }
        //目标体重
        val targetWeight = PreferenceStore.getInt("weight_target", 0)
        // The target is stored as a whole number of kilograms under weight_target (default 0) and
        // converted through formatTargetWeight.
        mBind.minText.text = formatTargetWeight(targetWeight.toFloat())

        // Each of the four views gets a ClickListener carrying this fragment and its own index, 0
        // to 3.
        mBind.statusText.setOnClickListener(ClickListener(this,0))
        mBind.secondLayout.setOnClickListener(ClickListener(this,1))
        mBind.bottomLayout.setOnClickListener(ClickListener(this,2))
        mBind.thirdLayout.setOnClickListener(ClickListener(this,3))


        refreshUnitLabels()
        refreshWeightViews()






    }

    override
    fun lazyLoadData() {

    }

    /**
     * EventBus 消费广播
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    /**
     * 接受消息 根据不同的Type 做相应的操作
     */
    fun onGetEvent(event: EventMessage) {
        // Because the subscription is sticky, the most recent sticky-posted EventMessage is
        // delivered again each time the fragment registers.
        when (event.type) {
            "event_change_unit" -> {


                //refresh unit
                unitType = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)

                // Both refreshes and the target text branch on unitType, so they must run after it
                // has been re-read above.
                refreshWeightViews()
                refreshUnitLabels()
                //目标体重
                val targetWeight = PreferenceStore.getInt("weight_target", 0)
                mBind.minText.text = formatTargetWeight(targetWeight.toFloat())
            }
            "TodayDate" -> {
                // The event data must be a Date or the cast throws. This branch does not refresh
                // the weight views; they use the new currDay only on the next refreshWeightViews
                // call.
                currDay = event.data as Date
                mBind.dateSelectView.setDayTime(currDay)

            }
        }
    }


    override
    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override
    fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override
    fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    override
    fun viewPause() {

    }

    override
    fun viewResume() {

    }

    /**
     * Formats a kilogram weight for the current unit. kg uses pattern "0.0", pounds divide by
     * 0.45359236, and stones show whole stones with the leftover pounds in the decimals.
     */
    fun formatWeight(weight: Float): String {

        val userWeight = userInfo.weight


        var showWeightNormalW = if (unitType == 0) {
            CommonUtils.floatToString(
                AppHelper.roundFloat(
                    weight, "0.0"
                )
            )
        } else if (unitType == 2) {
            var numLb = weight * 2.2046225f

            // re is the pounds left over after whole stones; 70 kg is about 154.32 lb, which is 11
            // stones with re about 0.32.
            var re = numLb % 14
            LogUtil.i("输出Float===$weight" + "++$numLb" + "++++$re" + "+")
            // A leftover of 9 pounds or less goes into tenths: 70 kg gives 11 + 0.032, about
            // 11.03, before the "0.0" pattern. Larger leftovers go into hundredths below.
            var stText = if (re.toString().toFloat() > 9.0f || re.toString().toFloat() < -9.0f) {

                var numStLb = re / 100 + (numLb - re) / 14

                // 69 kg is about 152.12 lb, leaving re about 12.12, so numStLb is about 10.121 and
                // takes the "0.00" path. 68 kg leaves re about 9.91 and reads "10.10".
                var text = if (re < 11.0f) {


                    numStLb.toInt().toString() + ".10"
                } else {

                    CommonUtils.floatToString(
                        AppHelper.roundFloat(
                            numStLb, "0.00"
                        )
                    )
                }


                // 69.7 kg leaves about 13.66 lb, so the text becomes the next whole stone, "11.0".
                if (re > 13.0f) {
                    text = (numStLb.toInt() + 1).toString() + ".0"
                }

                text

            } else {


                CommonUtils.floatToString(
                    AppHelper.roundFloat(
                        re / 10 + (numLb - re) / 14, "0.0"
                    )
                )
            }


            LogUtil.i("输出Float==${weight}++${re}++++${numLb}+++$re")
            stText

        } else {
            //kg/0.4536
            CommonUtils.floatToString(
                AppHelper.roundFloat(
                    weight / 0.45359236f, "0.0"
                )
            )

        }

        LogUtil.i("输出Float=${weight}++${showWeightNormalW}++${0.15747312f * weight}")
        return showWeightNormalW


    }

}
