/*
 * Two version lookups by context and module id; only the remote one also takes a forceStaging
 * flag.
 */
package app.dynamite;

import android.content.Context;

/**
 * The versions of a module that a VersionPolicy chooses between (0 when there is none).
 */
public interface VersionProvider {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
