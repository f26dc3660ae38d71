/*
 * Resolves the fragment_connect_device views once and then tracks rebinds with a dirty-bit word it
 * coordinates with the included welcome_progress binding. The public constructor runs mapBindings
 * over the root, which fills a seven-slot array using the include table and the id table. The
 * private constructor casts each slot, links the include as a contained binding, tags the root and
 * calls invalidateAll. executeBindings clears mDirtyFlags under the lock and then runs the
 * include's pending bindings, so hasPendingBindings stays true while either level is dirty.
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

/**
 * Finds the views of fragment_connect_device by id or tag and hands them to the base class.
 */
public class FragmentConnectDeviceBindingImpl extends FragmentConnectDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7, one entry per slot of the bindings array; setIncludes sends the
        // welcome_progress binding to slot 1, which the private constructor casts to
        // WelcomeProgressBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.welcome_progress});
        // Slots 2 to 6 are found by view id, in the same order as the base constructor's
        // parameters after progressView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bottom_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_find_phone, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_connect_hint, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_over_connect, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_skip_connect, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and returns the array; the count 7 must exceed the
     * highest slot used, here 6, or that slot would be out of range.
     */
    public FragmentConnectDeviceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentConnectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WelcomeProgressBinding) bindings[1]
            , (View) bindings[2]
            , (Button) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        // Makes this binding the parent of progressView, so rebinds the include requests are
        // routed through this binding; it must come before invalidateAll, which makes the include
        // request one.
        setContainedBinding(this.progressView);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it; the
        // plain tag was cleared first because it only marked the root for mapBindings.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is reserved for the include's local field, so the binding's own
                // full-rebind bit is bit 1, giving 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated on its own because its views are rebound by its
        // executeBindings, not by this one.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read after the lock is released, so this binding's monitor is not held while the include
        // is queried.
        if (progressView.hasPendingBindings()) {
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
        // Passes the owner on so the include runs under the same lifecycle owner as this binding.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only local field 0 passes the test, so this sets bit 0: flags 0x0 become 0x1
                    // and hasPendingBindings turns true.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any work, so a change arriving during the rebind sets a fresh bit and
            // is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include after this binding's own step, keeping parent before child.
        executeBindingsOn(progressView);
    }
}
