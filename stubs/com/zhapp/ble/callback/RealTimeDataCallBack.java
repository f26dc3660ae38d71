// Stand-in for the ZH watch SDK's RealTimeDataCallBack (com.zhapp.ble, not served): live values.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.RealTimeBean;

public interface RealTimeDataCallBack {
    void onResult(RealTimeBean bean);
}
