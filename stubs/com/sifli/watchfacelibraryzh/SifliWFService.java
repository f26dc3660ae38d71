// Stand-in for the SiFli watch face SDK's SifliWFService (com.sifli.watchfacelibraryzh, not served): the SDK's serial
// transfer service; d is its command lock.
package com.sifli.watchfacelibraryzh;

public class SifliWFService {
    public final Object d = new Object();
}
