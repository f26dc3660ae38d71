// Stand-in for the Veepoo watch SDK's IContactOptListener (com.veepoo.protocol, not served): contact read/add/delete
// results.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EContactOpt;
import java.util.List;

public interface IContactOptListener {
    void onContactOptSuccess(EContactOpt opt, int crc);

    void onContactOptFailed(EContactOpt opt);

    void onContactReadSuccess(List contactList);

    void onContactReadFailed();

    void onContactReadASSameCRC();
}
