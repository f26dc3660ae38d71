/*
 * Locates the ten slots of activity_sport_statistics with mapBindings and hands slots 1 to 9 to
 * the base constructor; slot 0 is the root layout. There are no includes and no variables, so the
 * dirty mask only ever carries the invalidate-all bit. executeBindings just clears that bit, so a
 * rebind writes nothing to the views.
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
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.view.TabBarView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_sport_statistics by id or tag and hands them to the base class.
 */
public class ActivitySportStatisticsBindingImpl extends ActivitySportStatisticsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot numbers. Slot 4 is left out, so mapBindings finds that
        // LinearLayout by its tag instead. The constructor then clears the tag on that view and on
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_mode, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_toolbar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sport_type_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tbv_layout, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_mode, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.vp_statistics, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySportStatisticsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size of 10 makes slots 0 to 9 exist for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySportStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (TabBarView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ViewPager) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, because with no local fields there is no
                // field bit below it.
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
        // No local fields are registered, so every change is reported as irrelevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
