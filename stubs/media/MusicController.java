// Stand-in for the Fc SDK's music control (not served): watches the phone's media sessions for the watch's player.
package media;

import android.app.Application;

import app.fc.connector.FcConnector;

import feature.DeviceConfig;

import session.MediaSessionMonitor;

public final class MusicController {
    public final FcConnector connector;
    public final DeviceConfig config;
    public final boolean musicControl;
    public final boolean volumeControl;
    public final MediaSessionMonitor sessionMonitor;

    public MusicController(Application application, FcConnector connector, DeviceConfig config, boolean musicControl,
                           boolean volumeControl) {
        this.connector = connector;
        this.config = config;
        this.musicControl = musicControl;
        this.volumeControl = volumeControl;
        this.sessionMonitor = new MediaSessionMonitor(application);
    }
}
