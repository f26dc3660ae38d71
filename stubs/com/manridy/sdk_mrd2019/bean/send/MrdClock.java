// Stand-in for the Manridy SDK's MrdClock (com.manridy.sdk_mrd2019, not served): one alarm of the watch; the repeat
// bits are the days, bit 0 Sunday.
package com.manridy.sdk_mrd2019.bean.send;

public class MrdClock {
    public final boolean on;
    public final int hour;
    public final int minute;
    public final int repeat;

    public MrdClock(boolean on, int hour, int minute, int repeat) {
        this.on = on;
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
    }
}
