/*
 * Turns the inflated activity_system_set tree into the base class's thirty-nine fields.
 * mapBindings fills a forty-slot array: slot 0 is the root LinearLayout, slot 1 is the included
 * toolbar binding, and slots 2 to 39 are views found by their tags. The private constructor casts
 * each slot into the matching field, clears those tags and links the toolbar as a contained
 * binding. A bitmask held under the instance lock then records pending work, and invalidateAll,
 * setLifecycleOwner and executeBindings each forward to field a.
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
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_system_set by id or tag and hands them to the base class.
 */
public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Forty must equal the slot count given to mapBindings. The toolbar is found under slot 0
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // With no id map, all thirty-eight plain views are found through their tags. That is why
        // the constructor clears the tag in every slot except 1, which holds a binding rather than
        // a view.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySystemSetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 40 covers indices 0 to 39, and 39 is the highest index the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivitySystemSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the nth parameter after _root: slot 1 to a, 2 to 19 to b through s, 20 to
        // 22 to t through v, and 23 to 39 to w through M. Example: bindings[27] becomes A.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (SwitchButton) bindings[20]
            , (SwitchButton) bindings[21]
            , (SwitchButton) bindings[22]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[39]
            );
        // Makes toolbar binding a route its rebind requests through this binding.
        setContainedBinding(this.a);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((SwitchButton) bindings[20]).setTag(null);
        ((SwitchButton) bindings[21]).setTag(null);
        ((SwitchButton) bindings[22]).setTag(null);
        ((ThemeTextView) bindings[23]).setTag(null);
        ((ThemeTextView) bindings[24]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[28]).setTag(null);
        ((ThemeTextView) bindings[29]).setTag(null);
        ((ThemeTextView) bindings[30]).setTag(null);
        ((ThemeTextView) bindings[31]).setTag(null);
        ((ThemeTextView) bindings[32]).setTag(null);
        ((ThemeTextView) bindings[33]).setTag(null);
        ((ThemeTextView) bindings[34]).setTag(null);
        ((ThemeTextView) bindings[35]).setTag(null);
        ((ThemeTextView) bindings[36]).setTag(null);
        ((ThemeTextView) bindings[37]).setTag(null);
        ((ThemeTextView) bindings[38]).setTag(null);
        ((ThemeTextView) bindings[39]).setTag(null);
        // Tags the root with this binding, so the binding can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the toolbar field and bit 1 is the invalidate-all flag, so 0x2 means a
                // full rebind. The toolbar is invalidated separately right after.
                mDirtyFlags = 0x2L;
        }
        a.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked after the lock is released. A true from either check keeps the
        // binding marked as pending.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both observe under one lifecycle.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only id 0 passes the range check, so this sets 0x1. Any other case returns
                    // false without touching the mask.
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
        // The layout binds no expressions of its own, so the only work left is running the
        // toolbar's pending bindings.
        executeBindingsOn(a);
    }
}
