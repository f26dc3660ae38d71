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

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_label, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sunday, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_monday, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cell_background, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tuesday, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_wednesday, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_thursday, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_friday, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_saturday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_confirm, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sunday_view, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.monday_view, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tuesday_view, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wednesday_view, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.thursday_view, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.friday_view, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.saturday_view, 21);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlanChangeDaysBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityPlanChangeDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (View) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (Button) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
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
