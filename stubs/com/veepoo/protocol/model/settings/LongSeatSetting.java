// Stand-in for the Veepoo watch SDK's LongSeatSetting (com.veepoo.protocol, not served): sedentary reminder.
package com.veepoo.protocol.model.settings;

public class LongSeatSetting {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int threshold;
    private boolean isOpen;

    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold, boolean isOpen) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.isOpen = isOpen;
    }

    @Override
    public String toString() {
        return "LongSeatSetting{" + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "threshold=" + threshold + ", " + "isOpen=" + isOpen + "}";
    }
}
