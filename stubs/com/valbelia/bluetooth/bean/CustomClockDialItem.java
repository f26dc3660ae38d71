// Stand-in for the com.valbelia watch SDK's CustomClockDialItem (com.valbelia, not served): a dial offered for the
// watch.
package com.valbelia.bluetooth.bean;

public class CustomClockDialItem {
    /** The dial's id on the watch. */
    public int dialId;
}
