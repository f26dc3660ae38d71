/*
 * Scrolls the sport details page to the section that matches a tab. Index 0 goes to the top, 1 to
 * the detail layout, and 2 to the pace step layout; any other index only logs. Only the
 * end-of-selection event acts, and the start event is ignored.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

import app.log.AppHelper;

public final class SportDetailsTabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportDetailsActivity activity;

    public SportDetailsTabSelectListener(SportDetailsActivity sportDetailsActivity) {
        this.activity = sportDetailsActivity;
    }

    @Override
    public void onEndTabSelected(String title, int index) {
        AppHelper.logDebug("页面切换 title " + title + "  Int " + index + " ");
        BaseActivity baseActivity = this.activity;
        // 33 is View.FOCUS_UP, so fullScroll jumps to the top. The other tabs scroll to the
        // layout's top edge, which is measured within its parent.
        if (index == 0) {
            ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.fullScroll(33);
        } else if (index == 1) {
            ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, ((ActivitySportDetailsBinding) baseActivity.getMBind()).detailLayout.getTop());
        } else if (index == 2) {
            ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, ((ActivitySportDetailsBinding) baseActivity.getMBind()).paceStepLayout.getTop());
        }
    }

    @Override
    public void onStartTabSelected(String title, int index) {
    }
}
