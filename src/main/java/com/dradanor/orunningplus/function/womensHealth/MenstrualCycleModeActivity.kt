/*
 * Lets the user pick a mode from a radio group, then hands over to InitUserWomensHealthActivity;
 * the page finishes itself in every case. The toolbar arrow and the system back button both go
 * through leave, which posts the event before finishing. The next button saves the mode first.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The mode of women's health, opened when it is switched on before it was set up: period
 * tracking ("0"), fertile window ("1") or pregnancy ("2"), stored as "first_selected_mode". The
 * set-up pages follow; leaving without a choice tells the settings screen to untick its switch.
 */
class MenstrualCycleModeActivity : BaseActivity<ViewDataBinding>() {

    private lateinit var modeGroup: RadioGroup

    override fun getLayoutId(): Int = LayoutIds.activity_menstrual_cycle_mode

    override fun initInfo() {}

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.cycle_mode_toolbar))
        if (toolbar != null) {
            initToolbar(toolbar, getString(StringRes.womens_health_mode_title), true)
            // Set after initToolbar, so this is the click listener the arrow keeps;
            // setOnClickListener replaces any earlier one.
            toolbar.ivBack.setOnClickListener { leave() }
        }
        modeGroup = requireViewById<RadioGroup>(ViewIds.rg_cycle_mode)
        requireViewById<View>(ViewIds.btn_cycle_mode_next).setOnClickListener(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        // With no button checked (checkedRadioButtonId is -1) or any other id, the mode falls back
        // to "0".
        val mode = when (modeGroup.checkedRadioButtonId) {
            ViewIds.rb_cycle_mode_fertile -> "1"
            ViewIds.rb_cycle_mode_pregnancy -> "2"
            else -> "0"
        }
        PreferenceStore.putString(mode, "first_selected_mode")
        startTo(InitUserWomensHealthActivity::class.java)
        // Finishing right after startTo takes this page off the back stack, so going back from the
        // set-up pages does not return here.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        leave()
    }

    private fun leave() {
        EventBus.getDefault().post(EventMessage("event_first_menstrual_cycle_back"))
        finish()
    }
}
