/*
 * Data-binding implementation for a layout whose root holds an included toolbar_common layout and
 * a set of id-mapped views. The constructor maps the view tree once into a 12-slot array, passes
 * the typed views to the superclass, registers the toolbar binding as a child and schedules a
 * first bind. dirtyFlags tracks pending work: 0x2 marks a full invalidation and 0x1 a change
 * reported by the toolbar. executeBindings clears the flags and only runs the toolbar's own
 * pending bindings. No variables are bound, so setVariable accepts any id.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivityDisplaySetBindingImpl extends ActivityDisplaySetBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are 12 slots: the root at 0, the included toolbar at 1, and the id-mapped views at
        // 2 to 11. This size must equal the count passed to mapBindings in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.R.layout.toolbar_common});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_row2, 2);
        VIEW_ID_MAP.put(R.id.ll_row, 3);
        VIEW_ID_MAP.put(R.id.iv_line, 4);
        VIEW_ID_MAP.put(R.id.dispaly_graph, 5);
        VIEW_ID_MAP.put(R.id.sb_line, 6);
        VIEW_ID_MAP.put(R.id.ll_display_them, 7);
        VIEW_ID_MAP.put(R.id.iv_them, 8);
        VIEW_ID_MAP.put(R.id.tv_theme, 9);
        VIEW_ID_MAP.put(R.id.tv_them, 10);
        VIEW_ID_MAP.put(R.id.sb_them, 11);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public ActivityDisplaySetBindingImpl(View root, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    // Views are mapped once and handed to the superclass from the same array.
    private ActivityDisplaySetBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root,
                (ThemeTextView) bindings[5],
                (ToolbarCommonBinding) bindings[1],
                (RelativeLayout) bindings[7],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[3],
                (SwitchButton) bindings[11],
                (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[9]);
        setContainedBinding(includeToolbar);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, so the parent reports pending
        // bindings even when its own flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEToolbar(ToolbarCommonBinding EToolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes the same lifecycle as its parent.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
