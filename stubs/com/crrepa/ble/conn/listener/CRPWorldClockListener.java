// Stand-in for the CRP watch SDK's CRPWorldClockListener (com.crrepa.ble, not served): world clocks changed on the
// watch.
package com.crrepa.ble.conn.listener;

public interface CRPWorldClockListener {
}
