/*
 * Runs as a one-time background job that posts the monthly reminder notification and then re-arms
 * itself. doWork reads the first stored detection record and passes its monthlyReminder day count
 * to sendNotification. It then writes a BreastHistoryTimeModel entry and enqueues a new copy of
 * this worker, delayed to the next reminder moment. Each run schedules the next one, so the chain
 * continues only while a record exists and no step throws.
 */
package com.dradanor.orunningplus.function.breast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.d
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.orunningplus.R.string as AppResources
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BreastTimedTaskWork(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    fun sendNotification(remindDayInt: Int) {
        val title: String = ResourceUtils.getString(StringRes.breast_notification_title)
        val noticeStr: String = ResourceUtils.getString(StringRes.breast_notification_body)

        val notice = String.format(noticeStr, remindDayInt)
        AppHelper.logDebug("BreastTimedTaskWork -> sendNotification!!! ")
        val channelId = "com.dradanor.orunningplusbreast_detection"
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName = ResourceUtils.getString(AppResources.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel(channelId, channelName, importance)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        notificationManager.createNotificationChannel(mChannel)
        val intent = Intent(ResourceUtils.getContext(), WelcomeActivity::class.java)
        // From Android 12 on a PendingIntent must declare its mutability, so FLAG_IMMUTABLE alone
        // is used there; older versions also get FLAG_ONE_SHOT, so the intent can fire only once.
        val pIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
        }


        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(notice)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(DrawableIds.ic_launcher)
            .setAutoCancel(true)
            .setContentIntent(pIntent)
            .build()

        // A fixed ID makes each new reminder replace the previous one still showing instead of
        // stacking.
        notificationManager.notify(10101, notification)
    }

    override fun doWork(): Result {
        try {
            // TRUEPREDICATE matches every object, so this takes the first stored record, or null
            // when there is none, in which case nothing is sent or scheduled.
            val record: BreastDetectionRecordModel? = d.db
                .query(BreastDetectionRecordModel::class, "TRUEPREDICATE").find().firstOrNull()
            record?.apply {
                sendNotification(record.monthlyReminder)

                val scheduled: Calendar = Calendar.getInstance()

                // The next run is one month ahead minus monthlyReminder days, with Calendar
                // rolling across month ends: run on day 10 with monthlyReminder 3 and the target
                // is day 7 of the next month, at the same time of day.
                scheduled.add(Calendar.MONTH, 1)
                scheduled.add(Calendar.DAY_OF_MONTH, record.monthlyReminder * -1)

                AppHelper.logDebug("预算的时间：${scheduled.time}")
                val scheduledTime = scheduled.time.time
                val currentTime = System.currentTimeMillis()
                // This millisecond gap becomes the initial delay of the next request.
                val wait = scheduledTime - currentTime
                d.db.writeBlocking {
                    val currentTime = Calendar.getInstance()
                    val model = BreastHistoryTimeModel().apply {
                        this.year = currentTime.get(Calendar.YEAR)
                        this.month = currentTime.get(Calendar.MONTH) + 1
                        // Month is shifted to 1-based; on day 10 with monthlyReminder 3 the entry
                        // stores day 13.
                        this.day = currentTime.get(Calendar.DAY_OF_MONTH) + record.monthlyReminder

                    }
                    copyToRealm(model)
                }
                val refresh: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                    BreastTimedTaskWork::class.java)
                    .setInitialDelay(wait, TimeUnit.MILLISECONDS)
                    .addTag("Breast")
                    .build()
                WorkManager.getInstance().enqueue(refresh)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned even after a caught exception, so WorkManager does not retry a
        // failed run.
        return Result.success()
    }
}
