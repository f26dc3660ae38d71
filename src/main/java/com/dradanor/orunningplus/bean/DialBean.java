/*
 * Holds a watch-face list as plain getter and setter pairs: a digest string and a list of nested
 * DataBean entries, each a flat set of string fields. Nothing is checked or converted. Every field
 * is null until it is set, and getData returns the stored list itself, so a change made through it
 * shows in this object.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The server's watch-face list for a device: its digest (unchanged list, same digest) and the faces.
 */
public class DialBean {
    private String digest;
    /**
     * This is null, not empty, until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One watch face of the list.
     */
    public static class DataBean {
        /**
         * Every DataBean field is kept as text, dialSize too, so any numeric use must parse it
         * first.
         */
        private String id;
        private String adapterID;
        private String category;
        private String dialName;
        private String dialSize;
        private String dialPreviewPath;
        private String filePath;
        private String appDescribe;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdapterID() {
            return adapterID;
        }

        public void setAdapterID(String adapterID) {
            this.adapterID = adapterID;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDialName() {
            return dialName;
        }

        public void setDialName(String dialName) {
            this.dialName = dialName;
        }

        public String getDialSize() {
            return dialSize;
        }

        public void setDialSize(String dialSize) {
            this.dialSize = dialSize;
        }

        public String getDialPreviewPath() {
            return dialPreviewPath;
        }

        public void setDialPreviewPath(String dialPreviewPath) {
            this.dialPreviewPath = dialPreviewPath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getAppDescribe() {
            return appDescribe;
        }

        public void setAppDescribe(String appDescribe) {
            this.appDescribe = appDescribe;
        }
    }

    @Override
    public String toString() {
        // Prints data through the list's own toString. DataBean has no toString of its own, so
        // each entry shows as a class name and hash, not its fields; a null list prints as "null".
        return "DialBean(digest=" + digest + ", data=" + data + ")";
    }
}
