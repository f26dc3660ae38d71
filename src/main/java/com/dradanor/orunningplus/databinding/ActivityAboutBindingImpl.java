/*
 * Builds the about screen binding. The static tables assign layout ids and the included toolbar to
 * slots of an 11-entry array, mapBindings fills that array from the inflated root, and the private
 * constructor casts each slot into the field it feeds. The toolbar is a nested binding, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * mDirtyFlags is always read and written under the instance lock. The layout has no expressions,
 * so a rebind only clears the flags and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_about by id or tag and hands them to the base class.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * The size 11 given to IncludedLayouts must equal the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot, and slots 2 to 10 follow the constructor's cast order. Slot 0 is
        // the root and slot 1 is the toolbar, for example about_background goes to slot 2 and then
        // to aboutBackground.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.about_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.click_area, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_about, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_beian, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_firebase, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_google_map, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_key_info, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_project_id, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_version, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The public entry point: mapBindings walks the view tree once to fill the slots, then the
     * private constructor consumes the array.
     */
    public ActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot holding the view type the layout declares. If the layout moves
     * or retypes a view, both the id table and these casts must change with it.
     */
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets a nonzero flag and invalidates the toolbar too, then schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are set or the toolbar has pending work. The
     * lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Passes the owner on so both bindings use the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change from the toolbar arrives as localFieldId 0. With fieldId 0 it sets mDirtyFlags to
     * mDirtyFlags | 1 and returns true. Any other combination, such as fieldId 3, is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the toolbar runs, so a change that arrives during the run sets
     * them again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
