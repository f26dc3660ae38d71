package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;

/**
 * Time rows of the device display page: type 0 opens the hour and minute picker for the start
 * time, 1 for the end time; the picker is titled like the row.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final DeviceDisplayActivity activity;
    public final int type;

    public SettingClickListener(DeviceDisplayActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        CharSequence title = type == 0
                ? activity.getMBind().tvStartTimeTitle.getText()
                : activity.getMBind().tvEndTimeTitle.getText();
        activity.showOptionsPicker(String.valueOf(title), type, activity.getHours(), activity.getMinutes());
    }
}
