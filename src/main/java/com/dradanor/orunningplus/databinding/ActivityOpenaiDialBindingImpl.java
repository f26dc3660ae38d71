/*
 * Binds a LinearLayout root that includes toolbar_common in slot 1 and eleven id'd views in slots
 * 2 to 12. mapBindings fills a thirteen-slot array, and the private constructor casts each slot to
 * its declared type. It then links the toolbar as contained and invalidates everything.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's flags and then on the toolbar. Bit 0 is the toolbar field's change bit and bit 1 is
 * full invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_openai_dial by id or tag and hands them to the base class.
 */
public class ActivityOpenaiDialBindingImpl extends ActivityOpenaiDialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, the toolbar include at 1 and eleven views at 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Slot numbers here must match the casts in the private constructor. For example,
        // et_prompt maps to slot 5, which is cast to EditText and becomes etPrompt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tip_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tip, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_last_image, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_prompt, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_send, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_change_key, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_loading, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_loading, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.content_layout, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_images, 12);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOpenaiDialBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // sIncludes makes slot 1 hold a ToolbarCommonBinding built for the included layout.
        // sViewsWithIds places the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityOpenaiDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws a ClassCastException if the view found under an id is of a different
        // type.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Must come before invalidateAll below, so the toolbar's rebind requests already go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-invalidation bit. Bit 0 stays free for a change on
                // includeToolbar.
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
        // The toolbar's own pending state counts as pending here, though it is read outside this
        // object's lock.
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
        // The owner is set on this binding first, then on the included toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // For includeToolbar, localFieldId is 0, so 1L << 0 sets 0x1. Any other id or
                    // a fieldId other than 0 returns false and requests nothing.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar executes, so a change reported during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
