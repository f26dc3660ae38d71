package com.dradanor.orunningplus.bean;

import java.util.Map;

/**
 * The sport-push images the server lists, each keyed by the sport type's key: the small image,
 * and the round icon when the type is selected and when it is not.
 */
public class SportPushImageData {
    private Map<String, String> abstractImages;
    private Map<String, String> roundSelected;
    private Map<String, String> roundUnSelected;

    public Map<String, String> getAbstractImages() {
        return abstractImages;
    }

    public void setAbstractImages(Map<String, String> abstractImages) {
        this.abstractImages = abstractImages;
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
}
