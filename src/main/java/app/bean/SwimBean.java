/*
 * Holds a timestamp and per-stroke counts for backstroke, breaststroke, butterfly and freestyle,
 * and formats them as a single debug string.
 */
package app.bean;

import app.dispatch.StringUtils;

public final class SwimBean {
    public long time;
    public int backstrokeCount = 0;
    public int breaststrokeCount = 0;
    public int butterflyCount;
    public int freestyleCount;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SwimBean{time=");
        sb.append(this.time);
        sb.append(", backstrokeCount=");
        sb.append(this.backstrokeCount);
        sb.append(", breaststrokeCount=");
        sb.append(this.breaststrokeCount);
        sb.append(", butterflyCount=");
        sb.append(this.butterflyCount);
        sb.append(", freestyleCount=");
        // No field backs the medley count, so the output always shows MedleyCount=0 after the
        // freestyle count.
        return StringUtils.appendTailText(sb, this.freestyleCount, ", MedleyCount=0}");
    }
}
