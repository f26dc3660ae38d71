// Stand-in for the SiFli watch face SDK's SifliWatchfaceService (com.sifli.watchfacelibraryzh, not served): the
// service that sends a dial file to a SiFli watch; with no watch there, it stops at once.
package com.sifli.watchfacelibraryzh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SifliWatchfaceService extends Service {
    public static int serviceState;
    public static int v;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
