/*
 * Watches device orientation and tells a rotation callback when the display rotation changes. The
 * window manager, the callback and the last known rotation are all kept on the shared CameraHost.
 */
package app.camera;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

import com.journeyapps.barcodescanner.CameraPreview;

import orientation.CameraHost;

public final class CameraOrientationListener extends OrientationEventListener {
    public final CameraHost host;

    public CameraOrientationListener(CameraHost cameraHost, Context context) {
        // A rate of 3 is SensorManager.SENSOR_DELAY_NORMAL.
        super(context, 3);
        this.host = cameraHost;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        CameraHost cameraHost = this.host;
        // Both the window manager and the callback are fetched from the host on each event, and
        // the event is ignored until both are set.
        WindowManager windowManager = (WindowManager) cameraHost.windowService;
        RotationCallback notificationParser = (RotationCallback) cameraHost.parser;
        if (windowManager != null && notificationParser != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // The raw angle is not used. The callback fires only when the display rotation differs
            // from the stored one, so small tilts that keep the same rotation send nothing.
            if (rotation != cameraHost.rotation) {
                cameraHost.rotation = rotation;
                notificationParser.onRotationChanged(rotation);
            }
        }
    }
}
