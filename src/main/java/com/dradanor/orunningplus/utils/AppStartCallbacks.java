/*
 * Detects when the app comes to the foreground by counting started activities. On the first start,
 * and only if the PermissionRequest target (an AppInitializer) exists, it fetches Firebase Remote
 * Config and activates it on success. The fetch interval comes from "remote_config_request_time".
 * Then, if v0_2.h() reports connected, a DEVICE_OPLAYER device gets the initializer's sync
 * runnable rescheduled 10 s later, and a DEVICE_ZH device gets an AGPS sync. When the count drops
 * back to zero, it only logs that the app is in the background.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.sessions.v0_2;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.RemoteConfigProvider;
import com.dradanor.orunningplus.init.AppInitializer;
import com.dradanor.orunningplus.manager.ZhDeviceManager;

import app.log.AppHelper;

import permission.PermissionRequest;

public final class AppStartCallbacks implements Application.ActivityLifecycleCallbacks {
   public final PermissionRequest holder;
   /**
    * Activities between onActivityStarted and onActivityStopped; this relies on every start being
    * paired with a stop.
    */
   public int startedCount;

   public AppStartCallbacks(PermissionRequest holder) {
      this.holder = holder;
      this.startedCount = 0;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      int count = this.startedCount;
      this.startedCount = count + 1;
      // Only the 0 → 1 transition counts, so switching between activities does not refetch.
      if (this.startedCount == 1) {
         AppInitializer initializer = (AppInitializer) this.holder.target;
         if (initializer != null) {
            AppHelper.logDebug("App处于前台！！！");
            com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = RemoteConfigProvider.getRemoteConfig();
            String requestTime = remoteConfig.getString("remote_config_request_time");
            long fetchInterval;
            // 未配置时默认 12 小时，否则按小时换算为秒
            if (requestTime.length() == 0) {
               fetchInterval = 43200L;
            } else {
               // E.g. "6" → 6 × 60 × 60 = 21600 s. A non-numeric value counts as 12 hours.
               long hours;
               try {
                  hours = Long.parseLong(requestTime);
               } catch (NumberFormatException e) {
                  hours = 12;
               }
               long sixty = 60;
               // The value is read as hours and converted to seconds, e.g. the default 12 gives
               // 43200.
               fetchInterval = hours * sixty * sixty;
            }
            // The interval is the minimum cache age: a fetch newer than it reuses cached values,
            // and activate runs only after a successful fetch.
            remoteConfig.fetch(fetchInterval).addOnCompleteListener(task -> { if (task.isSuccessful()) remoteConfig.activate(); });
            DeviceInfoModel model = AppHelper.getUserDataRepository().getDeviceInfo();
            // The constant is compared first, so a null device type gives false instead of
            // throwing.
            if (v0_2.h().isConnected() && "DEVICE_OPLAYER".equals(model.getDeviceType())) {
               Handler handler = initializer.handler;
               Runnable syncRunnable = initializer.syncRunnable;
               // Removing before posting keeps at most one pending sync and restarts the 10 s
               // delay on each foreground entry.
               handler.removeCallbacks(syncRunnable);
               handler.postDelayed(syncRunnable, 10000L);
            } else if (v0_2.h().isConnected() && "DEVICE_ZH".equals(model.getDeviceType())) {
               ZhDeviceManager.lazyInstance.getValue().syncAgps();
            }
         }
      }

   }

   @Override
   public final void onActivityStopped(Activity activity) {
      // Decrements first; the background branch runs only when the last started activity stops.
      if (--this.startedCount == 0) {
         AppInitializer initializer = (AppInitializer) this.holder.target;
         if (initializer != null) {
            AppHelper.logDebug("App处于后台！！！");
         }
      }

   }
}
