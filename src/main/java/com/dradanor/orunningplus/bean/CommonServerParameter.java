/*
 * The fields start empty and change only through the setters. Both map builders read the current
 * values on each call, so they reflect any setter called earlier.
 */
package com.dradanor.orunningplus.bean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.CRC32;

/**
 * The phone details sent with every server request: as query values (getValueMap) and with their
 * CRC32 checksum (getCrcValueMap). InitUserInfoActivity fills them in at start; btDevice is the
 * platform code of the bound watch.
 */
public class CommonServerParameter {
    private String androidId = "";
    private String phoneModel = "";
    private String phoneOsVersion = "";
    private String btDevice = "";
    private String fiId = "";

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneOsVersion() {
        return phoneOsVersion;
    }

    public void setPhoneOsVersion(String phoneOsVersion) {
        this.phoneOsVersion = phoneOsVersion;
    }

    public String getBtDevice() {
        return btDevice;
    }

    public void setBtDevice(String btDevice) {
        this.btDevice = btDevice;
    }

    /** The Firebase installation id, set once Firebase hands it back. */
    public String getFiId() {
        return fiId;
    }

    public void setFiId(String fiId) {
        this.fiId = fiId;
    }

    public HashMap<String, String> getValueMap() {
        HashMap<String, String> map = new HashMap<>();
        // Only these three values go into the query map; btDevice and fiId are not part of it.
        map.put("androidId", androidId);
        map.put("phoneModel", phoneModel);
        map.put("phoneOsVersion", phoneOsVersion);
        return map;
    }

    public HashMap<String, String> getCrcValueMap() {
        CRC32 crc = new CRC32();
        // The three strings are joined with no separator before hashing, so the checksum covers
        // only the joined text: "a", "bc", "" and "ab", "c", "" give the same CRC.
        crc.update((androidId + phoneModel + phoneOsVersion).getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> map = new HashMap<>();
        // Long.toHexString gives lowercase hex without leading zeros, so a CRC of 0x0000ABCD is
        // sent as "abcd".
        map.put("crc", Long.toHexString(crc.getValue()));
        return map;
    }
}
