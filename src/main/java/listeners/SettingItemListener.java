package listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DurationAdapter;
import com.dradanor.orunningplus.manager.DeviceDisplayConfig;
import com.suke.widget.SwitchButton;

/**
 * Controls of the device display page: type 0 is the backlight duration list, 1 the dashboard
 * switch and 2 the raise-wrist switch. Each change goes to the watch with the whole config; nothing
 * is sent before the watch has sent its config.
 */
public final class SettingItemListener implements BaseQuickAdapter.OnItemClickListener, SwitchButton.OnCheckedChangeListener {
    public final DeviceDisplayActivity activity;
    public final int type;

    public SettingItemListener(DeviceDisplayActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DeviceDisplayConfig config = activity.getDeviceConfig();
        if (type != 0 || config == null) {
            return;
        }
        // The row index is what the watch takes as lightUpTime.
        DurationAdapter durations = activity.getAdapter();
        int oldPosition = durations.getSelectedPosition();
        durations.setSelectedPosition(position);
        durations.notifyItemChanged(oldPosition);
        durations.notifyItemChanged(position);
        config.lightUpTime = position;
        activity.sendConfig();
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        DeviceDisplayConfig config = activity.getDeviceConfig();
        if (config == null) {
            return;
        }
        if (type == 1) {
            config.dashboard = isChecked ? 1 : 0;
            activity.setViewsVisible(isChecked);
        } else if (type == 2) {
            config.isRaiseTheWrist = isChecked ? 1 : 0;
        } else {
            return;
        }
        activity.sendConfig();
    }
}
