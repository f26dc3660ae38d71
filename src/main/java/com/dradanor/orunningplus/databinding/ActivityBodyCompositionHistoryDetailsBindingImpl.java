/*
 * Builds the details-screen binding entirely from view tags. sViewsWithIds is null, so mapBindings
 * fills all 56 slots by binding tag: the root, the toolbar include at slot 1, and 54 views at
 * slots 2 to 55. The private constructor casts the slots into the base fields, links the include,
 * clears the tags and queues the first pass. There are no expressions here, so mDirtyFlags only
 * records pending work, and each pass runs only the contained binding.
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
 * Finds the views of activity_body_composition_history_details by id or tag and hands them to the base class.
 */
public class ActivityBodyCompositionHistoryDetailsBindingImpl extends ActivityBodyCompositionHistoryDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 56 is the root plus the include plus 54 tagged views. It must equal the count passed to
        // mapBindings, because both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Null because no view here is located by id. Every slot from 2 to 55 is found through its
        // binding tag, which is why the constructor clears each of those tags.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBodyCompositionHistoryDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs inside the this(...) call because the array must exist before the super
        // constructor can take its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivityBodyCompositionHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared type of its base-constructor parameter. Slots 3, 5 and
        // 7 to 10 are plain View, and the other slots after slot 1 are ThemeTextView; a mismatch
        // fails here with a ClassCastException.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ThemeTextView) bindings[2]
            , (View) bindings[3]
            , (ThemeTextView) bindings[4]
            , (View) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[42]
            , (ThemeTextView) bindings[43]
            , (ThemeTextView) bindings[44]
            , (ThemeTextView) bindings[45]
            , (ThemeTextView) bindings[46]
            , (ThemeTextView) bindings[47]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[49]
            , (ThemeTextView) bindings[50]
            , (ThemeTextView) bindings[51]
            , (ThemeTextView) bindings[52]
            , (ThemeTextView) bindings[53]
            , (ThemeTextView) bindings[54]
            , (ThemeTextView) bindings[55]
            );
        // Linking the include routes its rebind requests through this binding. The tag clearing
        // that follows covers slot 0 and slots 2 to 55, and skips slot 1 because it holds a
        // binding object, not a view.
        setContainedBinding(this.a);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ThemeTextView) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((ThemeTextView) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((ThemeTextView) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[13]).setTag(null);
        ((ThemeTextView) bindings[14]).setTag(null);
        ((ThemeTextView) bindings[15]).setTag(null);
        ((ThemeTextView) bindings[16]).setTag(null);
        ((ThemeTextView) bindings[17]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((ThemeTextView) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[22]).setTag(null);
        ((ThemeTextView) bindings[23]).setTag(null);
        ((ThemeTextView) bindings[24]).setTag(null);
        ((ThemeTextView) bindings[25]).setTag(null);
        ((ThemeTextView) bindings[26]).setTag(null);
        ((ThemeTextView) bindings[27]).setTag(null);
        ((ThemeTextView) bindings[28]).setTag(null);
        ((ThemeTextView) bindings[29]).setTag(null);
        ((ThemeTextView) bindings[30]).setTag(null);
        ((ThemeTextView) bindings[31]).setTag(null);
        ((ThemeTextView) bindings[32]).setTag(null);
        ((ThemeTextView) bindings[33]).setTag(null);
        ((ThemeTextView) bindings[34]).setTag(null);
        ((ThemeTextView) bindings[35]).setTag(null);
        ((ThemeTextView) bindings[36]).setTag(null);
        ((ThemeTextView) bindings[37]).setTag(null);
        ((ThemeTextView) bindings[38]).setTag(null);
        ((ThemeTextView) bindings[39]).setTag(null);
        ((ThemeTextView) bindings[40]).setTag(null);
        ((ThemeTextView) bindings[41]).setTag(null);
        ((ThemeTextView) bindings[42]).setTag(null);
        ((ThemeTextView) bindings[43]).setTag(null);
        ((ThemeTextView) bindings[44]).setTag(null);
        ((ThemeTextView) bindings[45]).setTag(null);
        ((ThemeTextView) bindings[46]).setTag(null);
        ((ThemeTextView) bindings[47]).setTag(null);
        ((ThemeTextView) bindings[48]).setTag(null);
        ((ThemeTextView) bindings[49]).setTag(null);
        ((ThemeTextView) bindings[50]).setTag(null);
        ((ThemeTextView) bindings[51]).setTag(null);
        ((ThemeTextView) bindings[52]).setTag(null);
        ((ThemeTextView) bindings[53]).setTag(null);
        ((ThemeTextView) bindings[54]).setTag(null);
        ((ThemeTextView) bindings[55]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all, and bit 0 is kept for the include's change notice.
                // Either bit makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The contained binding is invalidated too, so its views are redrawn in the same pass.
        a.invalidateAll();
        // Called only after the flags are set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding keeps this one pending even when its own flags are
        // zero.
        if (a.hasPendingBindings()) {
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
        // Forwarded so the contained binding observes with the same lifecycle owner.
        a.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only id 0 passes the check above, so this is 1L << 0 = 0x1, separate from
                    // 0x2. Returning true makes the base class request a rebind; returning false
                    // for any other field means no rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the contained binding runs, so a change reported during that run sets
            // the flags again for the next pass.
            mDirtyFlags = 0;
        }
        // This is the whole work of a pass. The layout binds no expressions of its own, so only
        // the contained binding's pending bindings run.
        executeBindingsOn(a);
    }
}
