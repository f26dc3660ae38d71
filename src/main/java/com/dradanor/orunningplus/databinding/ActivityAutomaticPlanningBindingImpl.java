/*
 * Binds activity_automatic_planning: mapBindings finds seven views by id and puts them in an
 * eight-slot array, with the root LinearLayout at slot 0. The private constructor then casts slots
 * 1 to 7 to the types the base constructor expects. With no expressions or includes, the
 * dirty-flag methods only record a requested rebind, which executeBindings clears without touching
 * any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.traView.TrajectoryView;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_automatic_planning by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningBindingImpl extends ActivityAutomaticPlanningBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // map_view in slot 1 is cast to TrajectoryView and passed first. Each later id takes the
        // next slot and argument, ending with iv_locate at slot 7.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.map_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_search, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_map_type, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_measure, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_locate, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 8 covers the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TrajectoryView) bindings[1]
            , (ImageView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to be scheduled. Because bit 0 is set just before,
        // hasPendingBindings already returns true before that pass runs.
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
        // No field is observed, so change notices are always declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
