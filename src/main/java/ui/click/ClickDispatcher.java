/*
 * Lets one listener class serve many views: viewId, fixed at construction, selects which static
 * handler receives the clicked View. Ids 0–12 each map to a handler, and any other value, negative
 * included, goes to BannerAdapter.onBannerViewClick. SettingsFragment handles ids 4 and 5, and
 * BannerAdapter handles 11, 12 and the default, so changing one of these numbers moves a click
 * between handlers. Each branch ends with break, so exactly one handler runs per click.
 */
package ui.click;

import android.view.View;

import com.dradanor.orunningplus.function.key.KeyCheckActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment;
import com.dradanor.orunningplus.function.shield.ShieldActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity;
import com.dradanor.orunningplus.function.weather.WeatherItemBinder;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.view.superbanner.adapter.BannerAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * A selector index compared against 0–12, not a view resource id.
     */
    public final int viewId;

    public ClickDispatcher(int viewId) {
        this.viewId=viewId;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed unchanged to the chosen handler.
        switch (viewId){
            case 0:
                KeyCheckActivity.clearTestKey( v);
                break;
            case 1:
                ClockFaceFragment.ignoreClick( v);
                break;
            case 2:
                MassiveDialFragment.onDialViewClick(v);
                break;
            case 3:
                WatchSettingsActivity.onSettingsViewClick( v);
                break;
            case 4:
                SettingsFragment.onInfoClicked(v);
                break;
            case 5:
                SettingsFragment.onTipClicked(v);
                break;
            case 6:
                StartSportFragment.postSportDateNull(v);
                break;
            case 7:
                ShieldActivity.onShieldViewClick( v);
                break;
            case 8:
                TrajectoryPlanningActivity.onNextTipClick(v);
                break;
            case 9:
                WeatherItemBinder.onViewClick( v);
                break;
            case 10:
                PrivacyPolicyActivity.onSettingsClick( v);
                break;
            case 11:
                BannerAdapter.onItemViewClick( v);
                break;
            case 12:
                BannerAdapter.onImageViewClick( v);
                break;
            // Reached for every viewId outside 0–12.
            default:
                BannerAdapter.onBannerViewClick( v);
                break;
        }
        
    }
}
