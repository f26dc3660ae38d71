// Stand-in for the Fc SDK's call control (not served): answers the watch's call commands.
package media;

import android.app.Application;

import app.fc.connector.FcConnector;

public final class CallController {
    public final Application application;
    public final FcConnector connector;

    public CallController(Application application, FcConnector connector) {
        this.application = application;
        this.connector = connector;
    }
}
