package com.dradanor.orunningplus.service;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;


public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
   public final NotificationReceiverService service;

   public ActiveSessionsListener(NotificationReceiverService service) {
      this.service = service;
   }

   @Override
   public final void onActiveSessionsChanged(List<MediaController> controllers) {
      // Each controller triggers an update with the same whole list. An empty list updates
      // the sessions once, and n controllers re-register the callbacks n times.
      for (MediaController controller : controllers) {
         controller.getPackageName();
         NotificationReceiverService service = this.service;
         // Locks on this listener, not on the service.
         synchronized (this) {
            service.activeSessions = controllers;
            service.registerSessionCallbacks();
         }
      }
      if (controllers.isEmpty()) {
         synchronized (this) {
            this.service.activeSessions = controllers;
            this.service.registerSessionCallbacks();
         }
      }
   }
}
