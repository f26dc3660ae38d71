/*
 * GNSS status callback. On each satellite status change it logs the satellite count and posts that
 * count, boxed as an Integer, on the default EventBus in an EventMessage tagged
 * "UPDATE_TYPE_GPS_COUNT".
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.GnssStatus;


import event.EventMessage;
import app.log.AppHelper;

public final class SatelliteStatusCallback extends GnssStatus.Callback {
    @Override // android.location.GnssStatus.Callback
    public final void onSatelliteStatusChanged(GnssStatus status) {
        nn.b.j(status, "status");
        super.onSatelliteStatusChanged(status);
        AppHelper.logDebug("卫星数量  " + status.getSatelliteCount());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
    }
}
