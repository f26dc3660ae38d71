package holder

import com.dradanor.orunningplus.manager.AlarmStorage

/**
 * The reminder and setting store for the watch setting savers.
 */
object ActivityUtils {
    @JvmStatic
    val alarmStorage: AlarmStorage
        get() = AlarmStorage
}
