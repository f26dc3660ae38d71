package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_remind by id or tag and hands them to the base class.
 */
public class FragmentRemindBindingImpl extends FragmentRemindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"view_reminder_simple", "fragment_reminders_null"},
            new int[] {1, 2},
            new int[] {com.dradanor.orunningplus.R.layout.view_reminder_simple, com.dradanor.orunningplus.R.layout.fragment_reminders_null});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_title_bar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_inrush, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_add, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_reminder, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_nav_bar, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nav_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nav_action, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.img_customize, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_add, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_remind, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_edit, 17);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewReminderSimpleBinding) bindings[1]
            , (FragmentRemindersNullBinding) bindings[2]
            , (View) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (Button) bindings[8]
            , (RecyclerView) bindings[9]
            , (View) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (RecyclerView) bindings[16]
            , (ThemeTextView) bindings[17]
            );
        setContainedBinding(this.ll);
        setContainedBinding(this.layoutContent);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[7]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ll.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ll.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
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
        ll.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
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
        executeBindingsOn(ll);
        executeBindingsOn(layoutContent);
    }
}
