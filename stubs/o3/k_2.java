// Stands in for MPAndroidChart's LineChartRenderer under the short (minified) name some app classes extend (o3.k_2,
// not served): draws the line data sets of a chart. The stand-in LineChart draws its own series (drawSeries) and
// uses no renderer, so J is only the hook that subclasses override.
package o3;

import android.graphics.Canvas;

public class k_2 {
    protected final l3.g_2 mChart;
    protected final e3.a_2 mAnimator;
    protected final p3.k_2 mViewPortHandler;

    public k_2(l3.g_2 chart, e3.a_2 animator, p3.k_2 viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }

    /** Draws dataSet on c; no stand-in chart calls it, so it draws nothing here. */
    public void J(Canvas c, i3.m_2 dataSet) {
    }
}
