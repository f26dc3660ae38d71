// Stand-in for the Fc SDK's media sessions listener (not served): keeps the phone's current media controllers.
package session;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final List<MediaController> controllers = new CopyOnWriteArrayList<>();

    @Override
    public void onActiveSessionsChanged(List<MediaController> list) {
        controllers.clear();
        if (list != null) {
            controllers.addAll(list);
        }
    }
}
