/*
 * Builds the add-text-reminder binding from a 20-slot array filled by mapBindings. Slot 0 is the
 * root LinearLayout, slot 1 is the included toolbar binding and slots 2 to 19 are views found by
 * id. The private constructor then casts each slot into the base fields. The toolbar is registered
 * as a contained binding, and invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it. mDirtyFlags, guarded by the instance lock, is the only state. The layout has no
 * expressions, so executing the bindings just clears the flags and runs the toolbar's.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Finds the views of activity_add_text_remind by id or tag and hands them to the base class.
 */
public class ActivityAddTextRemindBindingImpl extends ActivityAddTextRemindBinding {

    /**
     * The size 20 must match the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Ids map to slots 2 to 19 in the order of the constructor's parameters. For example,
        // btn_save goes to slot 2 and then to btnSave, and wheel_minute goes to slot 19 and then
        // to wheelMinute.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_save, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.et_custom_text, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_wakeup, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_meeting, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_sport, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_eat, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_medicine, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_sleep, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_type_customize, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_mon, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_tue, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_wed, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_thu, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_fri, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_sat, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_repeat_sun, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wheel_hour, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wheel_minute, 19);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pass an inflated root of this layout, since slot 0 is cast to LinearLayout.
     */
    public ActivityAddTextRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The casts depend on the layout's view types. Moving or retyping a view needs matching
     * changes both to the id table and to these casts.
     */
    private ActivityAddTextRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (MyWheelView) bindings[18]
            , (MyWheelView) bindings[19]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // through it.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Invalidates the toolbar as well, so its next execution refreshes it. Only one rebind is
     * requested, on this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flag under the lock and the toolbar's outside it, so the lock is never held
     * while calling into the nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
     * Passes the owner on so the toolbar uses the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A toolbar change with localFieldId 0 and fieldId 0 sets bit 1L << 0, which is 1, and returns
     * true so that a rebind follows. A specific property, such as fieldId 5, returns false and is
     * ignored.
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
     * The flags are cleared before the toolbar runs, so a change during that run marks the binding
     * dirty again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
