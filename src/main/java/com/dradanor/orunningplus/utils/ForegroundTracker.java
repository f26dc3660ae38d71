/*
 * Tracks in static fields whether any activity is resumed. Resumes raise foregroundActivityCount
 * and pauses lower it. isForeground turns true on a resume from zero and false when the count
 * returns to zero. Configuration changes are the exception: a rotating activity's pause sets
 * isChangingConfig and skips the false, and the next resume then skips the true.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
   public static final ForegroundTracker INSTANCE = new ForegroundTracker();
   public static boolean isChangingConfig;
   public static boolean isForeground;
   public static int foregroundActivityCount;

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      --foregroundActivityCount;
      boolean changingConfigurations = activity.isChangingConfigurations();
      if (foregroundActivityCount == 0 && !changingConfigurations) {
         isForeground = false;
      }

      // Stored after the check so the next resume can see it.
      isChangingConfig = changingConfigurations;
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      // Rotation example: the pause takes the count from 1 to 0 with changing true, so
      // isForeground stays true; the resume then sees the flag, leaves isForeground alone and
      // clears the flag.
      if (foregroundActivityCount == 0 && !isChangingConfig) {
         isForeground = true;
      }

      ++foregroundActivityCount;
      isChangingConfig = false;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
