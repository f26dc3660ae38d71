/*
 * Holds four numeric fields (start time, consume time, step and distance), all starting at zero,
 * and formats them into a debug string.
 */
package app.bean;

import app.dispatch.StringUtils;

public final class StepBean2 {
    public long startTime = 0;
    public int consumeTime = 0;
    public int step = 0;
    public int distance = 0;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StepBean{startTime=");
        sb.append(this.startTime);
        sb.append(", consumeTime=");
        sb.append(this.consumeTime);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", distance=");
        // The distance and the closing brace are handed to StringUtils.appendTail, whose returned
        // string becomes the result.
        return StringUtils.appendTail(sb, this.distance, '}');
    }
}
