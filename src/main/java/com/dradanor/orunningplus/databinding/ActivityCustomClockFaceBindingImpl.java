/*
 * Builds the custom clock face binding from an inflated root and drives two included toolbar
 * bindings alongside it. The static tables put the root in slot 0, the two includes in slots 1 and
 * 2, and eight id-found views in slots 3 to 10. The private constructor casts the slots, links
 * both includes, then invalidates. Each lifecycle call (invalidate, pending check, lifecycle
 * owner, execute) is forwarded to both toolbars in the same order, includeToolbar first.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;

/**
 * Finds the views of activity_custom_clock_face by id or tag and hands them to the base class.
 */
public class ActivityCustomClockFaceBindingImpl extends ActivityCustomClockFaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The two toolbar_common entries map to slots 1 and 2, which the constructor
        // casts to includeToolbar and titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common", "toolbar_common"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common, com.dradanor.orunningplus.R.layout.toolbar_common});
        // Ids start at slot 3 because slots 1 and 2 hold the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.arrow_download_button, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.clockface_bg, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.clockface_img, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.clockface_progress_dfu, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.clockface_set_time, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pick_image_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.preview_view, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ttv_time_text, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomClockFaceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCustomClockFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ToolbarCommonBinding) bindings[2]
            , (ArrowDownloadButton) bindings[3]
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (DialDragView) bindings[10]
            );
        // Both includes are linked as children only after super() has set their fields. Each one
        // needs its own call.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The two local fields use bits 0 and 1, so the full-rebind flag is bit 2, which
                // is 0x4.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either toolbar having unbound changes counts as pending, even when this binding's flags
        // are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        // Passed to both includes so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            // Worked example: a BR._all change on titleBar (local field 1) sets 1L << 1 = 0x2,
            // while one on includeToolbar (local field 0) sets 0x1.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id, or a local field outside 0 and 1, is ignored and leaves the flags
        // unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(titleBar);
    }
}
