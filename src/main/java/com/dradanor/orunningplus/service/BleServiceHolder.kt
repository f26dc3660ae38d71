/*
 * Exposes the shared BleService through a property delegated to BleService.instanceDelegate.
 */
package com.dradanor.orunningplus.service

class BleServiceHolder {
    val Instance: BleService by BleService.instanceDelegate
}
