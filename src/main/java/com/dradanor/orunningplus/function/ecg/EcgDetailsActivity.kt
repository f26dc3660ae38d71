package com.dradanor.orunningplus.function.ecg

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.melritec.ops.AppUtils
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One ECG record: its time, heart rate, blood pressure, QT interval and HRV index, and the
 * waveform. The record comes as the (mostly sticky) "ECG_DETAIL_DATA" message; from here it can
 * be replayed, read as a report or opened in the HRV page.
 */
class EcgDetailsActivity : BaseActivity<ActivityEcgDetailsBinding>() {

    var ecgModel: ECGModel? = null

    override fun getLayoutId(): Int = LayoutIds.activity_ecg_details

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.ecg), true)
        mBind.btnReplay.setOnClickListener(this)
        mBind.btnReport.setOnClickListener(this)
        if (getglobalTextColor1() != "") {
            val textColor = ColorUtils.parseColor(getglobalTextColor1())
            val grayColor = ColorUtils.parseColor(getgrayTextColor1())
            mBind.tvEcgHr.setTextColor(textColor)
            mBind.tvEcgBp.setTextColor(textColor)
            mBind.tvEcgQt.setTextColor(textColor)
            mBind.tvEcgHrv.setTextColor(textColor)
            mBind.tvEcgTime.setTextColor(grayColor)
            mBind.tvHrTitle.setTextColor(grayColor)
            mBind.tvBpTitle.setTextColor(grayColor)
            mBind.tvQtTitle.setTextColor(grayColor)
            mBind.tvHrvTitle.setTextColor(grayColor)
            // Two theme colours give a left-to-right gradient, otherwise the first one is used.
            if (backGroundColorLists?.size == 2) {
                mBind.llEcgHeader.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
                )
            } else if (!backGroundColorLists.isNullOrEmpty()) {
                mBind.llEcgHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        // The record posted before this screen existed is delivered here.
        registerEventBus(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        val model = ecgModel ?: return
        when (v.id) {
            mBind.btnReplay.id -> {
                startTo(EcgReplayActivity::class.java)
                EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", model))
            }
            mBind.btnReport.id -> {
                startTo(EcgReportActivity::class.java)
                EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", model))
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "ECG_DETAIL_DATA") {
            val model = event.data as ECGModel
            ecgModel = model
            showRecord(model)
        }
    }

    private fun showRecord(model: ECGModel) {
        // time is in seconds.
        mBind.tvEcgTime.text = AppUtils.formatDate("yyyy-MM-dd HH:mm", Date(model.time * 1000))
        mBind.tvEcgHr.text = "${model.ecgHR} ${getString(StringRes.today_bpm_oneup)}"
        mBind.tvEcgBp.text = "${model.ecgSBP}/${model.ecgDBP} ${getString(StringRes.unit_bp)}"
        mBind.tvEcgQt.text = "${model.ecgQt} ms"
        mBind.tvEcgHrv.text = model.healthHrvIndex.toString()
        mBind.ecgView.setData(model.ecgDataArr, 2)
        // The HRV page gets the record the same way as this one.
        mBind.btnHrv.setOnClickListener(com.google.android.material.snackbar.a_2(11, this, model))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
