// Stand-in for the Veepoo watch SDK's IPwdDataListener (com.veepoo.protocol, not served): result of the pairing
// password check.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.PwdData;

public interface IPwdDataListener {
    void onPwdDataChange(PwdData data);
}
