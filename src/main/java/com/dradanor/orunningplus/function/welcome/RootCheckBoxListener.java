package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Writes the inverse of the checkbox state, so checking the box stores false under IS_SHOW_ROOT.
 */
public final class RootCheckBoxListener implements CommonDialog.OnCheckBoxListener {
    public RootCheckBoxListener() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnCheckBoxListener
    public final void onCheckBoxEnable(boolean enable) {
        androidx.health.connect.client.records.b.x("onCheckBoxEnable ", enable);
        // A checked box means the root warning is not shown again
        PreferenceStore.putAny(!enable, "IS_SHOW_ROOT");
    }
}
