// Stand-in for the inuker BluetoothKit library's RcspAuthResponse (com.inuker.bluetooth.library, not served): the
// steps of the JieLi watch authentication.
package com.inuker.bluetooth.library.jieli.response;

public interface RcspAuthResponse {
    void onRcspAuthStart();

    void onRcspAuthSuccess();

    void onRcspAuthFailed();
}
