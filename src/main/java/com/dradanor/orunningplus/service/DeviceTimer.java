/*
 * Drives periodic reconnect attempts to a bound device. startTimer schedules a TimerExecuteTask at
 * once and then every 120 s, and each run calls timerExecute. timerExecute reconnects while the
 * device is bound but disconnected. Otherwise it cancels and forgets the task, so a later
 * startTimer schedules a fresh one. timerTask is the shared state, and null means no task is
 * scheduled.
 */
package com.dradanor.orunningplus.service;

import com.dradanor.orunningplus.manager.DeviceConnectManager;

import app.log.AppHelper;

import java.util.Timer;

public final class DeviceTimer extends Timer {
   public static final int DEFAULT_VALUE = 0;
   public final DeviceConnectManager deviceManager;
   public final long intervalMs;
   public TimerExecuteTask timerTask;

   public DeviceTimer(BleService bleService, DeviceConnectManager deviceManager) {
      this.deviceManager = deviceManager;
      this.intervalMs = 120000L;
   }

   public final void startTimer(boolean force) {
      if (AppHelper.getUserDataRepository().getDeviceInfo().getIsBind()) {
         if (this.timerTask == null) {
            AppHelper.logDebug("startTimer: 开启计时器");
            TimerExecuteTask task = new TimerExecuteTask(this, force);
            this.timerTask = task;
            this.schedule(task, 0L, this.intervalMs);
         } else {
            AppHelper.logDebug("startTimer: 计时器已开启");
            // Runs one check at once with the new force value; the scheduled task keeps the force
            // value it was created with.
            this.timerExecute(force);
         }
      }

   }

   public final void timerExecute(boolean force) {
      boolean isBind = AppHelper.getUserDataRepository().getDeviceInfo().getIsBind();
      boolean connected = this.deviceManager.isConnected();
      if (isBind && !connected) {
         AppHelper.logDebug("timerExecute: 定时器执行");
         this.deviceManager.reconnect(force);
      } else {
         TimerExecuteTask task = this.timerTask;
         if (task != null) {
            // Cancelling the task leaves the Timer usable, so schedule can be called again.
            task.cancel();
         }

         this.timerTask = null;
      }

   }
}
