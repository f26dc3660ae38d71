/*
 * Resolves the permission screen's twenty-four views by id into a twenty-five-slot array and
 * passes them by position to the base constructor. There is no include table and no variable, so
 * after construction the binding keeps only a single dirty bit. invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and field changes are never handled.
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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_permission by id or tag and hands them to the base class.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 follow the base constructor's parameter order; slot 0 is left for the
        // root, which mapBindings finds by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_confirm, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.header_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_app_icon, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_android12_content, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_android12_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hint, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text1, 7);
        // Lexical order puts tv_permission_text10 at slot 8, right after text1 at 7, and text2
        // only at 15; the casts below use the same numbers.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text10, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text11, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text12, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text13, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text14, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text15, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text16, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text3, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text4, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text5, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text6, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text7, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text8, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_permission_text9, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_android12, 24);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 25 must be one more than the highest slot, 24, so every mapped view has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; if a layout change turned slot 3 into
        // something other than an ImageView, construction would throw ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (View) bindings[24]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root, after the line above cleared the tag used during
        // mapping.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it means a full rebind; nothing else can set a flag.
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
        // Returns false only after executeBindings has cleared the flag.
        return false;
    }

    /**
     * Any id is accepted and ignored, and true is returned regardless.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; the views keep whatever the layout and callers
            // set.
            mDirtyFlags = 0;
        }
    }
}
