// Stands in for material's MaskableFrameLayout (added after the served material 1.4.0): a plain FrameLayout with the
// draw step that the merged canvas callback calls; no mask is applied here.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.google.android.material.shape.CornerSize;

public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Draws the children of [layout] on [canvas]. */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.dispatchDraw(canvas);
    }

    /** The corner size the mask uses for [size]; no clamping is done here. */
    public static CornerSize b(CornerSize size) {
        return size;
    }
}
