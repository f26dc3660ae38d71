/*
 * Holds one fixed integer index, set at construction, as a TagProvider.
 */
package com.dradanor.orunningplus.function.main.settings;

import callback.TagProvider;

public final class SettingsItemTag implements TagProvider {
    public final int index;

    public SettingsItemTag(int i) {
        this.index = i;
    }
}
