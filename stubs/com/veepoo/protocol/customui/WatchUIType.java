// Stand-in for the Veepoo watch SDK's WatchUIType (com.veepoo.protocol, not served): the screen size a photo dial is
// drawn for.
package com.veepoo.protocol.customui;

public abstract class WatchUIType {
    private final int bigBitmapWidth;
    private final int bigBitmapHeight;

    protected WatchUIType(int bigBitmapWidth, int bigBitmapHeight) {
        this.bigBitmapWidth = bigBitmapWidth;
        this.bigBitmapHeight = bigBitmapHeight;
    }

    public int getBigBitmapWidth() {
        return bigBitmapWidth;
    }

    public int getBigBitmapHeight() {
        return bigBitmapHeight;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + bigBitmapWidth + "x" + bigBitmapHeight + "}";
    }
}
