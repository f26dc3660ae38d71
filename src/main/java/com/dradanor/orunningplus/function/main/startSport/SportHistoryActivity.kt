package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBinding
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SportHistoryActivity : BaseActivity<ActivitySportHistoryBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_history
    }

    override fun onClick(v: View) {
    }

    override fun initView() {
    }

    override fun initInfo() {
    }

    override fun initData() {
        // Every time data is initialised, an UPDATE_TYPE_SPORT message stamped with the current
        // time is passed to EventBus.getDefault().i.
        EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_SPORT", Date()))
    }
}
