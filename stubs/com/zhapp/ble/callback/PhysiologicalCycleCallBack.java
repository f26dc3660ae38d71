// Stand-in for the ZH watch SDK's PhysiologicalCycleCallBack (com.zhapp.ble, not served): cycle setting read back.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.PhysiologicalCycleBean;

public interface PhysiologicalCycleCallBack {
    void onPhysiologicalCycleResult(PhysiologicalCycleBean bean);
}
