/*
 * One class stands in for many listener interfaces. The type fixed at construction picks the
 * branch each callback takes, so an instance acts only in the callbacks that match its purpose.
 * Firebase results are logged, and the installation ID result is stored on the shared server
 * parameters. Switch changes write preference flags. Watch replies are logged, and a failed
 * realtime setup also posts an event.
 */
package androidx.camera.core

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.PreferenceStore
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.suke.widget.SwitchButton
import com.veepoo.protocol.listener.data.IMtuChangeListener

/**
 * Small shared callback; [type] selects what each callback does: Firebase task results (0-8),
 * settings switches and settings list clicks, and watch replies that are only logged.
 */
class t_2<T>(val type: Int) : OnCompleteListener<T>, SwitchButton.OnCheckedChangeListener, f_2,
    com.chad.library.adapter.base.d, CRPDeviceSedentaryReminderPeriodCallback, CRPDevicePeriodTimeCallback,
    IMtuChangeListener, ycsdk.YcDataResponse, com.dradanor.orunningplus.utils.Trigger {

    /**
     * Any type without its own case, such as 2, 5 or 7, takes the else branch. That branch treats
     * the result as an installation ID and casts it to String.
     */
    override fun onComplete(task: Task<T>) {
        when (type) {
            0 -> {
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed " + task.exception)
                } else {
                    // Get new FCM registration token
                    val token = task.result as String
                    Log.d(TAG, "FirebaseMessaging token：$token")
                }
            }
            1, 3 -> {
                if (task.isSuccessful) {
                    Log.d(TAG, "fetchAndActivate  success")
                } else {
                    Log.d(TAG, "fetchAndActivate  fail")
                }
            }
            4 -> {
                Log.d(TAG, "checkApp addOnCompleteListener $task")
            }
            6 -> {
                if (!task.isSuccessful) {
                    Log.d("Installations", "Unable to get Installation ID")
                } else {
                    Log.d(TAG, "Installation ID: " + task.result)
                    // The ID goes into the shared server parameter object. Type 6 stops there,
                    // while the else branch also saves it to preferences.
                    val serverParameter = OSportApplication.commonServerParameter
                    serverParameter.fiId = task.result as String
                    Log.d(TAG, "serverParameter => $serverParameter")
                }
            }
            else -> {
                if (!task.isSuccessful) {
                    Log.d("Installations", "Unable to get Installation ID")
                } else {
                    Log.d(TAG, "Installation ID: " + task.result)
                    val serverParameter = OSportApplication.commonServerParameter
                    serverParameter.fiId = task.result as String
                    // putAny takes the value first and the key second, so this stores the ID under
                    // firebase_fiid.
                    PreferenceStore.putAny(task.result as String, "firebase_fiid")
                }
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (type) {
            // Turning either switch off clears GOOGLE_FIT_IS_OPEN. Turning it on leaves the stored
            // flag unchanged.
            9, 11 -> {
                if (!isChecked) {
                    PreferenceStore.putAny(false, "GOOGLE_FIT_IS_OPEN")
                }
            }
            13 -> PreferenceStore.putAny(isChecked, "IS_SHOW_DISTANCE")
            14 -> PreferenceStore.putAny(isChecked, "IS_SHOW_TIME")
            15 -> PreferenceStore.putAny(isChecked, "IS_SHOW_HEART")
            16 -> PreferenceStore.putAny(isChecked, "IS_SHOW_CALORIES")
            18 -> PreferenceStore.putAny(isChecked, "IS_12HOURFORMAT")
            19 -> {
                // The flag is saved before suppression is set. Suppression is the inverse of the
                // switch: on shows in-app messages, off hides them.
                PreferenceStore.putAny(isChecked, "is_open_in_app_message")
                FirebaseInAppMessaging.getInstance().setMessagesSuppressed(!isChecked)
            }
        }
    }

    /**
     * Runs for every type. It reads the row's sb_item switch, and the !! throws
     * NullPointerException if the row has none.
     */
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val switchButton = view.findViewById<SwitchButton>(R.id.sb_item)
        Log.d(TAG, " switchButton.isChecked  " + switchButton!!.isChecked)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // The dial background list takes no action on a plain item click.
            5 -> {
            }
        }
    }

    /**
     * Only logged; nothing is stored or sent back to the watch.
     */
    override fun onSedentaryReminderPeriod(info: CRPSedentaryReminderPeriodInfo) {
        Log.d(TAG, "SedentaryReminder startHour ${info.startHour},endHour ${info.endHour},period ${info.period},steps ${info.steps}")
    }

    /**
     * The parameter named type shadows the class's type here, so the log shows the watch's period
     * type, not the callback kind.
     */
    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        Log.d(TAG, "PeriodTime type $type,startHour ${info.startHour},startMinute ${info.startMinute},endHour ${info.endHour},endMinute ${info.endMinute}")
    }

    /**
     * MTU changes are accepted and ignored for every type.
     */
    override fun onChangeMtuLength(mtu: Int) {
    }

    // YC watch answers: 26 sport started, 27 sport stopped, 29 realtime measurement set (0 = taken).
    override fun c(code: Int, map: HashMap<*, *>?) {
        // Types 26 and 27 only log the code. Every other type, not only 29, treats 0 as success
        // and any other code as a failure, which also posts END_TYPE_SETUP_FAILURE on the default
        // EventBus.
        when (type) {
            26 -> Log.d(TAG, "run mode start== $code")
            27 -> Log.d(TAG, "run mode end== $code")
            else -> if (code == 0) {
                Log.d(TAG, "realtime measure set")
            } else {
                Log.d(TAG, "realtime measure set failed $code")
                app.dispatch.StringUtils.postEvent("END_TYPE_SETUP_FAILURE", org.greenrobot.eventbus.EventBus.getDefault())
            }
        }
    }

    // Timer task: 12 tells the watch the GPS sport is paused (GpsPauseCallback posts it 500 ms
    // after the page paused).
    override fun run() {
        // Other types do nothing when the timer fires.
        when (type) {
            12 -> com.google.firebase.sessions.v0_2.h().sendSportState(2)
        }
    }

    companion object {
        private const val TAG = "OSport"
    }
}
