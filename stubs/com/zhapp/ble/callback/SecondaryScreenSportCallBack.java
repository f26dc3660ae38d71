// Stand-in for the ZH watch SDK's SecondaryScreenSportCallBack (com.zhapp.ble, not served): phone-led workout control.
package com.zhapp.ble.callback;

public interface SecondaryScreenSportCallBack {
    enum StopErrorCode {
        SPORT_DURATION_NO_METTING(1);

        public final int code;

        StopErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
