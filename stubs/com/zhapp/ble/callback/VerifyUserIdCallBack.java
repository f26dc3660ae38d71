// Stand-in for the ZH watch SDK's VerifyUserIdCallBack (com.zhapp.ble, not served): whether the watch knows this user.
package com.zhapp.ble.callback;

public interface VerifyUserIdCallBack {
    void onVerifyState(int state);
}
