/*
 * Builds the fragment_userphoto binding: mapBindings fills a twelve-slot array with the root, the
 * welcome_progress include and ten views found through sViewsWithIds, and the private constructor
 * casts each slot into its base field. After parenting the included binding and marking the root,
 * invalidateAll schedules a first pass; each pass then only clears mDirtyFlags and forwards to
 * welcomePriteZo, which also shares the lifecycle owner and counts toward pending work.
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

/**
 * Finds the views of fragment_userphoto by id or tag and hands them to the base class.
 */
public class FragmentUserphotoBindingImpl extends FragmentUserphotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the include, 2 to 11 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"welcome_progress"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot its view fills, and the constructor casts the slots in that
        // order; for example slot 5, set_userphoto, is cast to ImageView and becomes setUserphoto.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.can_skip, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.from_top, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.open_album, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.set_userphoto, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_complete, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_container, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_layout, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.welcome_next, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.welcome_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.welcome_top, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserphotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size must reach the highest slot, 11, so it is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentUserphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WelcomeProgressBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (View) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (ThemeTextView) bindings[10]
            , (View) bindings[11]
            );
        // Parents welcomePriteZo, so its rebind requests run in this binding's pass.
        setContainedBinding(this.welcomePriteZo);
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root's tag was cleared, since the other ten views came by id; the root then
        // gets this binding as its tag.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is kept for changes of welcomePriteZo.
                mDirtyFlags = 0x2L;
        }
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
        // Checked outside the lock, so the two bindings' locks are never held at once.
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
        welcomePriteZo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Example: localFieldId 0 with fieldId 0 ORs in 0x1 and returns true, which
                    // makes the base class schedule a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change reported while welcomePriteZo binds stays for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomePriteZo);
    }
}
