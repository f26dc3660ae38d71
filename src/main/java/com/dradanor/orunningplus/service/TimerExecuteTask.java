package com.dradanor.orunningplus.service;

import java.util.TimerTask;

/**
 * Scheduled by DeviceTimer; each run calls back the timer's timerExecute with the force flag fixed
 * at creation.
 */
public final class TimerExecuteTask extends TimerTask {
   public final boolean force;
   public final DeviceTimer timer;

   public TimerExecuteTask(DeviceTimer timer, boolean force) {
      this.timer = timer;
      this.force = force;
   }

   @Override
   public final void run() {
      this.timer.timerExecute(this.force);
   }
}
