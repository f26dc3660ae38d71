// Stand-in for the Veepoo watch SDK's AllSetSetting (com.veepoo.protocol, not served): an automatic measuring setting.
package com.veepoo.protocol.model.settings;

public class AllSetSetting {
    private com.veepoo.protocol.model.enums.EAllSetType type;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int recordStatus;
    private int open;

    public AllSetSetting(com.veepoo.protocol.model.enums.EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int recordStatus, int open) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.recordStatus = recordStatus;
        this.open = open;
    }

    @Override
    public String toString() {
        return "AllSetSetting{" + "type=" + type + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "recordStatus=" + recordStatus + ", " + "open=" + open + "}";
    }
}
