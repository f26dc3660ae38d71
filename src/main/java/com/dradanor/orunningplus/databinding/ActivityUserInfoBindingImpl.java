/*
 * Builds the user info binding from an inflated root: mapBindings walks the tree once and fills 34
 * slots, with slot 0 the root, slot 1 the included toolbar_common binding and slots 2 to 33 the
 * views named in the id table. The private constructor casts every slot to the type its superclass
 * parameter expects, links the included binding as a child, tags the root and marks everything
 * dirty. Afterwards one long of dirty bits, always read and written under the instance lock,
 * carries state between the methods: invalidateAll and onFieldChange set bits, hasPendingBindings
 * reports them together with includeToolbar's own state, and executeBindings clears them and then
 * runs includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_user_info by id or tag and hands them to the base class.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots: the root at 0, the include at 1 and 32 id-table entries at 2 to 33, the same
        // count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id, and each value is the slot the view fills, so
        // layout_background fills bindings[2] and tv_data_record fills bindings[33].
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_head, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_head, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_name, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_name_value, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_gender, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_gender, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_gender_value, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_birthday, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_birthday, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_birthday_value, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_height, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_height, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_height_value, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_weight, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight_value, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_walk_stride, 20);
        // iv_stride_tip takes slot 22, which is why bindings[22] is cast to ImageView among the
        // text views.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_walk_stride, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_stride_tip, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_walk_stride_value, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_run_stride, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_run_stride, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_run_stride_value, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_blood_pressure, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_pressure, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_pressure_value, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_export, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_export, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_data_record, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_data_record, 33);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns a 34-entry array; any id not present in the inflated tree leaves its
        // slot null, and the casts pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and the superclass parameter at
        // that position; a mismatch fails with ClassCastException when the binding is created.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            );
        // Makes includeToolbar a child of this binding so its rebind requests go through this one.
        setContainedBinding(this.includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is the only one cleared, since all other slots come from the id
        // table; setRootTag then attaches this binding to root so it can be fetched from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the bits to 0x2 under the lock, then invalidates includeToolbar and schedules a rebind
     * outside it; the constructor calls this, so a new binding starts with work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first and returns early; includeToolbar is asked only when no bit
     * is set here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Passes the same owner to includeToolbar, so observers in the included binding follow this
     * binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The check 0 <= localFieldId < 1 matches the one local field declared in the superclass
     * constructor. With localFieldId 0 and fieldId 0 the bits gain 1L << 0 = 0x1 and true is
     * returned; a fieldId other than 0 returns false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Resetting the bits before running includeToolbar means a change that arrives during its run
     * leaves a new bit set rather than being cleared by this call.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
