// Stand-in for the CRP watch SDK's CRPDeviceLanguageCallback (com.crrepa.ble, not served): watch language.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceLanguageCallback {
    void onDeviceLanguage(int language, int[] supportLanguageList);
}
