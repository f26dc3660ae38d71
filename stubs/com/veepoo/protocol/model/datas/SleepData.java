// Stand-in for the Veepoo watch SDK's SleepData (com.veepoo.protocol, not served): one night of sleep.
package com.veepoo.protocol.model.datas;

public class SleepData {
    private String date;
    private String sleepLine;

    public String getDate() {
        return date;
    }

    public String getSleepLine() {
        return sleepLine;
    }
}
