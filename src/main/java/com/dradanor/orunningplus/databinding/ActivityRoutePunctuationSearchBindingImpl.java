/*
 * Builds the route punctuation search binding from an inflated root. ViewDataBinding.mapBindings
 * fills a 27-slot array: slot 0 holds the root LinearLayout and slots 1 to 26 hold the views
 * passed to the base constructor. A view whose id appears in sViewsWithIds lands in the slot
 * mapped to that id, and the other views are matched by their layout tag. The layout has no
 * variables or includes, so a rebind only clears mDirtyFlags, and every method shown reads or
 * writes mDirtyFlags only while holding this binding's lock.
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

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_route_punctuation_search by id or tag and hands them to the base class.
 */
public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to binding slots. For example, R.id.search_top goes to slot 23, which
        // the private constructor casts to SearchView and passes as searchTop. These numbers must
        // line up with the cast positions below, or the cast fails or the wrong field receives the
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.empty_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_bottom_marker, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_top_marker, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_favorite, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_bottom, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_result_list, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.search_top, 23);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the view tree under root once and returns the 27
     * views, which the private constructor then unpacks.
     */
    public ActivityRoutePunctuationSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    /**
     * Unpacks slots 1 to 26 in parameter order for the base class, then resets the tags of the
     * tag-mapped views to null. The id-mapped slots 5, 9, 10, 19, 21, 22 and 23 are left out of
     * that reset because mapBindings found them by id.
     */
    private ActivityRoutePunctuationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (SearchView) bindings[15]
            , (SearchView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (SearchView) bindings[21]
            , (RecyclerView) bindings[22]
            , (SearchView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((ImageView) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((RecyclerView) bindings[12]).setTag(null);
        ((RecyclerView) bindings[13]).setTag(null);
        ((RecyclerView) bindings[14]).setTag(null);
        ((SearchView) bindings[15]).setTag(null);
        ((SearchView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[24]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        // Stores this binding on the root view so the library can later look up the binding from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with the single bit 0x1 and asks for a rebind. With no
     * variables, that bit only makes hasPendingBindings report true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit is set: for example 0x1 right after construction,
        // and false once executeBindings has reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value without storing either.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observed fields exist, so every change is refused and the dirty bits stay as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits under the lock, because there are no expressions to evaluate and
     * no child bindings to run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
