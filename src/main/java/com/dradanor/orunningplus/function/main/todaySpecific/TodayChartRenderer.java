/*
 * Passes the chart, animator and view-port handler to its superclass, running the chart through
 * checkChart before that constructor starts. Drawing in J is left to the superclass once the
 * canvas argument has been handed to nn.b.j.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

public final class TodayChartRenderer extends o3.k_2 {
    public TodayChartRenderer(l3.g_2 chartNew_1 , e3.a_2 chartAnimator , p3.k_2 chartViewPortHandler) {
        super(checkChart(chartNew_1), chartAnimator, chartViewPortHandler);
    }

    // Null check on the chart, done before the superclass constructor runs
    private static l3.g_2 checkChart(l3.g_2 chart) {
        nn.b.j(chart, "chart");
        return chart;
    }

    @Override
    public final void J(Canvas c, i3.m_2 dataSet_1) {
        nn.b.j(c, "c");
        super.J(c, dataSet_1);
    }

}
