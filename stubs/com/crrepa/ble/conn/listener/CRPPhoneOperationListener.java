// Stand-in for the CRP watch SDK's CRPPhoneOperationListener (com.crrepa.ble, not served): phone keys pressed on the
// watch.
package com.crrepa.ble.conn.listener;

public interface CRPPhoneOperationListener {
    void onOperationChange(int action);
}
