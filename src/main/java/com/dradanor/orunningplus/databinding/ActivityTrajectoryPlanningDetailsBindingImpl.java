/*
 * Builds the binding for this screen by walking the root view once with mapBindings, which fills a
 * 12-slot array: slot 0 is the root, slot 1 the included toolbar_common binding, and slots 2 to 11
 * the views found by binding tag or by the id table. The private constructor casts each slot and
 * passes it to the superclass in order. One long of dirty bits, always touched under the instance
 * lock, links the methods: invalidateAll and onFieldChange set bits, hasPendingBindings reads them
 * along with the state of a, and executeBindings clears them and runs a.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_trajectory_planning_details by id or tag and hands them to the base class.
 */
public class ActivityTrajectoryPlanningDetailsBindingImpl extends ActivityTrajectoryPlanningDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 must equal the count passed to mapBindings below, since slot indexes 0 to 11
        // address both.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each entry maps a view id to the slot it fills, so empty_view goes to bindings[5] and
        // recycler_view to bindings[10]; slots not listed here are found by their binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.empty_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTrajectoryPlanningDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The returned array has one entry per slot; a slot nothing was found for stays null and
        // is passed on as null by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTrajectoryPlanningDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters, because each slot is
        // cast to the type that position expects and a wrong cast throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ThemeTextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (View) bindings[10]
            , (ContentLoadingProgressBar) bindings[11]
            );
        // Links the child binding in a to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.a);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((RecyclerView) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((ContentLoadingProgressBar) bindings[11]).setTag(null);
        // Slots found by tag (0, 2 to 4, 6 to 9 and 11) have their plain tags cleared above, while
        // slots 5 and 10, found by id, are left as they are; setRootTag then ties this binding to
        // root so it can be fetched from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2 instead of OR-ing, then invalidates a and calls requestRebind
     * to schedule executeBindings; the constructor calls this last, so a new binding always starts
     * with work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        a.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under its lock first and returns early; a is asked only after the
     * lock is released and no bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (a.hasPendingBindings()) {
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
     * Forwards the owner to a so the included binding observes under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        a.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 with field id 0 is accepted: it ORs in 1L << 0 = 0x1, so with 0x2 pending
     * the bits become 0x3 and true is returned; any other pair returns false and leaves the bits
     * alone.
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
     * Clearing the bits before a runs means a change reported during that run sets a bit again
     * rather than being wiped by this call.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(a);
    }
}
