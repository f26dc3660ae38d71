/*
 * Hosts a StartSportFragment in start_fragment_container and rebuilds it on EventBus messages.
 * initView registers for events, paints two views from the theme background, and commits the first
 * child. Initialize, unit-change and week-format-change events each swap in a fresh
 * StartSportFragment. Registration in initView is paired with unregistering in onDestroyView.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import app.dispatch.StringUtils as EventSender
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStartContainerBinding
import event.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartSportContainerFragment : BaseFragment<FragmentStartContainerBinding>() {

    /**
     * This instance is used only by the first fragment transaction. Event handlers replace it
     * with new instances, so afterwards this field may not be the attached child.
     */
    val startSportFragment: StartSportFragment = StartSportFragment()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_start_container
    }

    override fun initInjector() {

    }

    /**
     * If a sticky message is delivered during registration, its own replace is committed first.
     * The commit below then runs after it, leaving startSportFragment attached.
     */
    override fun initView() {
        registerEventBus(this)
        // A null navBackColor1 also passes this test; only an empty string skips the background
        // styling.
        if (navBackColor1 != "") {
            // Exactly two entries give a shared left-to-right gradient; otherwise the first entry
            // alone is used, and a null list turns both views white.
            if (backGroundColorLists!=null && backGroundColorLists!!.size ==2){
                val colors = intArrayOf(
                    if(backGroundColorLists?.get(0)!="" && !TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE,
                    if(backGroundColorLists?.get(1)!="" && !TextUtils.isEmpty(backGroundColorLists?.get(1))) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.a.background = gradientDrawable
                mBind.b.background = gradientDrawable
            }else{
                mBind.a.setBackgroundColor(if(backGroundColorLists?.get(0)!="" && !TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE)
                mBind.b.setBackgroundColor(if(backGroundColorLists?.get(0)!="" && !TextUtils.isEmpty(backGroundColorLists?.get(0))) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE)
            }

        }

        childFragmentManager.beginTransaction().apply {
            replace(ViewIds.start_fragment_container, startSportFragment)
            commit()
        }
    }

    override fun lazyLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted EventMessage arrives again after each
     * new registration, so a recreated view rebuilds its child once more.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        when (eventMessage.type) {
            "event_initialize" -> {
                childFragmentManager.beginTransaction().apply {
                    replace(ViewIds.start_fragment_container, StartSportFragment())
                    // This commit still runs after the fragment's state is saved, but the swap is
                    // then missing from the restored state.
                    commitAllowingStateLoss()
                }
                AppHelper.log("输出EVENT_INITIALIZE")
            }
            "event_change_unit",
            "event_change_week_format",
            -> {
                childFragmentManager.beginTransaction().apply {
                    replace(ViewIds.start_fragment_container, StartSportFragment())
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Each resume passes the "event_sport_view_resume" type and the default bus to
     * EventSender.send.
     */
    override fun viewResume() {
        EventSender.send("event_sport_view_resume", EventBus.getDefault())
    }
}
