// Stand-in for the Veepoo watch SDK's UiUpdateUtil (com.veepoo.protocol, not served): reads the dial layout of the
// connected watch; the stand-in watch reports none.
package com.veepoo.protocol.util;

import android.content.Context;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormServerListener;

public class UiUpdateUtil {
    private static final UiUpdateUtil INSTANCE = new UiUpdateUtil();

    private Context context;

    public static UiUpdateUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isSupportChangeServerUi() {
        return false;
    }

    /**
     * Neither method here ever calls its listener, so no dial layout arrives; the SDK answers
     * through the listener.
     */
    public void getCustomWatchUiInfo(IUIBaseInfoFormCustomListener listener) {
    }

    public void getServerWatchUiInfo(IUIBaseInfoFormServerListener listener) {
    }
}
