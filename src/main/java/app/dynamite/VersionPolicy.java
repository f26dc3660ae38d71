/*
 * Takes the local and remote versions of a module from a VersionProvider and returns the choice as
 * a SelectionResult.
 */
package app.dynamite;

import android.content.Context;

import app.modules.SelectionResult;

/**
 * Chooses between the local and the remote version of a module; AppHelper is one.
 */
public interface VersionPolicy {
    SelectionResult selectModule(Context context, String moduleId, VersionProvider versions);
}
