/*
 * Locates every view of activity_google_dirve in an inflated tree and tracks whether the one
 * included toolbar binding needs to rebind. The static tables tell mapBindings which array slot
 * each view goes to: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 20 the views
 * with ids. The public constructor fills a 21-slot array, and the private one casts each slot into
 * its field, links the toolbar and marks everything dirty. After that, invalidateAll,
 * onFieldChange and executeBindings share mDirtyFlags under a lock on this object, and each also
 * reaches the toolbar binding.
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
import android.widget.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Finds the views of activity_google_dirve by id or tag and hands them to the base class.
 */
public class ActivityGoogleDirveBindingImpl extends ActivityGoogleDirveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots, one per index used below: 0 for the root, 1 for the toolbar and 2 to 20 for
        // the id map; the same 21 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The included toolbar sits directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Maps each view id to its slot in the bindings array; the slot numbers line up with the
        // casts in the private constructor, so changing one needs the same change in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.login_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_login, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drive_login_hint, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_drive_sign_in, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.logged_in_layout, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_account, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_account, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_synced, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_drive_auto_sync, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drive_auto_title, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_auto_sync, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sync_frequency, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_drive_sync, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_drive_delete, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_drive_sign_out, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.loading_layout, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_drive_loading, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.empty_layout, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drive_empty, 20);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated root: mapBindings walks the tree and returns the 21-slot array
     * that the private constructor unpacks.
     */
    public ActivityGoogleDirveBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the array by fixed slot. A view whose class differs from its cast, for example a
     * layout where btn_drive_sync became a TextView, throws ClassCastException here.
     */
    private ActivityGoogleDirveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ThemeTextView) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ThemeTextView) bindings[11]
            , (SwitchButton) bindings[12]
            , (ThemeTextView) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[18]
            , (LinearLayout) bindings[19]
            , (ThemeTextView) bindings[20]
            );
        // Links the toolbar binding to this one before invalidateAll runs below, so the toolbar's
        // rebind requests go through this binding rather than being scheduled separately.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view; the
        // root's plain tag was cleared just above.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets bit 1 (0x2), the bit above the toolbar's bit 0, to mean the whole layout is stale. It
     * then invalidates the toolbar as well and asks for one rebind. The lock keeps this write from
     * interleaving with executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when any of this binding's dirty bits is set or the toolbar still has work pending. The
     * flags are read under the same lock the writers use, and the toolbar is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and reports success for every id, so nothing is ever stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Passes the same owner, whatever it is, to the toolbar so observers in both layouts follow
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id 0 on local field 0 counts: it sets bit 0 (0x1) and returns true. Any other
     * pair, such as local field 0 with field id 3, returns false and leaves the flags as they
     * were.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; field id 0 is BR._all.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit first, then runs the toolbar's pending bindings. Because the clear
     * comes first, a change that arrives during the toolbar's run sets a fresh bit and is picked
     * up on the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
