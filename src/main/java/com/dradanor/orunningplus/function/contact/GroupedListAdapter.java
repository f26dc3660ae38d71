/*
 * Grouped adapter for the contact selection list. groups holds ContactGroup entries, each with a
 * title shown in a header and a contacts list shown as child rows. Each child row shows a name, a
 * phone and an icon that depends on whether the contact is in selectedContacts. Text colors come
 * from a DataColorModel fetched once in the constructor from the stored THEME preference (default
 * 2), and they are not refreshed on bind. The overrides return counts and layout ids and bind the
 * header, child and footer views.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.just.agentweb.R;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.manager.ThemeColorProvider;
import com.dradanor.orunningplus.utils.PreferenceStore;
import app.log.AppHelper;
import contacts.ContactGroup;
import storage.RealmHolder;

import io.realm.kotlin.internal.b2_2;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    public DataColorModel colorModel = null;
    public final ArrayList groups;
    /**
     * This is the caller's list, assigned directly rather than copied. The child bind tests
     * membership with contains, which relies on ContactModel's equals.
     */
    public final ArrayList selectedContacts;
    /** The listener the selection screen hands over; rows take no clicks through it (row taps go to the child click listener). */
    public com.chad.library.adapter.base.f_2 clickListener;

    public GroupedListAdapter(Context context, ArrayList groups, ArrayList selectedContacts) {
        super(context);
        this.groups = groups;
        this.selectedContacts = selectedContacts;
        int themeStyle = PreferenceStore.getInt("THEME", 2);
        RealmHolder realmHolder = com.bumptech.glide.d.s;
        this.colorModel = ((b2_2) realmHolder).o(new ThemeColorProvider(themeStyle));
    }

    @Override
    public final int c() {
        return R.layout.adapter_child;
    }

    @Override
    public final int e(int groupPosition) {
        // Returns a group's child count, or 0 when its contacts list is null; groupPosition must
        // be a valid index into groups.
        List contacts = ((ContactGroup) this.groups.get(groupPosition)).contacts;
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public int f() {
        return R.layout.adapter_footer;
    }

    @Override
    public final int g() {
        ArrayList groups = this.groups;
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final int i() {
        return R.layout.adapter_header;
    }

    @Override
    public boolean l() {
        // Footers are enabled unless the instance is a NoFooterAdapter.
        return !(this instanceof NoFooterAdapter);
    }

    @Override
    public final void m() {
    }

    @Override
    public final void o(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Looks up the contact by group index, then by child index within that group.
        ContactModel bean = (ContactModel) ((ContactGroup) this.groups.get(groupPosition)).contacts.get(childPosition);
        int viewId = R.id.tv_child_name;
        TextView textView = (TextView) holder.a(viewId);
        String text = bean.getContactName();
        textView.setText(text);
        viewId = R.id.tv_child_num;
        textView = (TextView) holder.a(viewId);
        text = bean.getContactPhone();
        textView.setText(text);
        // Colors apply only when the model has a global text color. An empty string falls back to
        // the white color resource. Any other value goes to Color.parseColor, which expects a form
        // such as "#RRGGBB" and throws IllegalArgumentException on text it cannot parse.
        if (this.colorModel.getGlobalTextColor() != null) {
            TextView tv_child_name = (TextView) holder.a(R.id.tv_child_name);
            String globalTextColor = this.colorModel.getGlobalTextColor();
            int color = !"".equals(globalTextColor) && !TextUtils.isEmpty(globalTextColor) ? Color.parseColor(globalTextColor) : ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
            tv_child_name.setTextColor(color);
            TextView tv_child_num = (TextView) holder.a(R.id.tv_child_num);
            globalTextColor = this.colorModel.getGlobalTextColor();
            color = !"".equals(globalTextColor) && !TextUtils.isEmpty(globalTextColor) ? Color.parseColor(globalTextColor) : ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
            tv_child_num.setTextColor(color);
        }
        // A contact already in selectedContacts shows unit_select; any other shows iv_noselect.
        if (this.selectedContacts.contains(bean)) {
            viewId = R.id.single_iv;
            ((ImageView) holder.a(viewId)).setImageResource(R.drawable.unit_select);
        } else {
            viewId = R.id.single_iv;
            ((ImageView) holder.a(viewId)).setImageResource(R.drawable.iv_noselect);
        }
        AppHelper.logDebug("联系人电话号码：" + bean.getContactPhone());
    }

    @Override
    public void p(BaseViewHolder holder, int groupPosition) {
        ContactGroup group = (ContactGroup) this.groups.get(groupPosition);
        ((TextView) holder.a(R.id.tv_footer)).setText("");
    }

    @Override
    public final void q(BaseViewHolder holder, int groupPosition) {
        ContactGroup group = (ContactGroup) this.groups.get(groupPosition);
        TextView headerView = (TextView) holder.a(R.id.tv_header);
        headerView.setText(group.title);
        // Headers use the same color rule as child rows: white for an empty value, otherwise the
        // parsed color.
        if (this.colorModel.getGlobalTextColor() != null) {
            TextView tv_header = (TextView) holder.a(R.id.tv_header);
            String globalTextColor = this.colorModel.getGlobalTextColor();
            int color = "".equals(globalTextColor) || (TextUtils.isEmpty(globalTextColor)) ? ContextCompat.getColor(holder.itemView.getContext(), R.color.white) : Color.parseColor(globalTextColor);
            tv_header.setTextColor(color);
        }
    }
}
