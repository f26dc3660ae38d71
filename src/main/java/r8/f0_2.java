// Glue for the crashlytics report-encoder code merged into app.device.DeviceEventHandler; only what that file calls.
package r8;

/**
 * One part of a crash report; it is only named by its class when encoders are registered.
 */
public final class f0_2 {
}
