// Stand-in for the Realsil DFU SDK's DfuProgressInfo (com.realsil.sdk, not served): progress of a firmware update; c
// is the percentage.
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    public int c;
}
