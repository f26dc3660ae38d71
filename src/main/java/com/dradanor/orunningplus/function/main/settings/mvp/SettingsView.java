/*
 * Settings screen view contract; it adds no members to MvpView.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import contract.MvpView;

public interface SettingsView extends MvpView {
}
