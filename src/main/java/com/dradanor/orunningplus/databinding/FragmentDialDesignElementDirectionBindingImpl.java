/*
 * Builds the binding for fragment_dial_design_element_direction by mapping a twenty-two-slot
 * array. Slot 0 is the root, slot 1 the toolbar_connect include, and slots 2 to 21 are views found
 * by id. The private constructor casts each slot in the base constructor's parameter order, makes
 * includeTitle a contained binding, tags the root and calls invalidateAll. The dirty-flag methods
 * then work on two levels: this binding's bits under its own lock, and includeTitle's state
 * through calls forwarded to it. A rebind therefore covers both, and pending work in either keeps
 * hasPendingBindings true.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of fragment_dial_design_element_direction by id or tag and hands them to the base class.
 */
public class FragmentDialDesignElementDirectionBindingImpl extends FragmentDialDesignElementDirectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 22 gives one entry per slot: 0 for the root, 1 for the include, and 2 to 21 for the
        // id-found views; setIncludes sends the toolbar_connect binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_connect"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_connect});
        // Slots 2 to 21 follow the base constructor's parameter order after includeTitle; adding a
        // view needs an entry here, a larger size in both the include table and mapBindings, and a
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_edit_desc, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_custom_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_custom_text, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_arrangement, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrangement_horizontal, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_arrangement_vertical, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_icon_direction, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_battery_horizontal, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_battery_vertical, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_font_size, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_font_reduce, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_font_add, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.cb_hide_text, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_value, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_value_title, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sb_value, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_percent, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_color_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_color, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_delete, 21);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialDesignElementDirectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 22 must equal the include table's size and exceed the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentDialDesignElementDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view the layout has under that id; if the layout changes a view's
        // type, this throws ClassCastException when the screen is inflated.
        super(bindingComponent, root
            , (ToolbarConnectBinding) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[21]
            );
        // Makes this binding the include's parent, so includeTitle's rebind requests are scheduled
        // through it; this must precede invalidateAll below.
        setContainedBinding(this.includeTitle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the include's local field, so the full-rebind bit is bit 1, giving 0x2.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar include dirty too, since its views are rebound only by its own
        // executeBindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include alone keeps this true.
        if (includeTitle.hasPendingBindings()) {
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
        // Keeps the include under the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only local field 0 with field id 0 reaches here, so this sets bit 0; flags
                    // 0x0 become 0x1 and the change is reported as handled.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change during the rebind leaves a new bit set.
            mDirtyFlags = 0;
        }
        // The include's bindings run after this binding's own step.
        executeBindingsOn(includeTitle);
    }
}
