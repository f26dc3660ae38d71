/*
 * Serves MainActivity in two roles. As the bottom navigation listener it turns a tapped tab into a
 * ViewPager page and, for the settings tab, may post a one-time prompt event. As a Trigger, run
 * uses the action code from construction to either dismiss the popup (0) or call onTriggered (any
 * other code).
 */
package com.dradanor.orunningplus.function.main;

import android.view.MenuItem;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.Trigger;

import app.dispatch.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements Trigger, BottomNavigationView.OnNavigationItemSelectedListener {
    public final int action;
    public final MainActivity activity;


    public MainActivityClickListener(MainActivity mainActivity, int n) {
        action = n;
        activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = activity;
        // Only the today tab uses a fixed page, 0; every other tab looks up its page with
        // indexOfFragment and the simple class name of its fragment, so the mapping follows the
        // pager's fragment order. The false argument switches pages without a smooth scroll.
        if (menuItem.getItemId() == R.id.tab_today) {
            mainActivity.getMBind().viewPager.setCurrentItem(0, false);
        } else if (menuItem.getItemId() == R.id.tab_history) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.getHistoryFragment().getClass().getSimpleName()), false);
        } else if (menuItem.getItemId() == R.id.tab_sport) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.getSportFragment().getClass().getSimpleName()), false);
        } else if (menuItem.getItemId() == R.id.tab_clockface) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.getClockfaceFragment().getClass().getSimpleName()), false);
        } else if (menuItem.getItemId() == R.id.tab_remind) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.getRemindFragment().getClass().getSimpleName()), false);
        } else if (menuItem.getItemId() == R.id.tab_settings) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.settingsFragmentLazy.getValue().getClass().getSimpleName()), false);
            // The package name is resolved from the application globals and r4_2.c_3, then
            // compared with the names below.
            ColorUtils colorUtils = r4_2.c_3;
            String packageName = StringResourceUtils.resolvePackageName(OSportApplication.Companion.getAppGlobals(), colorUtils);

            // Offer the sport push dialog once, on builds other than these, when the device supports it.
            if (!Intrinsics.areEqual(packageName, "com.example.vendorone")
                    && !Intrinsics.areEqual(packageName, "com.example.vendortwo")
                    && !Intrinsics.areEqual(packageName, "com.example.vendorthree")
                    && PreferenceStore.getBoolean("sport_push_first", true)
                    && PreferenceStore.getBoolean("sport_push_support", false)) {
                // The flag is cleared before posting so the message goes out once. On the first
                // visit with support true, the check passes because sport_push_first defaults to
                // true; the flag is then stored as false, and every later visit fails that check.
                // When sport_push_support is unset it defaults to false and nothing is posted.
                PreferenceStore.putAny(Boolean.FALSE, "sport_push_first");
                StringUtils.postMessage("sport_push_first_dialog", org.greenrobot.eventbus.EventBus.getDefault());
            }
        } else if (menuItem.getItemId() == R.id.tab_health) {
            mainActivity.getMBind().viewPager.setCurrentItem(mainActivity.indexOfFragment(mainActivity.healthFragmentLazy.getValue().getClass().getSimpleName()), false);
        }
        // Returns true for every item, including ids matched by no branch, which leave the page
        // unchanged; BottomNavigationView shows an item as selected when its listener returns
        // true.
        return true;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                if (mainActivity.popup.isShowing()) {
                    mainActivity.popup.dismiss();
                }
                return;
            default:
                mainActivity.onTriggered();
        }
    }
}
