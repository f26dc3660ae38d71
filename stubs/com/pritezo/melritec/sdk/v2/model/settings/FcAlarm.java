// Stand-in for the melritec Fc SDK's FcAlarm (com.pritezo, not served): an alarm of the watch (the SDK's short field
// names: a id, e hour, f minute, g repeat bits, h on).
package com.pritezo.melritec.sdk.v2.model.settings;

public class FcAlarm {
    public int a;
    public int e;
    public int f;
    public int g;
    public boolean h;

    public FcAlarm(int id) {
        this.a = id;
    }

    public boolean d() {
        return h;
    }
}
