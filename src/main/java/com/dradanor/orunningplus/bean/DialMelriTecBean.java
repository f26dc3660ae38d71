/*
 * Wraps a list of download entries in getter and setter pairs, each entry carrying only binUrl.
 * The list and every binUrl are null until set, and getData returns the stored list itself.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The MelriTec watch-face list the server sends for a device.
 */
public class DialMelriTecBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One watch face of the list: where its file is downloaded from.
     */
    public static class DataBean {
        private String binUrl;

        public String getBinUrl() {
            return binUrl;
        }

        public void setBinUrl(String binUrl) {
            this.binUrl = binUrl;
        }
    }
}
