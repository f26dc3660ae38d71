/*
 * Turns an inflated diagnostics view tree into a binding. The static tables tell mapBindings which
 * slot each view or include fills, and the private constructor casts those slots into the
 * base-class fields. The other methods keep a dirty-flag word guarded by this object's lock and
 * forward invalidation, lifecycle and execution calls to includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_diagnostics by id or tag and hands them to the base class.
 */
public class ActivityDiagnosticsBindingImpl extends ActivityDiagnosticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 13 must equal the slot count given to mapBindings: slot 0 is the root, slot 1 is
        // the toolbar include, and slots 2 to 12 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Maps view ids to slots. Each number must match the cast in the private constructor; for
        // example, rl_bluetooth goes to slot 2 and is passed on as rlBluetooth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_bluetooth, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bluetooth, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bluetooth_state, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_connection, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_connection_state, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_permission, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_state, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_firmware, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_firmware, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_firmware_state, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiagnosticsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array is filled before the private constructor runs. Its casts throw
        // ClassCastException if a slot holds a view of another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDiagnosticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            );
        // Links the toolbar binding to this one as its container, so the child's work is driven
        // from here.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is left for the toolbar field that
                // onFieldChange sets. Plain assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true while either this binding or the toolbar still has work to run.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // For the only accepted id, 0, this ORs in 0x1 and leaves the 0x2 bit alone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change that arrives during the
            // pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
