// Stand-in for the Veepoo watch SDK's VpSpGetUtil (com.veepoo.protocol, not served): what the connected watch
// supports; the stand-in watch reports no optional function.
package com.veepoo.protocol.shareprence;

import android.content.Context;

public class VpSpGetUtil {
    private static VpSpGetUtil instance;

    private final Context context;

    private VpSpGetUtil(Context context) {
        this.context = context;
    }

    public static synchronized VpSpGetUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            instance = new VpSpGetUtil(context);
        }
        return instance;
    }

    public boolean isSupportPreciseSleep() {
        return false;
    }

    public boolean isSupportReadTempture() {
        return false;
    }

    public boolean isSupportCheckTemptureByApp() {
        return false;
    }

    public boolean isSupportBloodGlucoseDetect() {
        return false;
    }

    public boolean isSupportSportModel() {
        return false;
    }

    public boolean isSupportECG() {
        return false;
    }

    public boolean isSupportNightturnSetting() {
        return false;
    }

    public boolean isSupportFindDeviceByPhone() {
        return false;
    }

    public boolean isSupportCamera() {
        return false;
    }

    public boolean isSupportContactFunction() {
        return false;
    }

    public boolean isSupportWomenSetting() {
        return false;
    }

    public boolean isSupportBodyComponent() {
        return false;
    }

    public boolean isSupportSettingsTemperatureUnit() {
        return false;
    }

    /**
     * Fixed at 0 here whatever watch is connected, like the support checks above; the SDK takes
     * these values from the watch.
     */
    public int getBigTranType() {
        return 0;
    }

    public int getWatchuiServer() {
        return 0;
    }

    public int getMusicType() {
        return 0;
    }
}
