/*
 * Replays one stored ECG recording. A sticky EventBus message carrying an ECGModel supplies the
 * record; its pipe-separated sample text is drawn by the replay view and split into timestamps.
 * startOrStopPlayback drives playback with an RxJava interval that ticks every 8 ms and delivers
 * on the main thread, and disposing that interval stops playback. The save, delete and play
 * controls are wired in initView, and onDestroy unregisters and disposes any running interval.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.m0_2
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.ecg.EcgShowView
import events.EventMessage
import app.log.AppHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes
import app.task2.TaskRunnable

class EcgReplayActivity : BaseActivity<ActivityEcgReplayBinding>() {

    /**
     * Handle of the running interval, disposed when playback stops and in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * First index emitted when playback starts.
     */
    @JvmField var playIndex = 0
    var isPlaying = true
    /**
     * Holds ecgDataArr split on '|'. Because every sample is followed by '|', the last entry is
     * empty; "5|-3|" gives ["5", "-3", ""].
     */
    @JvmField var timestamps: MutableList<String>? = null
    var model: ECGModel? = null

    /**
     * Both labels are resolved once, when the activity object is constructed.
     */
    val playText =
        m0_2.g(OSportApplication, StringRes.play, "getContext().resources.getString(id)")
    val stopText =
        m0_2.g(OSportApplication, StringRes.pause, "getContext().resources.getString(id)")

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_replay
    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.ecg),true)

        if (themeColor?.globalTextColor!=null && themeColor!=null){
            val isOpenGeneration:Boolean =
                AppHelper.getAppConfig().isEnabled
            if(!((themeColor?.themeName=="white") && isOpenGeneration)){
            
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (themeColor?.navTextColor.isNullOrEmpty())
                    
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor)
                
                )
                mBind.includeToolbar.bottomLine.setBackgroundColor(
                    if (themeColor?.navBackColor.isNullOrEmpty())
                        ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor)
                )
            }
            
            mBind.tvHR.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))
            mBind.tvBP.setTextColor(ColorUtils.toColorInt(themeColor?.globalTextColor))

            val colorStrings: List<String>? = backGroundColorLists
            if (colorStrings != null && colorStrings.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.toColorInt(colorStrings[0])
                colors[1] = ColorUtils.toColorInt(colorStrings[1])
                val bgdrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors) // 颜色方向，可自定义
                mBind.llTitle.background = bgdrawable
            } else {
                mBind.llTitle.setBackgroundColor(ColorUtils.toColorInt(colorStrings?.get(0)))
            }
        }
        if (themeColor?.navImageColor !="" && themeColor?.themeName!="white"){
            mBind.includeToolbar.back.setColorFilter(
                if (themeColor?.navImageColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor)
            )
        }
        // The save and delete listeners are attached only if model is already set at this point,
        // that is, if onGetEvent ran during the registration at the top of this method. Otherwise
        // the buttons get no listener.
        model?.run {
            mBind.btnSave.setOnClickListener(EcgReplayClickListener(this@EcgReplayActivity, this,0))
            mBind.btnDelete.setOnClickListener(EcgReplayClickListener(this@EcgReplayActivity, this,1))
        }

        // isPlaying starts as true, so playback begins as soon as the view is set up, provided
        // timestamps are present.
        startOrStopPlayback(isPlaying)
        mBind.tvPlay.setOnClickListener(SwitchClickListener(this, 2))
       
    }

    fun startOrStopPlayback(play: Boolean) {
        // Missing timestamps count as 0, so nothing starts and the else branch disposes any
        // running interval.
        val size: Long = timestamps?.size?.toLong() ?: 0L
        if (play && size > 0) {
            // Emits size - 1 values starting at playIndex, one every 8 ms (125 per second) with no
            // initial delay. With "5|-3|" the size is 3, so from index 0 it emits 0 and 1 and
            // leaves out the empty trailing entry. Ticks are produced on the computation scheduler
            // and passed to the three handlers on the main thread.
            disposable = Observable.intervalRange(
                playIndex.toLong(),
                size - 1,
                0,
                8,
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    EcgReplayConsumer(this, 0),
                    EcgReplayConsumer(this, 1),
                    TaskRunnable(this, 1)
                )
        } else {
            disposable?.dispose()
            AppHelper.logDebug("停止播放")

        }
    }

    fun updatePlayButton(isPlay: Boolean) {
        // isPlaying is stored as the opposite of the argument: after the pause label is shown for
        // isPlay true it is false, and after the play label is shown it is true.
        isPlaying = !isPlay
        if (isPlay) {
            mBind.tvPlay.text = stopText
        } else {
            mBind.tvPlay.text = playText
        }
    }

    override fun initData() {
        
    }

    override fun initInfo() {
        
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Disposing here stops ticks from reaching this activity's views after it is destroyed.
        disposable?.dispose()
    }

    override fun onClick(v: View) {
    }

    /**
     * Sticky with POSTING mode, so a record posted before this screen registered is delivered
     * during registration, on the registering thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "ECG_DETAIL_DATA") {
            model = (event.data as ECGModel).apply {
                // timestamps is filled from the record as it is received, before the view is given
                // the same text.
                timestamps = ecgDataArr?.split("|")?.toMutableList()
            }
            val view: EcgShowView = mBind.replayView

            view.setData(model?.ecgDataArr, 2)

        }
    }
}
