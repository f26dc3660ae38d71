// Stand-in for the Realsil DFU SDK's connect parameters (renamed package ota, not served): the device to link for a
// firmware update and the OTA service and characteristic. The stand-in adapter uses the address; the other
// settings are kept as given.
package ota;

import java.util.UUID;

public final class ConnectRequest {
    public final String address;
    public final boolean hid;
    public final String name;
    public final boolean autoConnect;
    public final int retryCount;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final Object key;
    public final int bondMode;
    public final boolean refreshCache;
    public final int phy;
    public final boolean secure;
    public final Object extra;
    public final int flags;

    public ConnectRequest(String address, boolean hid, String name, boolean autoConnect, int retryCount, UUID serviceUuid,
                          UUID characteristicUuid, Object key, int bondMode, boolean refreshCache, int phy, boolean secure,
                          Object extra, int flags) {
        this.address = address;
        this.hid = hid;
        this.name = name;
        this.autoConnect = autoConnect;
        this.retryCount = retryCount;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.key = key;
        this.bondMode = bondMode;
        this.refreshCache = refreshCache;
        this.phy = phy;
        this.secure = secure;
        this.extra = extra;
        this.flags = flags;
    }
}
