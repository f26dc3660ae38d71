/*
 * RxJava consumers for ECG playback on EcgReplayActivity, where the selector chooses the role.
 * Selector 0 receives a tick number, stores it as playIndex and draws the timestamps entry at that
 * index on ecgView. Any other selector is the error handler: it logs the throwable, resets
 * playIndex to 0 and prints the stack trace.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding;

import app.log.AppHelper;

import java.util.List;

public final class EcgReplayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EcgReplayActivity activity;
    public final int selector;

    public EcgReplayConsumer(EcgReplayActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    public final void accept(Object value) {
        EcgReplayActivity activity = this.activity;
        switch (this.selector) {
            case 0:
                // The tick is narrowed to int and used as the index. A tick of 3 draws
                // timestamps.get(3), and once it reaches the list size nothing more is drawn.
                activity.playIndex = (int) ((Number) value).longValue();
                List<String> list = activity.timestamps;
                if (list != null && activity.playIndex < list.size()) {
                    String entry = list.get(activity.playIndex);
                    // Empty entries are skipped. A non-empty entry must parse as an integer, or
                    // parseInt throws NumberFormatException.
                    if (entry.length() == 0 ? false : true) {
                        AppHelper.logDebug("心电valuevalue= +".concat(entry));
                        ActivityEcgReplayBinding binding = activity.getMBind();
                        binding.ecgView.showLine(Integer.parseInt(entry));
                    }
                }
                return;
            default:
                Throwable throwable = (Throwable) value;
                AppHelper.logDebug("心电播放错误 " + throwable);
                // Resetting puts playIndex back at the first entry of the list.
                activity.playIndex = 0;
                throwable.printStackTrace();
                return;
        }
    }
}
