/*
 * Data-binding implementation for a layout without includes or bound variables. The constructor
 * maps the view tree into 19 slots, hands the typed views to the superclass, tags the root and
 * schedules one bind. Its only state is dirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings clears without writing anything to the views. onFieldChange never reports a
 * change, and setVariable accepts any id.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityManualDetectionBindingImpl extends ActivityManualDetectionBinding  {

    /**
     * Maps view ids to array slots 1 to 18. Slot 0 is the root layout, which is found through its
     * tag rather than through this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rl_manual_operation, 6);
        sViewsWithIds.put(R.id.rl_manual_operation_user, 7);
        sViewsWithIds.put(R.id.tv_manual_operation_user, 8);
        sViewsWithIds.put(R.id.tv_manual_operation_user_height, 9);
        sViewsWithIds.put(R.id.tv_manual_operation_user_weight, 10);
        sViewsWithIds.put(R.id.iv_arrow_conn_novel, 11);
        sViewsWithIds.put(R.id.tv_manual_operation_title, 12);
        sViewsWithIds.put(R.id.tv_manual_operation_value, 13);
        sViewsWithIds.put(R.id.pc_manual, 14);
        sViewsWithIds.put(R.id.tv_manual_operation, 15);
        sViewsWithIds.put(R.id.lpb_manual, 16);
        sViewsWithIds.put(R.id.iv_level, 17);
        sViewsWithIds.put(R.id.tv_manual_hint, 18);
    }

    public long dirtyFlags = -1L;

    public ActivityManualDetectionBindingImpl(View root, DataBindingComponent dataBindingComponent) {
        // The 19 slots cover indices 0 to 18. The includes argument is null because no layouts are
        // included.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 19, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from the same array.
    private ActivityManualDetectionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // first view is slot 2, and the root layout at slot 0 comes sixth.
        super(dataBindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[17],
                (ImageView) bindings[4],
                (LevelProgressBar) bindings[16],
                (ProgressCircle) bindings[14],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[1],
                (ToolbarTextView) bindings[3],
                (ThemeTextView) bindings[18],
                (ThemeTextView) bindings[15],
                (ThemeTextView) bindings[12],
                (ThemeTextView) bindings[8],
                (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[13]);
        // Clears the tag that mapBindings used to find the root layout; setRootTag then ties this
        // binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, so hasPendingBindings returns true until the
            // next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass. The views keep whatever the layout gave
            // them.
            dirtyFlags = 0;
        }
    }
}
