/*
 * Turns an inflated fragment_clock_face root into a FragmentClockFaceBinding. A static table maps
 * eleven view ids to slots 1 to 11, and mapBindings fills a twelve-slot array with the root in
 * slot 0. The private constructor casts each slot to the type the base constructor expects, then
 * clears the root's plain tag and attaches the binding to the root. The layout has no variables,
 * so the dirty flag only marks whether the first rebind is pending.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of fragment_clock_face by id or tag and hands them to the base class.
 */
public class FragmentClockFaceBindingImpl extends FragmentClockFaceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_retry, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_empty, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_dial_kind, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.up_watch, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_refresh, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_top, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_topone, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClockFaceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 12 is the highest slot, 11, plus one for the root, and null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentClockFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 11 are cast to plain View, so those casts cannot fail. Slots 9 and 10
        // must hold a SmartRefreshLayout and a ClassicsHeader, or the cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (ClassicsHeader) bindings[10]
            , (View) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was just cleared after mapBindings used it to find the root.
        // setRootTag then links this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends with this call, so the flag is 1 right after construction,
                // and the rebind request follows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag, which happens once after
                // construction and once after each invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, because the layout binds no expressions and only the
            // pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
