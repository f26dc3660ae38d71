// Stand-in for the ZH watch SDK's SportRequestBean (com.zhapp.ble, not served): a phone-led workout command.
package com.zhapp.ble.bean;

public class SportRequestBean {
    public int type;
    public int sportType;
    public long time;
    public int errorCode;

    private SportRequestBean(int type, int sportType, long time, int errorCode) {
        this.type = type;
        this.sportType = sportType;
        this.time = time;
        this.errorCode = errorCode;
    }

    public static SportRequestBean getStartPhoneSportRequest(int sportType, long time) {
        return new SportRequestBean(0, sportType, time, 0);
    }

    public static SportRequestBean getPausePhoneSportRequest(int sportType, long time) {
        return new SportRequestBean(1, sportType, time, 0);
    }

    public static SportRequestBean getResumePhoneSportRequest(int sportType, long time) {
        return new SportRequestBean(2, sportType, time, 0);
    }

    public static SportRequestBean getErrorStopPhoneSportRequest(int sportType, long time, int errorCode) {
        return new SportRequestBean(3, sportType, time, errorCode);
    }
}
