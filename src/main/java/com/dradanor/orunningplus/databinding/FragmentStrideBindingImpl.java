/*
 * Builds the fragment_stride binding from an inflated root that includes the welcome_progress
 * layout twice. mapBindings fills a 21-slot array: the two included bindings go in slots 1 and 2,
 * views with ids go to the slots in sViewsWithIds, and the rest are placed by their binding tags.
 * The constructor casts them into the base class, adopts both includes, clears the tags and
 * registers itself on the root. Dirty bits 0x1 and 0x2 track the two includes and 0x4 means
 * everything; invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to both includes.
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
 * Finds the views of fragment_stride by id or tag and hands them to the base class.
 */
public class FragmentStrideBindingImpl extends FragmentStrideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 21 slots as the bindings array and indexed by the slot of the parent
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress", "welcome_progress"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.welcome_progress, com.dradanor.orunningplus.R.layout.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        // Only nine slots come from ids; slots 3, 4, 5, 7, 8, 9, 11, 15 and 16 are found by
        // binding tags, which is why the constructor clears exactly those tags afterwards.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.can_skip, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.from_top, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.height_decimal, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.height_split, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.height_whole, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.next_step, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_container, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.welcome_title, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.welcome_top, 20);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStrideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // sIncludes is passed here, so mapBindings places a WelcomeProgressBinding for each
        // include in slots 1 and 2 instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentStrideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WelcomeProgressBinding) bindings[1]
            , (WelcomeProgressBinding) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (ThemeTextView) bindings[9]
            , (View) bindings[10]
            , (MyWheelView) bindings[11]
            , (MyWheelView) bindings[12]
            , (MyWheelView) bindings[13]
            , (MyWheelView) bindings[14]
            , (MyWheelView) bindings[15]
            , (MyWheelView) bindings[16]
            , (View) bindings[17]
            , (LinearLayout) bindings[18]
            , (ThemeTextView) bindings[19]
            , (View) bindings[20]
            );
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.g);
        setContainedBinding(this.welcomePriteZo);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((ThemeTextView) bindings[9]).setTag(null);
        ((MyWheelView) bindings[11]).setTag(null);
        ((MyWheelView) bindings[15]).setTag(null);
        ((MyWheelView) bindings[16]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two include bits 0x1 and 0x2 and stands for a full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the full pass also rebinds both included layouts.
        g.invalidateAll();
        welcomePriteZo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding's pass runs
        // theirs.
        if (g.hasPendingBindings()) {
            return true;
        }
        if (welcomePriteZo.hasPendingBindings()) {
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
        // Forwarded so the includes observe with the same lifecycle as this binding.
        g.setLifecycleOwner(lifecycleOwner);
        welcomePriteZo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    // For example, localFieldId 1 (welcomePriteZo) sets bit 0x2, so flags of 0x0
                    // become 0x2 and hasPendingBindings turns true.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other field id, or a slot outside 0 and 1, is not a change this binding tracks, and
        // the flags stay as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs both includes' pending passes within this one, so the parent and its includes bind
        // together.
        executeBindingsOn(g);
        executeBindingsOn(welcomePriteZo);
    }
}
