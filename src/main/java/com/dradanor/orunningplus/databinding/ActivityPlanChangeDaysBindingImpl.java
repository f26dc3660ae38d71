/*
 * Builds the binding for activity_plan_change_days. mapBindings fills a 22-slot array, with slot 0
 * the root LinearLayout and slots 1 to 21 the views passed in order to
 * ActivityPlanChangeDaysBinding. All 21 of those views are located by id, so only the root's tag
 * needs clearing afterwards. There are no variables or observed fields, so binding state is a
 * single dirty bit set by invalidateAll and cleared by executeBindings.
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
 * Finds the views of activity_plan_change_days by id or tag and hands them to the base class.
 */
public class ActivityPlanChangeDaysBindingImpl extends ActivityPlanChangeDaysBinding {

    /**
     * Has one entry per base-class field, mapping ids to slots 1 to 21 in constructor-parameter
     * order. For example, monday_view goes to slot 5, the fifth argument, which the base stores as
     * mondayView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_confirm, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cell_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.friday_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.monday_view, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.saturday_view, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sunday_view, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.thursday_view, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_background, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tuesday_view, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_friday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_monday, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_saturday, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sunday, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_thursday, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tuesday, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_wednesday, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wednesday_view, 21);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 22 is the root at slot 0 plus 21 views, and null means no included layouts.
     */
    public ActivityPlanChangeDaysBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's class in the layout, or construction throws
     * ClassCastException. Only slot 0, the root, has its tag cleared afterwards, because every
     * other slot came from sViewsWithIds by id.
     */
    private ActivityPlanChangeDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (View) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit, replacing the all-ones starting value during construction, then
     * schedules executeBindings for later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Returns false for every notification, since no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views, so the rebind only clears the dirty bit, and
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
