/*
 * Maps a nine-slot array for fragment_dial_design_scale. Slot 0 is the root, slots 1 and 2 are two
 * toolbar_connect includes, slots 3 to 5 are views found by tag, and slots 6 to 8 are views found
 * by id. Both includes become contained bindings, and every dirty-flag method acts on this binding
 * and then on b and includeTitle in that order. With two observed includes, bits 0 and 1 track
 * them and bit 2 is the full-rebind bit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the views of fragment_dial_design_scale by id or tag and hands them to the base class.
 */
public class FragmentDialDesignScaleBindingImpl extends FragmentDialDesignScaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 gives one entry per slot; the two toolbar_connect includes go to slots 1 and 2,
        // cast to b and includeTitle in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_connect", "toolbar_connect"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_connect, com.dradanor.orunningplus.R.layout.toolbar_connect});
        // Only slots 6 to 8 are found by id; slots 3 to 5 (a, c, d) have no entry, so mapBindings
        // finds them by their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_color, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_number, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialDesignScaleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 9 must equal the include table's size and exceed the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDialDesignScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarConnectBinding) bindings[1]
            , (ToolbarConnectBinding) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            );
        // Both includes must be linked before invalidateAll, which asks each of them to rebind
        // through this binding.
        setContainedBinding(this.b);
        setContainedBinding(this.includeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((RecyclerView) bindings[4]).setTag(null);
        ((RecyclerView) bindings[5]).setTag(null);
        // Runs after the plain tags on slots 0, 3, 4 and 5 are cleared; this stores the binding
        // itself on the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With the two includes taking bits 0 and 1, the full-rebind bit is bit 2, hence
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        b.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work is enough to report true, checked b first.
        if (b.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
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
        b.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    // For localFieldId 1 this ORs in 0x2, so flags 0x0 become 0x2; ids 2 and above
                    // fail the range test and are declined.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Includes run in declaration order after this binding clears its own flags.
        executeBindingsOn(b);
        executeBindingsOn(includeTitle);
    }
}
