/*
 * Binds the activity_dial_custom layout, where no view is looked up by id. mapBindings fills a
 * fifteen-slot array from the toolbar include and from views that carry binding tags, and the
 * private constructor casts the slots into d and a to n, then clears those tags. The other methods
 * keep a lock-guarded dirty word and forward invalidation, lifecycle and execution calls to the
 * toolbar binding d.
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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_dial_custom by id or tag and hands them to the base class.
 */
public class ActivityDialCustomBindingImpl extends ActivityDialCustomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the toolbar include at 1, and slots 2 to 14 for a, b, c,
        // e, f, g, h, i, j, k, l, m and n in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // With no id map, every view in slots 2 to 14 must be found through its binding tag, which
        // is why the constructor clears each of those tags.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDialCustomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDialCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (ThemeTextView) bindings[14]
            );
        // Hooks d up as a contained binding first. The tag clearing that follows frees each view's
        // tag for other use once its slot is filled.
        setContainedBinding(this.d);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((ThemeTextView) bindings[3]).setTag(null);
        ((ThemeTextView) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((ThemeTextView) bindings[10]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((RecyclerView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        // Sets the root's tag to this binding, so the binding can be retrieved from the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to the toolbar field.
                mDirtyFlags = 0x2L;
        }
        d.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true while d still has work, even with this binding's flags at zero.
        if (d.hasPendingBindings()) {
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
        d.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // localFieldId 0 is d, so this sets 0x1.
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
        // d's pending bindings run inside this pass, after the flags are zeroed.
        executeBindingsOn(d);
    }
}
