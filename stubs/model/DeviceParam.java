// Stand-in for the Fc SDK's device parameter (not served): one key and its value as the watch reports them.
package model;

public final class DeviceParam {
    public final String value;
    public final String key;

    public DeviceParam(String value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public String toString() {
        return "DeviceParam(key=" + key + ", value=" + value + ")";
    }
}
