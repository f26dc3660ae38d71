// Stand-in for the Fc SDK's connector options (not served): which optional modules the connector builds. Left
// untouched, only time sync is on and the scanner shows every device.
package feature;

public class ConnectorOptions {
    public int storeMode;
    public boolean otaEnabled;
    public boolean musicControlEnabled;
    public boolean volumeControlEnabled;
    public boolean callControlEnabled;
    public String featureKey;
    public boolean notificationEnabled;
    public boolean timeSyncEnabled = true;
    public boolean showDevices = true;
}
