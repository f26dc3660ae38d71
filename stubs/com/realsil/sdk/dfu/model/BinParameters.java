// Stand-in for the Realsil DFU SDK's BinParameters (com.realsil.sdk, not served): the firmware file of an update.
package com.realsil.sdk.dfu.model;

public class BinParameters {
    private final String filePath;

    public BinParameters(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
