/*
 * Reacts to taps in the sport-push list and to a scheduled check, both for one SportPushActivity.
 * A tap moves the adapter's selected position and enables and selects the push button. It then
 * copies the tapped entry's file path into the activity's deviceName and its numeric id into
 * sportPosition. run posts a SportPushUiTask of kind 0 to the UI thread, and only while
 * firmwareUpdating is set.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.utils.Trigger;

import java.util.List;

public final class SportPushClickHandler implements com.chad.library.adapter.base.f_2, Trigger {
    /**
     * Fixed at construction; both callbacks read and write this activity's adapter, binding and
     * fields.
     */
    public final SportPushActivity activity;

    public SportPushClickHandler(SportPushActivity sportPushActivity) {
        this.activity = sportPushActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SportPushActivity sportPushActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
        androidx.health.connect.client.records.b.t("点击下标：", position);
        ZdSportPushAdapter zdSportPushAdapter = sportPushActivity.zdSportPushAdapter;
        if (zdSportPushAdapter != null) {
            // move the selection and redraw both the old and the new item
            int previousPosition = zdSportPushAdapter.selectedPosition;
            zdSportPushAdapter.selectedPosition = position;
            // If previousPosition equals position, the same row is simply notified twice.
            zdSportPushAdapter.notifyItemChanged(previousPosition);
            zdSportPushAdapter.notifyItemChanged(position);
        }
        sportPushActivity.getMBind().pushButton.setEnabled(true);
        sportPushActivity.getMBind().pushButton.setSelected(true);
        BaseQuickAdapter adapter = activity.zdSportPushAdapter;
        ZdSportPushBinResponseFormatOne.DataBean dataBean = null;
        // A null adapter leaves dataBean null, so deviceName becomes null.
        List<ZdSportPushBinResponseFormatOne.DataBean> data = adapter != null ? adapter.getData() : null;
        if (data != null) {
            // position must lie inside the adapter's data list, or get throws
            // IndexOutOfBoundsException.
            dataBean = data.get(position);
        }
        sportPushActivity.deviceName = dataBean != null ? dataBean.getFilePath() : null;
        androidx.health.connect.client.records.b.w("下载地址：", sportPushActivity.deviceName);
        BaseQuickAdapter allSportTypeAdapter = activity.zdSportPushAdapter;
        List<ZdSportPushBinResponseFormatOne.DataBean> idData = allSportTypeAdapter != null ? allSportTypeAdapter.getData() : null;
        ZdSportPushBinResponseFormatOne.DataBean idBean = idData != null ? idData.get(position) : null;
        SportPushActivity currentActivity = activity;
        String id = idBean != null ? idBean.getId() : null;
        // A null id or missing entry falls back to 9999. An id of "12" gives 12, and a non-numeric
        // id makes Integer.parseInt throw NumberFormatException.
        currentActivity.sportPosition = id != null ? Integer.parseInt(id) : 9999;
    }

    @Override
    public final void run() {
        SportPushActivity sportPushActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
        // runOnUiThread keeps the view changes made by kind 0, which hide the progress views and
        // re-enable the button, on the main thread.
        if (sportPushActivity.firmwareUpdating) {
            sportPushActivity.runOnUiThread(new SportPushUiTask(sportPushActivity, 0));
        }
    }
}
