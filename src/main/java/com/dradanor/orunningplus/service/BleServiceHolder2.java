/*
 * Holds one final BleService reference for code that passes the service around.
 */
package com.dradanor.orunningplus.service;

public final class BleServiceHolder2 {
   public final BleService service;

   public BleServiceHolder2(BleService service) {
      this.service = service;
   }
}
