/*
 * Acts only when a drag ends. With type 2 it stores the bar's final progress as the config's
 * luminance and has the activity send the config; other types never act.
 */
package seekbars

import android.widget.SeekBar
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity

/**
 * Seek bars of the device display page; [type] 2 is the screen brightness, sent to the watch
 * when the finger lifts.
 */
class SeekBarListener(private val activity: DeviceDisplayActivity, private val type: Int) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (type == 2) {
            // If no device config is loaded, nothing is stored or sent, and that drag's value is
            // lost.
            activity.deviceConfig?.let {
                it.luminance = seekBar.progress
                activity.sendConfig()
            }
        }
    }
}
