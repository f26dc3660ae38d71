/*
 * Builds the share screen binding: mapBindings walks the inflated tree once, placing the included
 * toolbar binding in slot 1 and twenty-one id-bearing views in slots 2 to 22, and the private
 * constructor casts them into the base fields. The toolbar is registered as a child, so it is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. One long of dirty bits, read and written under the object's lock, records a full rebind
 * (bit 1) and toolbar changes (bit 0).
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_plan_share by id or tag and hands them to the base class.
 */
public class ActivityPlanShareBindingImpl extends ActivityPlanShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to all 23 binding slots; only slot 0, the root, has an include under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Ids fill slots 2 to 22 in order and leave slot 1 for the toolbar, e.g. iv_img_bg is slot
        // 2 and becomes ivImgBg, tv_plan_lessons_text is slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_img_bg, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_profile, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share_bg, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share_camera, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_share_content, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_share_data, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_img_share, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_share_bg, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_share_data, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_cal, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_cal_unit, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_text, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_unit, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nick_name, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_content, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_date, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_lessons, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_lessons_text, 22);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlanShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 is the root plus the toolbar plus 21 ids; this count, the include table size and the
        // highest cast index (22) must agree, or the casts read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityPlanShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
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
            );
        // Registers the toolbar as a child so its pending work runs through executeBindingsOn
        // below.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has been cleared just above; the binding itself is now stored on
        // the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is set outright, so an earlier toolbar bit is dropped; the full rebind
                // covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so it has work waiting when
        // executeBindings runs it.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after the own lock is released; a dirty toolbar alone still counts as
        // pending.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Shifting by the local id sets bit 1L << 0 = 1 for the toolbar. Example:
                    // flags of 2 after invalidateAll become 3; any other local id, or a change to
                    // one specific field, falls through to false.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a toolbar change that arrives while the child
        // executes sets its bit again and is picked up by the next pass.
        executeBindingsOn(includeToolbar);
    }
}
