// Stand-in for the inuker BluetoothKit library's RcspAuthManager (com.inuker.bluetooth.library, not served): the
// JieLi watch authentication state.
package com.inuker.bluetooth.library.jieli;

public class RcspAuthManager {
    private static final RcspAuthManager INSTANCE = new RcspAuthManager();

    private boolean authPass;

    public static RcspAuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthPass() {
        return authPass;
    }

    public void setAuthPass(boolean authPass) {
        this.authPass = authPass;
    }
}
