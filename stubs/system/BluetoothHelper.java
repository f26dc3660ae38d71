// Stand-in for the Fc SDK's BluetoothHelper (not served): the phone's Bluetooth adapter as the SDK's connector and
// scanner see it (bluetooth.BluetoothStateMonitor is the one the app builds).
package system;

public interface BluetoothHelper {
}
