/*
 * Wires the activity_hrv screen. mapBindings fills 24 slots: slot 0 is the root LinearLayout, slot
 * 1 is the toolbar_common include held in b, and slots 2 to 23 are views found only by their
 * binding tags. The private constructor casts each slot for the parent, links b as a contained
 * binding, clears every tag and requests the first rebind. mDirtyFlags, guarded by this object's
 * lock, records pending work. Rebinding clears it and runs b's pending bindings, since the layout
 * has no expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HvrCustomBgView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_hrv by id or tag and hands them to the base class.
 */
public class ActivityHrvBindingImpl extends ActivityHrvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // With no id table, every slot from 2 to 23 depends on a binding tag in the layout, and a
        // view without one leaves its slot null.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The slot array is built in the this(...) argument because it has to exist before the parent
     * constructor stores the fields.
     */
    public ActivityHrvBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the class of the view in its slot, or it throws ClassCastException;
     * slot 2 must be an HvrCustomBgView and slot 5 a LevelProgressBar.
     */
    private ActivityHrvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (HvrCustomBgView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (LevelProgressBar) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            );
        // Makes b forward its rebind requests to this binding. It reads the field, so it has to
        // follow super(...).
        setContainedBinding(this.b);
        ((LinearLayout) bindings[0]).setTag(null);
        ((HvrCustomBgView) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((LevelProgressBar) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((ThemeTextView) bindings[10]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((ThemeTextView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[22]).setTag(null);
        ((ThemeTextView) bindings[23]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Replaces all flags, including the all-ones start value, with 0x2, invalidates b too and
     * schedules a rebind instead of running one now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        b.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or b has work. b is asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (b.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id and value are ignored, and the result is true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * b receives the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        b.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, which is b, with field id 0 sets a bit. With flags at 0x2, 1L << 0 makes
     * them 0x3 and the method returns true. Any other pair returns false and leaves the flags
     * unchanged.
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
     * The flags are zeroed before b runs, so a change reported during that run keeps its bit for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(b);
    }
}
