// Stand-in for the Veepoo watch SDK's IBodyComponentDetectListener (com.veepoo.protocol, not served): body
// composition measuring callbacks.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.enums.DetectState;

public interface IBodyComponentDetectListener {
    void onDetecting(int progress, int state);

    void onDetectSuccess(BodyComponent bodyComponent);

    void onDetectFailed(DetectState detectState);

    void onDetectStop();
}
