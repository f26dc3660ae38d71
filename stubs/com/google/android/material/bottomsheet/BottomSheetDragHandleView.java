// Stands in for material's BottomSheetDragHandleView (added after the served material 1.4.0): the handle view with the
// accessibility action that the merged callback calls; the handle is attached to no sheet here, so it does nothing.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Expands or collapses the sheet of [handle]: false, as no sheet is attached. */
    public static boolean a(BottomSheetDragHandleView handle, View view, AccessibilityViewCommand.CommandArguments arguments) {
        return false;
    }
}
