// Stand-in for the Veepoo watch SDK's IAllSetDataListener (com.veepoo.protocol, not served): result of an automatic
// measuring setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AllSetData;

public interface IAllSetDataListener {
    void onAllSetDataChangeListener(AllSetData data);
}
