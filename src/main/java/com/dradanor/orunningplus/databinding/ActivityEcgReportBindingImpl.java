/*
 * Builds the ECG report binding from an inflated root. With no id table, mapBindings locates every
 * view through its binding tag and fills nine slots: the root at 0 and the eight fields at 1 to 8.
 * The private constructor casts them in order and then clears each tag. A single dirty bit records
 * a requested rebind, and executeBindings clears it without updating any view.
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

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_ecg_report by id or tag and hands them to the base class.
 */
public class ActivityEcgReportBindingImpl extends ActivityEcgReportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left null because every view here is found by its binding tag rather than by id.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEcgReportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root plus eight tagged views; null is passed for includes because there
        // are none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityEcgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ThemeTextView) bindings[1]
            , (EcgShowView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[1]).setTag(null);
        ((EcgShowView) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((ImageView) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough when nothing is included or observed.
                mDirtyFlags = 0x1L;
        }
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
        // Nothing is observed, so no change is ever recorded.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all that execution does here.
            mDirtyFlags = 0;
        }
    }
}
