package listener

import android.view.View
import com.dradanor.orunningplus.function.general.SettingGeneralActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.settings.TimeFormatActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity

/**
 * Rows of the general settings page: 0 opens the language, 1 the units, 2 the date format.
 */
class SettingClickListener(private val activity: SettingGeneralActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> activity.startTo(LanguageSetActivity::class.java)
            1 -> activity.startTo(UnitSetActivity::class.java)
            else -> activity.startTo(TimeFormatActivity::class.java)
        }
    }
}
