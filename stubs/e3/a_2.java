// Stands in for MPAndroidChart's ChartAnimator under the short (minified) name some app classes use (e3.a_2, not
// served). ChartAnimator extends it.
package e3;

public abstract class a_2 {
}
