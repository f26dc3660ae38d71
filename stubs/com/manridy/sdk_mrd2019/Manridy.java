// Stand-in for the Manridy SDK's Manridy (com.manridy.sdk_mrd2019, not served): entry point of the Manridy SDK.
package com.manridy.sdk_mrd2019;

import android.content.Context;
import com.manridy.sdk_mrd2019.send.MrdSend;

public final class Manridy {
    private static Context context;
    private static final MrdSend mrdSend = new MrdSend();

    private Manridy() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static MrdSend getMrdSend() {
        return mrdSend;
    }
}
