package com.dradanor.orunningplus.function.contact

import android.view.View

/** Hides the SOS view when shouldShowSOS is set, shows it otherwise */
class SosVisibilityUpdateAction(
    private val activity: ContactActivity,
    private val shouldShowSOS: Boolean
) {
    /**
     * Passing true, meaning an SOS contact exists, hides the view; call it on the main thread.
     */
    suspend operator fun invoke() {
        activity.mBind.sosLayout.visibility =
            if (shouldShowSOS) View.GONE else View.VISIBLE
    }
}
