/*
 * Binder carrying a BleService reference, so in-process clients can reach the service directly.
 */
package com.dradanor.orunningplus.service;

import android.os.Binder;

public final class BleBinder extends Binder {
   public final BleService service;

   public BleBinder(BleService bleService) {
      this.service = bleService;
   }
}
