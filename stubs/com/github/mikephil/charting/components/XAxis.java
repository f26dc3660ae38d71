// Stands in for MPAndroidChart (com.github.mikephil.charting.components.XAxis).
package com.github.mikephil.charting.components;

/**
 * Kept in H as ordinal plus one; MPAndroidChart keeps the enum, default TOP.
 */
public class XAxis extends h3.g_2 {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private boolean mAvoidFirstLastClipping;
    private float mLabelRotationAngle;

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[H - 1];
    }

    public void setPosition(XAxisPosition pos) {
        H = pos.ordinal() + 1;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
