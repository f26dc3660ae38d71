// Stand-in for the Fc SDK's Bluetooth implementation that LpSession hands to the AliAgent SDK (not served). The
// AliAgent stand-in calls none of its methods.
package callback;

public final class BtImplCallback {
}
