// Stand-in for the Veepoo watch SDK's ReadOriginSetting (com.veepoo.protocol, not served): which stored records to read.
package com.veepoo.protocol.model.settings;

public class ReadOriginSetting {
    private int day;
    private int position;
    private boolean onlyReadOneDay;
    private int watchday;

    public ReadOriginSetting(int day, int position, boolean onlyReadOneDay, int watchday) {
        this.day = day;
        this.position = position;
        this.onlyReadOneDay = onlyReadOneDay;
        this.watchday = watchday;
    }

    @Override
    public String toString() {
        return "ReadOriginSetting{" + "day=" + day + ", " + "position=" + position + ", " + "onlyReadOneDay=" + onlyReadOneDay + ", " + "watchday=" + watchday + "}";
    }
}
