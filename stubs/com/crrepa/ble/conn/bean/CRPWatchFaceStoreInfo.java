// Stand-in for the CRP watch SDK's CRPWatchFaceStoreInfo (com.crrepa.ble, not served): a page of the dial store.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceStoreInfo {
    private List<WatchFaceBean> list;

    public List<WatchFaceBean> getList() {
        return list;
    }

    public static class WatchFaceBean {
        private int id;
        private String preview;

        public int getId() {
            return id;
        }

        /** Address of the dial's preview image in the store. */
        public String getPreview() {
            return preview;
        }
    }
}
