// Stand-in for the JieLi Bluetooth SDK's FatFile (com.jieli, not served): a file on the watch.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String path;

    public FatFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
