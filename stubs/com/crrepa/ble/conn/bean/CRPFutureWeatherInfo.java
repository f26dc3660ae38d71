// Stand-in for the CRP watch SDK's CRPFutureWeatherInfo (com.crrepa.ble, not served): the days' weather sent to the watch.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPFutureWeatherInfo {
    private List<FutureBean> future;

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    // One day: its weather and its lowest and highest temperature.
    public static class FutureBean {
        private final int weatherId;
        private final int lowTemperature;
        private final int highTemperature;

        public FutureBean(int weatherId, int lowTemperature, int highTemperature) {
            this.weatherId = weatherId;
            this.lowTemperature = lowTemperature;
            this.highTemperature = highTemperature;
        }
    }
}
