// Stand-in for the Veepoo watch SDK's IWomenDataListener (com.veepoo.protocol, not served): women's health setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.WomenData;

public interface IWomenDataListener {
    void onWomenDataChange(WomenData womenData);
}
