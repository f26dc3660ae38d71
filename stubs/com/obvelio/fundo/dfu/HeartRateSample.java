// Stand-in for the com.obvelio watch SDK's heart-rate sample of a sport (not served): the offset in the sport (s), the rate
// and its kind.
package com.obvelio.fundo.dfu;

public final class HeartRateSample {
    public final int offset;
    public final int value;
    public final int type;

    public HeartRateSample(int offset, int value, int type) {
        this.offset = offset;
        this.value = value;
        this.type = type;
    }
}
