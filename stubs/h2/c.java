// Stands in for MPAndroidChart's Easing under the short (minified) name the app uses (h2.c, not served): the
// easing curves chart animations run with.
package h2;

import android.animation.TimeInterpolator;

public final class c {
    /** Quadratic ease-in. */
    public static final TimeInterpolator b = input -> input * input;

    private c() {
    }
}
