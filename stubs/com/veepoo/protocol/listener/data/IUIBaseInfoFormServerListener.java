// Stand-in for the Veepoo watch SDK's IUIBaseInfoFormServerListener (com.veepoo.protocol, not served): the server
// dial layout of the watch.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataServer;

public interface IUIBaseInfoFormServerListener {
    void onBaseUiInfoFormServer(UIDataServer server);
}
