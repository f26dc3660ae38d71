// Stand-in for the Fc SDK's dial bin info (not served): the dial shape a watch reports, which custom dials are cut to.
// The shape keeps the SDK's short field names: b_3 is the width and c the height in pixels.
package dial;

public final class DialBinInfo {
    public Shape shape;

    public static final class Shape {
        public int b_3;
        public int c;
    }
}
