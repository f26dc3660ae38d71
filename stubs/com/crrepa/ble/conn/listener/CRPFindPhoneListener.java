// Stand-in for the CRP watch SDK's CRPFindPhoneListener (com.crrepa.ble, not served): find-the-phone from the watch.
package com.crrepa.ble.conn.listener;

public interface CRPFindPhoneListener {
    void onFindPhone();

    void onFindPhoneComplete();
}
