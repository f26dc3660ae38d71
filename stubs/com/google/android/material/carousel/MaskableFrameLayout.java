// Stands in for material's MaskableFrameLayout (added after the served material 1.4.0): a plain FrameLayout with the
// draw step that the merged canvas callback calls; no mask is applied here.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Draws the children of [layout] on [canvas]. */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.dispatchDraw(canvas);
    }
}
