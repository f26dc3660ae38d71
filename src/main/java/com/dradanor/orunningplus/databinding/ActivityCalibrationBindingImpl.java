/*
 * Builds the activity_calibration binding. mapBindings fills eleven slots: the root in slot 0, the
 * toolbar include in slot 1, and nine views by id in slots 2 to 10. The private constructor casts
 * each slot into the base fields, links the toolbar and calls invalidateAll. mDirtyFlags is
 * changed only under this object's lock, with bit 0 for a toolbar change and bit 1 for a full
 * invalidation. executeBindings clears the flags and runs only the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_calibration by id or tag and hands them to the base class.
 */
public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots must equal the count given to mapBindings and the highest id slot, 10,
        // plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The included toolbar sits directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // The slot numbers here decide which cast in the private constructor applies: 3 is the
        // group, 4 to 8 the grade buttons in order, and 9 and 10 the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calibration_value, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rg_calibration_grade, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rbtn_grade1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rbtn_grade2, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rbtn_grade3, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rbtn_grade4, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rbtn_grade5, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_calibration_custom, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_calibration_save, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCalibrationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The public constructor maps the tree and delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCalibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by fixed index. A view of another class in the layout throws ClassCastException,
        // and a missing id leaves its field null.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ThemeTextView) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            );
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root's tag was cleared because every other slot was found by id. This call then
        // records this binding on the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to bit 1 alone; the toolbar is invalidated on
                // its own next.
                mDirtyFlags = 0x2L;
        }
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
        // This binding has nothing pending at this point, so the answer rests on the toolbar.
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
        // Shares the lifecycle owner with the included toolbar binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; field id 0 is BR._all.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0 with fieldId 0 gets here, so this always ORs in 0x1. For
                    // example, 0x2 after invalidateAll becomes 0x3.
                    mDirtyFlags |= 1L;
            }
            // True makes the base request a rebind; every other combination returns false and
            // changes nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar runs so that a change raised meanwhile keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
