// Stand-in for RxAndroidBle 3's LogOptions (not served): the logging choices handed to RxBleClient.updateLogOptions.
package com.polidea.rxandroidble3;

public class LogOptions {
    public final int logLevel;
    public final int macAddressLogSetting;
    public final int uuidsLogSetting;
    public final boolean shouldLogAttributeValues;
    public final boolean shouldLogScannedPeripherals;

    private LogOptions(Builder b) {
        this.logLevel = b.logLevel;
        this.macAddressLogSetting = b.macAddressLogSetting;
        this.uuidsLogSetting = b.uuidsLogSetting;
        this.shouldLogAttributeValues = b.shouldLogAttributeValues;
        this.shouldLogScannedPeripherals = b.shouldLogScannedPeripherals;
    }

    public static class Builder {
        /**
         * Unset choices default to NONE or false in this stub, unlike RxAndroidBle, whose builder
         * leaves them null so updateLogOptions keeps the client's current setting.
         */
        private int logLevel = LogConstants.NONE;
        private int macAddressLogSetting = LogConstants.NONE;
        private int uuidsLogSetting = LogConstants.NONE;
        private boolean shouldLogAttributeValues;
        private boolean shouldLogScannedPeripherals;

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setMacAddressLogSetting(int setting) {
            this.macAddressLogSetting = setting;
            return this;
        }

        public Builder setUuidsLogSetting(int setting) {
            this.uuidsLogSetting = setting;
            return this;
        }

        public Builder setShouldLogAttributeValues(boolean shouldLog) {
            this.shouldLogAttributeValues = shouldLog;
            return this;
        }

        public Builder setShouldLogScannedPeripherals(boolean shouldLog) {
            this.shouldLogScannedPeripherals = shouldLog;
            return this;
        }

        public LogOptions build() {
            return new LogOptions(this);
        }
    }
}
