/*
 * Holds a time zone name, a zone value and a length, and formats them into a debug string.
 */
package app.bean;

import app.dispatch.StringUtils;

public final class WorldClockBean2 {
    public int length;
    public String timeZoneName;
    public String timeZone;

    @Override
    public final String toString() {
        // The total and index in the output are fixed text at 0, and groupId is likewise fixed at
        // 0 further on.
        StringBuilder sb = new StringBuilder("WorldClockBean{total=0, index=0, lenght=");
        sb.append(this.length);
        sb.append(", timeZoneName='");
        sb.append(this.timeZoneName);
        sb.append("', timeZone=");
        return StringUtils.appendStringTail(sb, this.timeZone, ", groupId=0}");
    }
}
