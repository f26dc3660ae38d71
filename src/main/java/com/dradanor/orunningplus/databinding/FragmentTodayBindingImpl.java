/*
 * Turns an inflated fragment_today root into a binding. The public constructor runs mapBindings to
 * fill an 18-slot array, and the private one casts slots 1 to 17 into the base fields, clears the
 * tags of the views that were found by tag, registers the binding on the root and calls
 * invalidateAll. The only state is mDirtyFlags, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings tests.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of fragment_today by id or tag and hands them to the base class.
 */
public class FragmentTodayBindingImpl extends FragmentTodayBinding {

    /**
     * Only views found by id are listed. Slots 0, 1, 4 and 9 are missing, so mapBindings fills
     * them from view tags, and those are the four views whose tags the constructor sets to null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.banner_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_select_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_connect_state, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_device_manage, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_disconnect, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_permission_tip, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_header, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_layout, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_battery, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_name, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_open_tip, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTodayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is one more than the highest slot, 17. The 14 listed ids plus the four tag-found
        // slots fill the array exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order to match the base constructor. Slots 2 and 9 are both
        // SuperBanner, so swapping them would compile but put each view in the other field.
        super(bindingComponent, root
            , (View) bindings[1]
            , (SuperBanner) bindings[2]
            , (DateSelectView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (SuperBanner) bindings[9]
            , (RecyclerView) bindings[10]
            , (ClassicsHeader) bindings[11]
            , (SmartRefreshLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (View) bindings[17]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((SuperBanner) bindings[9]).setTag(null);
        // Records this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction onward, since the field starts with all bits set,
            // until executeBindings clears it.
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
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
