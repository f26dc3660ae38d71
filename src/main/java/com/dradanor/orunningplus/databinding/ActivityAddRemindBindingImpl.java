package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_add_remind by id or tag and hands them to the base class.
 */
public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sport, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sleep, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.eat, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.medicine, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.wakeup, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.meeting, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_tue, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_wed, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_thu, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_fri, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_sat, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_sun, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_mon, 40);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private ActivityAddRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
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
            , (View) bindings[26]
            , (View) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (View) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (View) bindings[37]
            , (View) bindings[38]
            , (View) bindings[39]
            , (View) bindings[40]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((ImageView) bindings[3]).setTag(null);
        ((ImageView) bindings[4]).setTag(null);
        ((ImageView) bindings[5]).setTag(null);
        ((ImageView) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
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
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
