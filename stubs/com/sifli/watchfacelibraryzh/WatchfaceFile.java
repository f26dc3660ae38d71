// Stand-in for the SiFli watch face SDK's WatchfaceFile (com.sifli.watchfacelibraryzh, not served): one file of a
// dial package.
package com.sifli.watchfacelibraryzh;

public class WatchfaceFile {
    public String c_3;
    public byte[] d;
}
