// Stand-in for the CRP watch SDK's CRPBleECGChangeListener (com.crrepa.ble, not served): ECG values.
package com.crrepa.ble.conn.listener;

public interface CRPBleECGChangeListener {
}
