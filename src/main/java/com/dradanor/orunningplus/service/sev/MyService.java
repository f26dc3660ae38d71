/*
 * Started service that does its work per start command and rejects binding. Each start runs
 * RunnableTask(this, 4) on a new thread. It then arms an exact wake-up alarm 30 s ahead through
 * AlarmScheduler's static alarmManager and pendingIntent. On API 33 and above, the alarm is armed
 * only when the exact-alarm permission is granted. Every path returns Service's default restart
 * mode.
 */
package com.dradanor.orunningplus.service.sev;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import alarm.AlarmScheduler;


import app.log.AppHelper;

import logging.DebugLog;

import app.dispatch3.RunnableTask;

public class MyService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {

        AppHelper.logDebug("onBind 开启前台通知");
        // Binding always fails with UnsupportedOperationException, so the service must be used
        // through startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("MyService", "run:输出生理周期====2");

        // The thread is not joined, so alarm setup goes ahead without waiting for it.
        Thread thread = new Thread(new RunnableTask(this, 4));
        thread.start();

        AlarmScheduler alarmScheduler = AlarmScheduler.getInstance(getApplicationContext());
        // From API 33 the exact-alarm permission is checked first. A result other than
        // PERMISSION_GRANTED returns without setting the alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageManager packageManager = alarmScheduler.context.getPackageManager();
            String permission = Manifest.permission.SCHEDULE_EXACT_ALARM;
            String packageName = alarmScheduler.context.getPackageName();
            int result = packageManager.checkPermission(permission, packageName);

            if (result != PackageManager.PERMISSION_GRANTED) {
                DebugLog.warn("缺少蓝牙权限BLUETOOTH_CONNECT！！！！！");
                return super.onStartCommand(intent, flags, startId);
            }
        }

        // Static and possibly null when the scheduler has not built one; then no alarm is set.
        PendingIntent pendingIntent = AlarmScheduler.pendingIntent;
        if (pendingIntent != null) {
            // RTC_WAKEUP uses wall-clock time, so a start at time t fires at t + 30000 ms, even in
            // idle mode. A new alarm with the same PendingIntent replaces the earlier one.
            AlarmScheduler.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30000L, AlarmScheduler.pendingIntent);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
