// Stand-in for the Veepoo watch SDK's ITemptureDetectDataListener (com.veepoo.protocol, not served): temperature
// measuring.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureDetectData;

public interface ITemptureDetectDataListener {
    void onDataChange(TemptureDetectData temptureDetectData);
}
