/*
 * Binds the activity_dial_select layout using two lookups: seven views are found by id and four by
 * binding tags, with the root in slot 0 and the toolbar include in slot 1. The private constructor
 * casts all thirteen slots into the base fields and clears the tags it used. After that, the
 * methods keep a lock-guarded dirty word and forward invalidation, lifecycle and execution calls
 * to the toolbar binding a.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of activity_dial_select by id or tag and hands them to the base class.
 */
public class ActivityDialSelectBindingImpl extends ActivityDialSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; slot 1 is the toolbar include, which becomes field a.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Only slots 3 and 7 to 12 come from ids. Slots 2, 4, 5 and 6 are not listed, so those
        // views are located by tag, and the constructor clears exactly those four tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_back, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_header, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_header, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_dial_select, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDialSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 13 matches the include table size and the top slot, 12, that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDialSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (Button) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (ClassicsHeader) bindings[5]
            , (ThemeTextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ClassicsHeader) bindings[9]
            , (SmartRefreshLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (ThemeTextView) bindings[12]
            );
        // Attaches a as a contained binding; the lines that follow clear the tags of the root and
        // of the tag-found slots 2, 4, 5 and 6.
        setContainedBinding(this.a);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for field a in onFieldChange.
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
        // Pending work in a also counts as pending here.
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
        // Gives a the same lifecycle owner, so both bindings follow one lifecycle.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // localFieldId 0 is a, so the OR adds 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before a runs, so a change reported during the pass leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(a);
    }
}
