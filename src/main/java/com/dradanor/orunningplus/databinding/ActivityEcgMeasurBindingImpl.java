/*
 * Builds the ECG measuring screen binding from an inflated root. mapBindings fills a nineteen-slot
 * array using the id table alone, because nothing is included, and the private constructor casts
 * slots 1 to 18 into the base fields in order. With nothing observed and no expressions, the
 * single dirty bit only records that a rebind was asked for: invalidateAll sets bit 0,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_ecg_measur by id or tag and hands them to the base class.
 */
public class ActivityEcgMeasurBindingImpl extends ActivityEcgMeasurBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot pairs. Each slot must match the argument position the constructor casts; for
        // example, tv_title at 18 becomes the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_start, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_hint, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_view_angle, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.heart, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.hrv1, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.hrv_value, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_function, 9);
        // Slot 10 has no id entry here, so mapBindings reaches that view through its binding tag
        // instead. This is why the constructor clears that view's tag as well as the root's.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.qt1, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.qt_value, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.test_progress, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_value, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 18);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEcgMeasurBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the include table because nothing is included; nineteen is the root slot
        // plus eighteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityEcgMeasurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (EcgShowView) bindings[4]
            , (View) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (View) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[10]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists in this class, so it fully describes the pending state.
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
        // No local fields are observed, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution; no view is updated from here.
            mDirtyFlags = 0;
        }
    }
}
