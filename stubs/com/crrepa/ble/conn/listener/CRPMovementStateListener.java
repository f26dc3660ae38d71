// Stand-in for the CRP watch SDK's CRPMovementStateListener (com.crrepa.ble, not served): workout state on the watch.
package com.crrepa.ble.conn.listener;

public interface CRPMovementStateListener {
}
