// Stand-in for the Veepoo watch SDK's UiServerHttpUtil (com.veepoo.protocol, not served): asks the vendor's server
// for dial themes; no server here, so the list is empty.
package com.veepoo.protocol.util;

import com.veepoo.protocol.model.TUiTheme;
import com.veepoo.protocol.model.datas.UIDataServer;
import java.util.ArrayList;
import java.util.List;

public class UiServerHttpUtil {
    public List<TUiTheme> getThemeInfo(UIDataServer uiDataServer, String deviceNumber, String deviceTestVersion, String appPackageName,
                                       String appVersion) {
        return new ArrayList<>();
    }
}
