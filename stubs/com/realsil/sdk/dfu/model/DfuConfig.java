// Stand-in for the Realsil DFU SDK's DfuConfig (com.realsil.sdk, not served): settings of a firmware update (the
// SDK's short field names).
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    public int a;
    public String b;
    public int c;
    public String e;
    public int f;
    public boolean h;
    public boolean j;
    public int n;
    public boolean v;
    public BinParameters L;
    public String M;
    public int Q;
}
