/*
 * A GroupedListAdapter subclass that only widens its constructor's parameters to List.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The grouped contact list of the selection screen, without group footers.
 */
public class NoFooterAdapter extends GroupedListAdapter {

    /** Both lists are ArrayLists at run time; the screen declares the group list as a List. */
    public NoFooterAdapter(Context context, List groups, List selectedContacts) {
        // A list that is not an ArrayList throws ClassCastException here.
        super(context, (ArrayList) groups, (ArrayList) selectedContacts);
    }
}
