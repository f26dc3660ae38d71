/*
 * Turns an inflated fragment_today_circle root into a binding. The public constructor runs
 * mapBindings to fill a 40-slot array, and the private one casts slots 1 to 39 into the base
 * fields in order, nulls the tags of the four views found by tag, registers the binding on the
 * root and calls invalidateAll. With no variables or observed fields, the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero.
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

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of fragment_today_circle by id or tag and hands them to the base class.
 */
public class FragmentTodayCircleBindingImpl extends FragmentTodayCircleBinding {

    /**
     * Lists the 36 views found by id, which are slots 2 to 38 without slot 5. Slots 0, 1, 5 and 39
     * have no entry, so mapBindings fills them from tags, and the constructor later clears exactly
     * those four tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.banner_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calorie_circle, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.content_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_select_view, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_circle, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.header_background, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.heart_circle, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_connect_state, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_measure, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menu, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_icon, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_warning, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_womens_health, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_blood_glucose, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_blood_oxygen, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_blood_pressure, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_body_composition, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_calories, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_distance, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_ecg, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_extra, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_heart_rate, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_pressure, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_sport, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_step, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_temperature, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_weight, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pc_womens_health, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_header, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_circle, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_layout, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_battery, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_name, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_placeholder, 38);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTodayCircleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 40 is the 36 listed slots plus the 4 tag-found slots (0, 1, 5 and 39). The highest index
        // is 39, so the size is one more than that, not one more than the highest listed slot, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FragmentTodayCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must equal the declared type of the matching base parameter. A wrong slot
        // number with a matching type, such as any two ProgressCircle slots, compiles and binds
        // the wrong view, while a wrong type fails with ClassCastException during construction.
        super(bindingComponent, root
            , (View) bindings[1]
            , (SuperBanner) bindings[2]
            , (ProgressCircle) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (DateSelectView) bindings[6]
            , (ProgressCircle) bindings[7]
            , (View) bindings[8]
            , (ProgressCircle) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (ProgressCircle) bindings[16]
            , (ProgressCircle) bindings[17]
            , (ProgressCircle) bindings[18]
            , (ProgressCircle) bindings[19]
            , (View) bindings[20]
            , (ProgressCircle) bindings[21]
            , (ProgressCircle) bindings[22]
            , (View) bindings[23]
            , (ProgressCircle) bindings[24]
            , (ProgressCircle) bindings[25]
            , (ProgressCircle) bindings[26]
            , (ProgressCircle) bindings[27]
            , (ProgressCircle) bindings[28]
            , (ProgressCircle) bindings[29]
            , (ProgressCircle) bindings[30]
            , (ClassicsHeader) bindings[31]
            , (SmartRefreshLayout) bindings[32]
            , (ProgressCircle) bindings[33]
            , (LinearLayout) bindings[34]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[37]
            , (View) bindings[38]
            , (SuperBanner) bindings[39]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        ((SuperBanner) bindings[39]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is set under the lock, and requestRebind is then called
                // outside the lock to schedule a pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after the field is initialised and before invalidateAll runs,
            // because the field starts with all 64 bits set.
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
        // Nothing is observed, so this can only answer that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind. No view is written, so the views keep
            // whatever other code set on them.
            mDirtyFlags = 0;
        }
    }
}
