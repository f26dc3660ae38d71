// Stand-in for the Fc SDK's media session monitor (not served): the phone's active media sessions, as a
// notification listener lets the app see them.
package session;

import android.content.Context;
import android.media.session.MediaSessionManager;

public final class MediaSessionMonitor {
    public final Context context;
    public final MediaSessionManager sessionManager;
    public final SessionsChangedListener sessionsListener = new SessionsChangedListener();

    public MediaSessionMonitor(Context context) {
        this.context = context;
        this.sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
    }

    // Forgets the sessions once the listener is detached.
    public void release() {
        sessionsListener.controllers.clear();
    }
}
