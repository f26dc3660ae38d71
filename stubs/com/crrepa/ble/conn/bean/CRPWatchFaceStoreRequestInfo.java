// Stand-in for the CRP watch SDK's CRPWatchFaceStoreRequestInfo (com.crrepa.ble, not served): a dial store request.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceStoreRequestInfo {
    // The page of the store list asked for.
    private int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
