/*
 * One mutable static slot shared across the process, so the last writer wins.
 */
package common;

import android.content.Intent;

/**
 * The intent that the bottom dialog's OK button starts for a result (BottomDialogClickListener).
 */
public final class IntentHolder {
    public static Intent intent;

    private IntentHolder() {
    }
}
