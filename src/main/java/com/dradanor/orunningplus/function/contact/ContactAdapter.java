/*
 * Binds contact rows for a list adapter. Each convert call reads the stored THEME preference
 * (default 2), builds a ThemeColorProvider from it and stores the returned DataColorModel in
 * colorModel. It then hands a ContactItemBindAction carrying the item, holder and this adapter to
 * the same holder object. The public fields hold row state and callbacks that other classes in
 * this package read, such as the touch and click listeners.
 */
package com.dradanor.orunningplus.function.contact;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.manager.ThemeColorProvider;
import com.dradanor.orunningplus.utils.PreferenceStore;
import storage.RealmHolder;

import io.realm.kotlin.internal.b2_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactAdapter extends BaseQuickAdapter {
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    /**
     * Read by DeleteViewTouchListener together with deleteView, so a touch-down while this is true
     * closes the open delete button.
     */
    public boolean swipeOpen;
    public LeftDeleteView deleteView;
    public DataColorModel colorModel;
    public ContactActionCallback emergencyListener;
    public ContactActionCallback replaceListener;
    public Function1 itemCallback;

    public ContactAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data)
    {
        ContactModel item = (ContactModel) data;
        int themeStyle = PreferenceStore.getInt("THEME", 2);

        RealmHolder realmHolder = com.bumptech.glide.d.s;
        ThemeColorProvider themeColorProvider = new ThemeColorProvider(themeStyle);
        this.colorModel = ((b2_2) realmHolder).o(themeColorProvider);

        RealmHolder holder = com.bumptech.glide.d.s;
        ContactItemBindAction bindAction = new ContactItemBindAction(item, helper, this);
        ((b2_2) holder).o(bindAction);
    }

}
