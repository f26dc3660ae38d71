// Stand-in for the inuker BluetoothKit library's JLWatchHolder (com.inuker.bluetooth.library, not served): the
// listener type of setting a JieLi dial.
package com.inuker.bluetooth.library.jieli.dial;

public class JLWatchHolder {
    public interface OnSetJLWatchDialListener {
        void onStart();

        void onProgress(int progress);

        void onComplete(String watchPath);

        void onFiled(int code, String errorMsg);
    }
}
