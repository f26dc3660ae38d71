/*
 * Seek bar listener shared by four screens: mode picks the behaviour and owner holds the screen it
 * acts on. Mode 0 copies user-made progress into a TextView and the weight fragment's selected
 * position. Modes 1, 2 and 3 use progress as an index into the owner's list of LatLng points. On
 * each change the running ValueAnimator kept in target is cancelled and the previous position
 * marker removed. While the playback layout is visible, a marker is added at that point and a new
 * 100 ms animator starts, feeding an AnimationDispatcher tagged with the mode.
 */
package app.seekbar;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import app.animation.AnimationDispatcher;
import app.log.AppHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;

import java.util.ArrayList;

/**
 * Shared seek bar listener; mode 0 serves the weight day fragment, modes 1, 2 and 3
 * move the progress marker along the point list of the trajectory screens.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Chosen once per instance and used by every callback. It is 0 from the fragment constructor,
     * otherwise whatever int came with the BaseActivity; any value other than 0, 1 or 2 takes the
     * manual planning branch.
     */
    public final int mode;
    /**
     * In mode 0 this is the TextView showing progress. In other modes it is the latest
     * ValueAnimator: null until the first one is built, then replaced on each change, so only the
     * newest can be cancelled.
     */
    public Object target;
    /**
     * The screen this listener drives. Each branch casts it without a check, so its runtime type
     * must match mode.
     */
    public final Object owner;


    /**
     * Mode 0 constructor, linking the progress label with the fragment whose selection it mirrors.
     */
    public SeekBarProgressListener(TextView textView, WeightDetailDayFragment weightDetailDayFragment) {
        this.mode = 0;
        this.target = textView;
        this.owner = weightDetailDayFragment;
    }

    /**
     * In modes 1 to 3, progress is passed straight to ArrayList.get. The seek bar's max must
     * therefore not exceed the point count minus one, or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // Starts null, so modes 2 and 3 store null as the current marker when the owner has no
        // map.
        Marker addedMarker = null;
        switch (this.mode) {
            case 0:
                nn.b.j(seekBar, "seekBar");
                // Only user drags update the label and selection; programmatic setProgress calls
                // leave both unchanged.
                if (fromUser) {
                    ((TextView) this.target).setText(progress + "");
                    ((WeightDetailDayFragment) this.owner).setSelectedPos(progress);
                    return;
                }
                return;
            case 1:
                nn.b.j(seekBar, "seekBar");
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                // The previous step animation is cancelled first, so a fast drag does not leave an
                // older index animating alongside the new one.
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    ValueAnimator valueAnimator2 = (ValueAnimator) this.target;
                    nn.b.g(valueAnimator2);
                    valueAnimator2.cancel();
                }
                final AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = (AutomaticPlanningDetailedHistoryPointActivity) this.owner;
                // With an empty point list, nothing is removed, added or animated.
                if (automaticPlanningDetailedHistoryPointActivity.pointList.size() >= 1) {
                    Marker mapMarker = automaticPlanningDetailedHistoryPointActivity.currentMarker;
                    // The old marker is removed before any new one is added, keeping one progress
                    // marker on the map. This happens even when the playback layout is hidden, in
                    // which case no replacement is added.
                    if (mapMarker != null) {
                        mapMarker.remove();
                    }
                    if (automaticPlanningDetailedHistoryPointActivity.getMBind().playbackLayout.getVisibility() == View.VISIBLE) {
                        final ArrayList arrayList = automaticPlanningDetailedHistoryPointActivity.pointList;
                        if (arrayList != null) {
                            GoogleMap mapController = automaticPlanningDetailedHistoryPointActivity.aMap;
                            nn.b.g(mapController);
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position((LatLng) arrayList.get(progress));
                            markerOptions.icon(com.bumptech.glide.c.t(R.drawable.icon_zhongjiandian));
                            // Kept in currentMarker so the next progress change can remove it.
                            automaticPlanningDetailedHistoryPointActivity.currentMarker = mapController.addMarker(markerOptions);
                        }
                        // The step animation needs more than two points and a progress below the
                        // last index. For example, with 5 points, progress 0 to 3 animate and
                        // progress 4 only places the marker.
                        if (arrayList != null && arrayList.size() > 2 && progress < arrayList.size() - 1) {
                            // Linear 0 to 1 over 100 ms. It is stored in target before it is
                            // configured, so a later change can cancel it even while it is
                            // running.
                            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                            this.target = valueAnimatorOfFloat;
                            if (valueAnimatorOfFloat != null) {
                                valueAnimatorOfFloat.setDuration(100L);
                            }
                            ValueAnimator valueAnimator3 = (ValueAnimator) this.target;
                            if (valueAnimator3 != null) {
                                valueAnimator3.setInterpolator(new LinearInterpolator());
                            }
                            ValueAnimator valueAnimator4 = (ValueAnimator) this.target;
                            if (valueAnimator4 != null) {
                                // Each animation frame goes to an AnimationDispatcher given this
                                // screen, the progress index fixed at this moment, and mode tag 1.
                                valueAnimator4.addUpdateListener(new AnimationDispatcher(automaticPlanningDetailedHistoryPointActivity, progress, 1));
                            }
                            ValueAnimator valueAnimator5 = (ValueAnimator) this.target;
                            if (valueAnimator5 != null) {
                                valueAnimator5.start();
                            }
                        }
                    }
                }
                return;
            case 2:
                nn.b.j(seekBar, "seekBar");
                // Logs the new progress under the TAG tag before any map work.
                AppHelper.logDebugTagged("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress, "TAG");
                ValueAnimator valueAnimator6 = (ValueAnimator) this.target;
                if (valueAnimator6 != null && valueAnimator6.isRunning()) {
                    ValueAnimator valueAnimator7 = (ValueAnimator) this.target;
                    nn.b.g(valueAnimator7);
                    valueAnimator7.cancel();
                }
                final AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) this.owner;
                ArrayList arrayList2 = automaticPlanningSearchFirstActivity.pointList;
                // Unlike mode 1, a null point list is tolerated here and simply skips all marker
                // work.
                if (arrayList2 != null && arrayList2.size() >= 1) {
                    Marker mapMarker2 = automaticPlanningSearchFirstActivity.currentMarker;
                    if (mapMarker2 != null) {
                        mapMarker2.remove();
                    }
                    if (automaticPlanningSearchFirstActivity.getMBind().playbackLayout.getVisibility() == View.VISIBLE) {
                        final ArrayList arrayList3 = automaticPlanningSearchFirstActivity.pointList;
                        if (arrayList3 != null) {
                            GoogleMap mapController2 = automaticPlanningSearchFirstActivity.aMap;
                            // Unlike mode 1, a null map is tolerated: no marker is added and
                            // currentMarker becomes null.
                            if (mapController2 != null) {
                                MarkerOptions markerOptions2 = new MarkerOptions();
                                markerOptions2.position((LatLng) arrayList3.get(progress));
                                markerOptions2.icon(com.bumptech.glide.c.t(R.drawable.icon_zhongjiandian));
                                addedMarker = mapController2.addMarker(markerOptions2);
                            } else {
                                addedMarker = null;
                            }
                            automaticPlanningSearchFirstActivity.currentMarker = addedMarker;
                            ArrayList arrayList4 = automaticPlanningSearchFirstActivity.pointList;
                            if (arrayList4 != null && arrayList4.size() > 2) {
                                ArrayList arrayList5 = automaticPlanningSearchFirstActivity.pointList;
                                nn.b.g(arrayList5);
                                // Same rule as mode 1: no animation for the last index or for
                                // lists of one or two points.
                                if (progress < arrayList5.size() - 1) {
                                    ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    this.target = valueAnimatorOfFloat2;
                                    if (valueAnimatorOfFloat2 != null) {
                                        valueAnimatorOfFloat2.setDuration(100L);
                                    }
                                    ValueAnimator valueAnimator8 = (ValueAnimator) this.target;
                                    if (valueAnimator8 != null) {
                                        valueAnimator8.setInterpolator(new LinearInterpolator());
                                    }
                                    ValueAnimator valueAnimator9 = (ValueAnimator) this.target;
                                    if (valueAnimator9 != null) {
                                        // Same animator setup as mode 1, but the dispatcher is
                                        // tagged with mode 2 and the search screen.
                                        valueAnimator9.addUpdateListener(new AnimationDispatcher(automaticPlanningSearchFirstActivity, progress, 2));
                                    }
                                    ValueAnimator valueAnimator10 = (ValueAnimator) this.target;
                                    if (valueAnimator10 != null) {
                                        valueAnimator10.start();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            // Mode 3 and any unmatched value run the same steps over the manual planning screen's
            // markerPositions, using lastMarker as the marker to replace.
            default:
                nn.b.j(seekBar, "seekBar");
                AppHelper.logDebugTagged("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress, "TAG");
                ValueAnimator valueAnimator11 = (ValueAnimator) this.target;
                if (valueAnimator11 != null && valueAnimator11.isRunning()) {
                    ValueAnimator valueAnimator12 = (ValueAnimator) this.target;
                    nn.b.g(valueAnimator12);
                    valueAnimator12.cancel();
                }
                TrajectoryManualPlanningActivity trajectoryManualPlanningActivity = (TrajectoryManualPlanningActivity) this.owner;
                final ArrayList arrayList6 = trajectoryManualPlanningActivity.markerPositions;
                if (arrayList6 != null && arrayList6.size() >= 1) {
                    Marker mapMarker3 = trajectoryManualPlanningActivity.lastMarker;
                    if (mapMarker3 != null) {
                        mapMarker3.remove();
                    }
                    if (trajectoryManualPlanningActivity.getMBind().playbackLayout.getVisibility() == View.VISIBLE) {
                        final ArrayList arrayList7 = trajectoryManualPlanningActivity.markerPositions;
                        if (arrayList7 != null) {
                            GoogleMap mapController3 = trajectoryManualPlanningActivity.aMap;
                            if (mapController3 != null) {
                                MarkerOptions markerOptions3 = new MarkerOptions();
                                markerOptions3.position((LatLng) arrayList7.get(progress));
                                markerOptions3.icon(com.bumptech.glide.c.t(R.drawable.icon_zhongjiandian));
                                addedMarker = mapController3.addMarker(markerOptions3);
                            }
                            // If the map is null, addedMarker is still null from the start of the
                            // method, so lastMarker is cleared rather than left pointing at the
                            // removed marker.
                            trajectoryManualPlanningActivity.lastMarker = addedMarker;
                            ArrayList arrayList8 = trajectoryManualPlanningActivity.markerPositions;
                            if (arrayList8 != null && arrayList8.size() > 2) {
                                ArrayList arrayList9 = trajectoryManualPlanningActivity.markerPositions;
                                nn.b.g(arrayList9);
                                // For example, with 3 positions, progress 0 and 1 animate while
                                // progress 2, the last index, does not.
                                if (progress < arrayList9.size() - 1) {
                                    ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                                    this.target = valueAnimatorOfFloat3;
                                    if (valueAnimatorOfFloat3 != null) {
                                        valueAnimatorOfFloat3.setDuration(100L);
                                    }
                                    ValueAnimator valueAnimator13 = (ValueAnimator) this.target;
                                    if (valueAnimator13 != null) {
                                        valueAnimator13.setInterpolator(new LinearInterpolator());
                                    }
                                    ValueAnimator valueAnimator14 = (ValueAnimator) this.target;
                                    if (valueAnimator14 != null) {
                                        // The dispatcher is tagged with mode 3, so it handles
                                        // frames for the manual planning screen.
                                        valueAnimator14.addUpdateListener(new AnimationDispatcher(trajectoryManualPlanningActivity, progress, 3));
                                    }
                                    ValueAnimator valueAnimator15 = (ValueAnimator) this.target;
                                    if (valueAnimator15 != null) {
                                        valueAnimator15.start();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Every branch only makes the same nn.b.j call on seekBar; starting a drag changes no
        // state in any mode.
        switch (this.mode){
            case 0:
                nn.b.j(seekBar, "seekBar");
                break;
            case 1:
                nn.b.j(seekBar, "seekBar");
                break;
            case 2:
                nn.b.j(seekBar, "seekBar");
                break;
            default:
                nn.b.j(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag changes no state either; marker and animation updates come only from
        // onProgressChanged.
        switch (this.mode){
            case 0:
                nn.b.j(seekBar, "seekBar");
                break;
            case 1:
                nn.b.j(seekBar, "seekBar");
                break;
            case 2:
                nn.b.j(seekBar, "seekBar");
                break;
            default:
                nn.b.j(seekBar, "seekBar");
                break;
        }
    }

    /**
     * Constructor for modes 1 to 3 and any other int. Target is left null, so the first progress
     * change has no animator to cancel.
     */
    public SeekBarProgressListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.owner = baseActivity;
    }
}
