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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_route_punctuation_search by id or tag and hands them to the base class.
 */
public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_favorite, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_top, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_bottom, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_top_marker, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_bottom_marker, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.empty_view, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_result_list, 26);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRoutePunctuationSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ActivityRoutePunctuationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (View) bindings[16]
            , (SearchView) bindings[17]
            , (SearchView) bindings[18]
            , (View) bindings[19]
            , (RecyclerView) bindings[20]
            , (SearchView) bindings[21]
            , (SearchView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (View) bindings[25]
            , (RecyclerView) bindings[26]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((ThemeTextView) bindings[3]).setTag(null);
        ((ThemeTextView) bindings[4]).setTag(null);
        ((ThemeTextView) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        ((ThemeTextView) bindings[7]).setTag(null);
        ((ThemeTextView) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((ImageView) bindings[10]).setTag(null);
        ((ImageView) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((RecyclerView) bindings[13]).setTag(null);
        ((RecyclerView) bindings[14]).setTag(null);
        ((RecyclerView) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((SearchView) bindings[17]).setTag(null);
        ((SearchView) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
