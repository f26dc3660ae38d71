/*
 * A static helper that sets one flag on a live selector activity to true. Nothing here ever sets
 * it back to false.
 */
package com.luck.picture.lib;

/**
 * The permission dialog of the picture selector, as the app's click glue closes it: marks that the
 * user went to the app's settings page, which the selector checks when it resumes. The flag is the
 * selector's own protected field, so this sits in its package.
 */
public final class SettingsEntry {
    private SettingsEntry() {
    }

    public static void markEntered(PictureSelectorActivity activity) {
        activity.isEnterSetting = true;
    }
}
