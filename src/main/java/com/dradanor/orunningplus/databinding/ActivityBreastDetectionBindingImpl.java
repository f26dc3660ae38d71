/*
 * Builds the breast-detection binding. The layout has no includes, so mapBindings fills 24 slots,
 * taking slots 19 and 22 by id and the rest by binding tag. The private constructor casts those
 * slots into the base fields, clears the tags, attaches the binding to the root and queues a first
 * pass through invalidateAll. No field is observed and no expression is bound, so a pass only
 * clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_breast_detection by id or tag and hands them to the base class.
 */
public class ActivityBreastDetectionBindingImpl extends ActivityBreastDetectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only these two views are found by id. Their slots, 19 and 22, are read back as
        // LinearLayout and ThemeTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.remind_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date, 22);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBreastDetectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // null for the includes argument because this layout has none. 24 covers the root at slot
        // 0 plus 23 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityBreastDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the base constructor's parameter order. The setTag(null) calls
        // after this reset the tags mapBindings used, skipping slots 19 and 22, which were found
        // by id.
        super(bindingComponent, root
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (SwitchButton) bindings[10]
            , (View) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((SwitchButton) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((ThemeTextView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[23]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no include there is no per-field bit, so the single bit 0x1 stands for
                // invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // The flag is set first, so both the scheduled pass and hasPendingBindings see work
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change notice is expected, and false tells the base class not
        // to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Nothing else is bound, so hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
