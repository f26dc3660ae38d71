/*
 * Builds the fragment_calorices binding, in which two included layouts become child bindings that
 * this one drives. mapBindings fills six slots: the root, the two child bindings described by
 * sIncludes, and three views from sViewsWithIds. The constructor attaches both children with
 * setContainedBinding, and every lifecycle call is passed on to them. invalidateAll and
 * setLifecycleOwner reach both children, and hasPendingBindings asks them as well. executeBindings
 * clears this binding's flags and then runs the children. Changes in the children arrive through
 * onFieldChange and set the bit for that include.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Finds the views of fragment_calorices by id or tag and hands them to the base class.
 */
public class FragmentCaloricesBindingImpl extends FragmentCaloricesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 6 matches the slot count given to mapBindings. The include slots 1 and 2
        // must not collide with the id slots 3 to 5 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"layout_welcome_next", "welcome_progress"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.layout_welcome_next, com.dradanor.orunningplus.R.layout.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wheel_calories, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCaloricesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCaloricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutWelcomeNextBinding) bindings[1]
            , (WelcomeProgressBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (MyWheelView) bindings[5]
            );
        // Registers each child with this binding as its container. A child's rebind request then
        // goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.layoutButtons);
        setContainedBinding(this.layoutProgress);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 sits above the two include bits, 0 for layoutButtons and 1 for
                // layoutProgress. It marks a full rebind without setting either child's bit.
                mDirtyFlags = 0x4L;
        }
        layoutButtons.invalidateAll();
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
        // This binding counts as pending when either child still has work, even when its own flags
        // are zero.
        if (layoutButtons.hasPendingBindings()) {
            return true;
        }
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
        layoutButtons.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    // For example, a change reported by layoutProgress arrives as localFieldId 1
                    // and sets 0x2. Any other field id, or a local id outside 0 to 1, returns
                    // false and leaves the flags alone.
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
        // The flags are cleared before the children run. A change reported while they execute
        // therefore sets a fresh bit instead of being wiped.
        executeBindingsOn(layoutButtons);
        executeBindingsOn(layoutProgress);
    }
}
