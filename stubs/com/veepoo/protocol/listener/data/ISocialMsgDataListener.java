// Stand-in for the Veepoo watch SDK's ISocialMsgDataListener (com.veepoo.protocol, not served): which message apps
// the watch shows.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

public interface ISocialMsgDataListener {
    void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData);

    void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData);
}
