// Stand-in for the ZH watch SDK's PhysiologicalCycleBean (com.zhapp.ble, not served): menstrual cycle setting.
package com.zhapp.ble.bean;

public class PhysiologicalCycleBean {
    public boolean remindSwitch;
    public boolean preset;
    public DateBean physiologicalStartDate;
    public int totalCycleDay;
    public int physiologicalCycleDay;
    public int advanceDay;
    public boolean physiologicalCycleSwitch;

    public static class DateBean {
        public int year;
        public int month;
        public int day;

        public DateBean(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
