// Stand-in for the Manridy SDK's Manridy (com.manridy.sdk_mrd2019, not served): entry point of the Manridy SDK. The
// stand-in watch advertises the service SERVICE_UUID.
package com.manridy.sdk_mrd2019;

import android.content.Context;
import com.manridy.sdk_mrd2019.send.MrdSend;

public final class Manridy {
    // The service the stand-in Manridy watch advertises (a value of the stand-in's own).
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("f966b61a-5515-4bdb-9938-0b18c682a1c9");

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
