/*
 * Search-box listener shared by two screens and chosen by type. Type 0 filters the contact list
 * held by a ContactSelectActivity. Any other value forwards the text to filterClocks on a
 * WorldClockAddActivity. The activity passed in must match the type, because each branch casts it.
 * In contact mode, submitting a non-empty query rebuilds the grouped list from the matches, and
 * blanking the box restores the full list.
 */
package com.dradanor.orunningplus.function.contact;

import android.text.TextUtils;
import android.widget.SearchView;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.utils.LogTag;

import java.util.ArrayList;
import java.util.Locale;

public final class ContactSearchListener implements SearchView.OnQueryTextListener {
    public final int type;
    public final BaseActivity activity;

    public ContactSearchListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        String tag;
        switch (this.type) {
            case 0:
                tag = LogTag.TAG;
                androidx.health.connect.client.records.b.w("提交文本：", query);
                // A null or empty submitted query leaves the shown list unchanged; only the
                // text-change callback restores the full list.
                if (query != null) {
                    ContactSelectActivity selectActivity = (ContactSelectActivity) this.activity;
                    if (query.length() > 0) {
                        // Filtering always starts from the full contacts list, not the currently
                        // shown subset, so a second search does not narrow the first one's
                        // results.
                        ArrayList contacts = selectActivity.contacts;
                        ArrayList filtered = new ArrayList<>();
                        // keep contacts whose name or phone number matches the query, case-insensitively
                        for (Object element : contacts) {
                            ContactModel it = (ContactModel) element;
                            boolean matches = false;
                            String name = it.getContactName();
                            if (name != null) {
                                String lowerName = name.toLowerCase(Locale.ROOT);
                                String lowerQuery = query.toLowerCase(Locale.ROOT);
                                // contains is called with ignoreCase false, but both sides were
                                // lowered with Locale.ROOT first. So the query "ANNA" becomes
                                // "anna" and matches the name "Joanna" through "joanna".
                                matches = kotlin.text.StringsKt.contains(lowerName, lowerQuery, false);
                            }
                            // The phone number is checked only when the name did not match or was
                            // null. For example, "138" matches a phone "13800001111" even when the
                            // name lacks "138".
                            if (!matches) {
                                String phone = it.getContactPhone();
                                if (phone != null) {
                                    String lowerPhone = phone.toLowerCase(Locale.ROOT);
                                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                                    matches = kotlin.text.StringsKt.contains(lowerPhone, lowerQuery, false);
                                }
                            }
                            if (matches) {
                                filtered.add(element);
                            }
                        }
                        selectActivity.showGroupedContacts(filtered);
                    }
                }
                // Returning false in both branches leaves the SearchView's default submit handling
                // in place.
                return false;
            default:
                ((WorldClockAddActivity) this.activity).filterClocks(query, true);
                return false;
        }
    }

    @Override
    public final boolean onQueryTextChange(String content) {
        String tag;
        switch (this.type) {
            case 0:
                tag = LogTag.TAG;
                androidx.health.connect.client.records.b.w("文本变化：", content);
                // Null, empty or whitespace-only text counts as cleared, so "   " restores the
                // full list. Any other change in contact mode is ignored until submit.
                boolean cleared = content == null || kotlin.text.StringsKt.isBlank(content);
                if (cleared) {
                    ContactSelectActivity selectActivity = (ContactSelectActivity) this.activity;
                    selectActivity.showGroupedContacts(selectActivity.contacts);
                }
                return false;
            default:
                // In world-clock mode every non-empty change filters at once, and empty text
                // filters nothing. Returning true marks the change as handled.
                if (TextUtils.isEmpty(content)) {
                    tag = LogTag.TAG;
                    androidx.health.connect.client.records.b.w("输出输入时激活==", content);
                } else {
                    ((WorldClockAddActivity) this.activity).filterClocks(content, true);
                    tag = LogTag.TAG;
                    androidx.health.connect.client.records.b.w("输出输入时激活=2=", content);
                }
                return true;
        }
    }
}
