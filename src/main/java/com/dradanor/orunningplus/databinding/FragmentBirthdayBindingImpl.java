/*
 * Builds the birthday screen binding, including the nested binding of an included progress layout.
 * mapBindings fills a 9-slot array: the welcome_progress binding goes in slot 1 and views found by
 * id go in slots 2 to 8. The private constructor casts these slots into the base fields. Dirty
 * state uses two bits: bit 0 marks a change reported by the included binding, and bit 1 means
 * invalidate all. Invalidation, pending checks, the lifecycle owner and rebinds are all passed to
 * layoutProgress, so the two bindings stay in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Finds the views of fragment_birthday by id or tag and hands them to the base class.
 */
public class FragmentBirthdayBindingImpl extends FragmentBirthdayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count and must equal the size passed to mapBindings. The single
        // include is welcome_progress, which lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_next, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_wheel, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_root, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.month_wheel, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.year_wheel, 8);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBirthdayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 holds a binding rather than a view, so it is cast to WelcomeProgressBinding. Slots 2
     * to 8 follow the sViewsWithIds order.
     */
    private FragmentBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WelcomeProgressBinding) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (MyWheelView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MyWheelView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (MyWheelView) bindings[8]
            );
        // Registering the included binding makes this binding its container, so its rebinds run
        // through this binding's executeBindings.
        setContainedBinding(this.layoutProgress);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit, because bit 0 belongs to the included
                // binding's field.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it also redraws its own expressions on
        // the next rebind.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's flags are 0.
        if (layoutProgress.hasPendingBindings()) {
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
        // The same owner is handed down, so the included binding's observers follow the same
        // lifecycle as the parent.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only localFieldId 0 passes the check, so this always sets 1L << 0 = 0x1. Any
                    // other field id returns false and leaves the flags as they were.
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
        // This binding's flags are cleared first, then executeBindingsOn runs whatever the
        // included binding still has pending.
        executeBindingsOn(layoutProgress);
    }
}
