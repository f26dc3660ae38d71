/*
 * Gives the chart a float for any data set by reading field D of the left axis held since
 * construction. Every mode returns the same field, and it is read at call time, so the result
 * follows any change to D on that axis.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import h3.h_2;

import i3.m_2;

public final class SportDetailsAxisMinimumProvider implements j3.c {
    public final int mode;
    public final h_2 leftAxis;

    public SportDetailsAxisMinimumProvider(h_2 leftAxis, int mode) {
        this.mode = mode;
        this.leftAxis = leftAxis;
    }

    @Override
    public final float e(m_2 dataSet, l3.g_2 dataProvider) {
        int mode = this.mode;
        h3.a_2 leftAxis = this.leftAxis;
        switch (mode) {
            case 0:
                return leftAxis.D;
            case 1:
                return leftAxis.D;
            case 2:
                return leftAxis.D;
            default:
                return leftAxis.D;
        }
    }
}
