/*
 * TextToSpeech init listener for GpsSportActivity. It starts the countdown whatever the init
 * status; status only decides whether the success line is logged. The countdown is an Rx interval
 * stored in the activity's timerDisposable, observed on the main thread. Each tick goes to
 * SportTimerConsumer variant 0, and completion goes to TaskRunnable variant 2.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.TimeUnit;

import app.task2.TaskRunnable;
import com.dradanor.orunningplus.base.ActionConsumer;
import app.log.AppHelper;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final GpsSportActivity activity;

    public TtsInitListener(GpsSportActivity gpsSportActivity) {
        this.activity = gpsSportActivity;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        GpsSportActivity gpsSportActivity = this.activity;
        nn.b.j(gpsSportActivity, "this$0");
        androidx.health.connect.client.records.b.t("OnInitListener:  status = ", status);
        if (status == TextToSpeech.SUCCESS) {
            AppHelper.logDebug("初始化成功");
        }
        // intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2 and 3, the first at once and the last
        // at 3 s, then completes. ActionConsumer.COUNTDOWN and COUNTDOWN_ERROR are passed to
        // subscribe as the next and error handlers.
        gpsSportActivity.timerDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new SportTimerConsumer(gpsSportActivity, 0)).doOnComplete(new TaskRunnable(gpsSportActivity, 2))
                .subscribe(ActionConsumer.COUNTDOWN, ActionConsumer.COUNTDOWN_ERROR);
    }
}
