// Stand-in for the Veepoo watch SDK's IPersonInfoDataListener (com.veepoo.protocol, not served): result of sending
// the user's profile.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EOprateStauts;

public interface IPersonInfoDataListener {
    void OnPersoninfoDataChange(EOprateStauts status);
}
