/*
 * Binds the weekly heart-rate detail layout, matching the daily and monthly heart bindings slot
 * for slot. A static table maps sixteen view ids to slots 1 to 16, and mapBindings fills a
 * 17-entry array whose slot 0 is the root. The private constructor passes selected slots to the
 * superclass in its parameter order. Binding state is a single dirty flag under the lock on this.
 * invalidateAll raises the flag and requests a rebind, and executeBindings lowers it without
 * touching views, which is also what hasPendingBindings reports.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.HealthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentHeartDetailsWeekBindingImpl extends FragmentHeartDetailsWeekBinding  {

    /**
     * View-id-to-slot table read by mapBindings. Entries start at slot 1 because slot 0 is
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsv_day, 1);
        sViewsWithIds.put(R.id.ll_hreat_details, 2);
        sViewsWithIds.put(R.id.tv_hr_max, 3);
        sViewsWithIds.put(R.id.tv_heart_bpm1, 4);
        sViewsWithIds.put(R.id.tv_heart_max, 5);
        sViewsWithIds.put(R.id.tv_hr_min, 6);
        sViewsWithIds.put(R.id.tv_heart_bpm2, 7);
        sViewsWithIds.put(R.id.tv_heart_min, 8);
        sViewsWithIds.put(R.id.tv_hr_avg, 9);
        sViewsWithIds.put(R.id.tv_heart_bpm3, 10);
        sViewsWithIds.put(R.id.tv_heart_avg, 11);
        sViewsWithIds.put(R.id.rl_hr_details_title, 12);
        sViewsWithIds.put(R.id.img_hr_report, 13);
        sViewsWithIds.put(R.id.rl_hr_details_title2, 14);
        sViewsWithIds.put(R.id.my_chart_view, 15);
        sViewsWithIds.put(R.id.btn_measure_hr, 16);
    }

    public FragmentHeartDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 is the sixteen mapped ids plus the root. The null means no included layouts are
        // resolved.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed as in sViewsWithIds (0 is the root)
    private FragmentHeartDetailsWeekBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 12 and 13 are never given to a superclass field. Each cast must fit the
        // superclass parameter at the same position, or a ClassCastException is thrown during
        // construction.
        super(bindingComponent, root,
                (Button) bindings[16],
                (DateSelectView) bindings[1],
                (LinearLayout) bindings[0],
                (HealthChartView) bindings[15],
                (RelativeLayout) bindings[14],
                (ThemeTextView) bindings[11],
                (ThemeTextView) bindings[4],
                (ThemeTextView) bindings[7],
                (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[8],
                (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[6]);
        // Removes the plain tag from the root layout; setRootTag then ties root to this binding so
        // DataBindingUtil can find it.
        rootLayout.setTag(null);
        
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer after super returned; this call sets
        // it to 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
