// Stand-in for the Veepoo watch SDK's ILanguageDataListener (com.veepoo.protocol, not served): language setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LanguageData;

public interface ILanguageDataListener {
    void onLanguageDataChange(LanguageData data);
}
