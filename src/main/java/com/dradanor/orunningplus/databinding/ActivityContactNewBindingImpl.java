/*
 * Builds the second contact screen binding from an inflated root view. mapBindings places the root
 * in slot 0 and eight id-found views in slots 1 to 8. The private constructor casts those slots
 * into the base fields in order, clears the root tag, attaches to the root and invalidates. Since
 * the layout has no variables or includes, executeBindings only resets the dirty flags, always
 * under the binding's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.contact.SlideBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_contact_new by id or tag and hands them to the base class.
 */
public class ActivityContactNewBindingImpl extends ActivityContactNewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8 in the same order the private constructor casts them; for
        // example, view_toolbar in slot 8 becomes viewToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_contacts, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.slide_bar, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_save, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_toolbar, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContactNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root in slot 0, plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityContactNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SearchView) bindings[3]
            , (SlideBar) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because there is only one bit to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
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
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
