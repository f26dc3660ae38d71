/*
 * Binds the world clock layout together with its included toolbar. mapBindings fills nine slots:
 * slot 0 is the root, slot 1 is the toolbar binding found through sIncludes, and slots 2 to 8 come
 * from the id table. After this binding handles its own flags, it passes invalidation, pending
 * checks, the lifecycle owner and execution on to the toolbar. In mDirtyFlags, bit 0 marks a
 * toolbar change and bit 1 a full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_world_clock by id or tag and hands them to the base class.
 */
public class ActivityWorldClockBindingImpl extends ActivityWorldClockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the number of slots. The entry places the toolbar_common include inside
        // the root at slot 0, with its binding stored in slot 1 and inflated from that layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.add_button, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_add_world_clock, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_world_clock, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tc_current_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_add_world_clock, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_world_clock_tip, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWorldClockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 9 is the slot count, one above the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWorldClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextClock) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (View) bindings[8]
            );
        // Makes the toolbar a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-invalidation bit, while bit 0 stays free for toolbar
                // changes. The toolbar is then invalidated as well.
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
        // Reports true while the toolbar still has work, even if this binding's own flags are 0.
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
        // The toolbar shares this screen's owner, so its observations start and stop with it.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0 with fieldId 0 gets here, which sets bit 0. For example,
                    // flags of 0 become 0x1, and the true result makes the base class request a
                    // rebind.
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
        // Clearing the flags first and then running the toolbar's bindings completes the pass,
        // because this layout has nothing else to evaluate.
        executeBindingsOn(includeToolbar);
    }
}
