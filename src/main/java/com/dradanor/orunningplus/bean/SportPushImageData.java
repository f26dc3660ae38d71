/*
 * Groups four maps from the server behind getter and setter pairs, each mapping a sport type's key
 * to a string. Every map is null until set. Every getter returns the stored map itself, so a
 * change a caller makes to it shows here.
 */
package com.dradanor.orunningplus.bean;

import java.util.Map;

/**
 * The sport-push images the server lists, each keyed by the sport type's key: the small image,
 * the round icon when the type is selected and when it is not, and the header image of the
 * sport record page.
 */
public class SportPushImageData {
    /**
     * Reachable under two getter names but only one setter, so it is filled through
     * setAbstractImages or by a reader writing the field directly.
     */
    private Map<String, String> abstractImages;
    private Map<String, String> roundSelected;
    private Map<String, String> roundUnSelected;
    private Map<String, String> activityHeader;

    public Map<String, String> getAbstractImages() {
        return abstractImages;
    }

    public void setAbstractImages(Map<String, String> abstractImages) {
        this.abstractImages = abstractImages;
    }

    // The small images under the name the circle today page reads them by.
    public Map<String, String> getFruity() {
        // Returns the very map getAbstractImages returns, not a copy, and is null whenever that
        // one is.
        return abstractImages;
    }

    public Map<String, String> getRoundSelected() {
        return roundSelected;
    }

    public void setRoundSelected(Map<String, String> roundSelected) {
        this.roundSelected = roundSelected;
    }

    public Map<String, String> getRoundUnSelected() {
        return roundUnSelected;
    }

    public void setRoundUnSelected(Map<String, String> roundUnSelected) {
        this.roundUnSelected = roundUnSelected;
    }

    public Map<String, String> getActivityHeader() {
        return activityHeader;
    }

    public void setActivityHeader(Map<String, String> activityHeader) {
        this.activityHeader = activityHeader;
    }
}
