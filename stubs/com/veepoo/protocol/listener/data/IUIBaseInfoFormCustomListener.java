// Stand-in for the Veepoo watch SDK's IUIBaseInfoFormCustomListener (com.veepoo.protocol, not served): the custom
// dial layout of the watch.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataCustom;

public interface IUIBaseInfoFormCustomListener {
    void onBaseUiInfoFormCustom(UIDataCustom custom);
}
