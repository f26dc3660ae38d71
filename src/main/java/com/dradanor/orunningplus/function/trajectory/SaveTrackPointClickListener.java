/*
 * Handles four button actions on the screen that saves track points for an automatic planning,
 * chosen by the actionId given at construction. Action 0 copies each exit point's position, name
 * and distance into the activity's parallel lists and builds a new planning bean from them plus
 * the current bean's fields. It stores that bean in PermissionState, posts it on the EventBus and
 * closes the activity. Action 1 enters edit mode, action 2 deletes the selected exit points and
 * rebuilds the list, and any other id leaves edit mode. All state lives on the activity, which
 * each action reads and changes in place.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;

import event.EventMessage;
import io.realm.RealmList;
import app.log.AppHelper;
import state.PermissionState;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

public final class SaveTrackPointClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 saves, 1 starts editing, 2 deletes the selected points, and
     * any other value cancels editing.
     */
    public final int actionId;
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public SaveTrackPointClickListener(AutomaticPlanningSaveTrackPointActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity = this.activity;
                Integer num = null;
                GpsAutomaticPlanningBean planningBean = automaticPlanningSaveTrackPointActivity.planningBean;
                // The check can only fail when planningBean is null, so planningType is
                // overwritten only when a bean exists; otherwise the activity keeps whatever type
                // it already held.
                if ((planningBean == null ? null : Integer.valueOf(planningBean.getType())) != null) {
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean = automaticPlanningSaveTrackPointActivity.planningBean;
                    if (gpsAutomaticPlanningBean != null) {
                        num = Integer.valueOf(gpsAutomaticPlanningBean.getType());
                    }
                    Objects.requireNonNull(num);
                    automaticPlanningSaveTrackPointActivity.planningType = num.intValue();
                }
                // These are the activity's own list objects, so the loop appends to them in place
                // and anything already in latLngs, pointNames or pointDistances stays ahead of the
                // new entries.
                ArrayList exitPointBeans = automaticPlanningSaveTrackPointActivity.exitPointBeans;
                ArrayList latLngs = automaticPlanningSaveTrackPointActivity.latLngs;
                ArrayList pointNames = automaticPlanningSaveTrackPointActivity.pointNames;
                ArrayList pointDistances = automaticPlanningSaveTrackPointActivity.pointDistances;
                if (exitPointBeans != null) {
                    Iterator it = exitPointBeans.iterator();
                    while (it.hasNext()) {
                        SelectExitPointBean selectExitPointBean = (SelectExitPointBean) it.next();
                        LatLng latLng = selectExitPointBean == null ? null : selectExitPointBean.getLatLng();
                        // A null entry, or one missing its position, name or distance, throws
                        // NullPointerException here. The click then stops with the lists partly
                        // filled, and nothing is posted or finished.
                        Objects.requireNonNull(latLng);
                        latLngs.add(latLng);
                        String name = selectExitPointBean.getName();
                        Objects.requireNonNull(name);
                        pointNames.add(name);
                        Integer distance = selectExitPointBean.getDistance();
                        Objects.requireNonNull(distance);
                        pointDistances.add(distance);
                    }
                }
                // Names and distances are copied in the same order they were appended, so index i
                // of each list describes the same exit point.
                RealmList trackPoint = new RealmList();
                trackPoint.addAll(pointNames);
                RealmList trackPoint2 = new RealmList();
                trackPoint2.addAll(pointDistances);
                RealmList trackPoint3 = new RealmList();
                RealmList latLngList;
                // With no points the coordinate list is passed on as null rather than as an empty
                // list.
                if (latLngs.size() > 0) {
                    // Flattened as latitude, longitude pairs
                    RealmList trackPoint4 = new RealmList();
                    Iterator it2 = latLngs.iterator();
                    while (it2.hasNext()) {
                        LatLng latLng2 = (LatLng) it2.next();
                        // Two points (1.5, 2.5) and (3.5, 4.5) give [1.5, 2.5, 3.5, 4.5], so the
                        // list is always twice as long as the point count.
                        trackPoint4.add(Double.valueOf(latLng2.latitude));
                        trackPoint4.add(Double.valueOf(latLng2.longitude));
                    }
                    latLngList = trackPoint4;
                } else {
                    latLngList = null;
                }
                GpsAutomaticPlanningBean currentBean = automaticPlanningSaveTrackPointActivity.planningBean;
                // A bean is built and posted only when the current bean has a site name; without
                // one the screen closes and nothing is saved.
                if ((currentBean != null ? currentBean.getSiteName() : null) != null) {
                    Date date = new Date();
                    int planningType = automaticPlanningSaveTrackPointActivity.planningType;
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean3);
                    String name2 = gpsAutomaticPlanningBean3.getName();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean4 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean4);
                    int distance2 = gpsAutomaticPlanningBean4.getDistance();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean5 = automaticPlanningSaveTrackPointActivity.planningBean;
                    String siteName = gpsAutomaticPlanningBean5 != null ? gpsAutomaticPlanningBean5.getSiteName() : null;
                    Objects.requireNonNull(siteName);
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean6 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean6);
                    RealmList latLngDataBean = gpsAutomaticPlanningBean6.getLatLngDataBean();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean7 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean7);
                    RealmList startLatLng = gpsAutomaticPlanningBean7.getStartLatLng();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean8 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean8);
                    RealmList endLatLng = gpsAutomaticPlanningBean8.getEndLatLng();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean9 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean9);
                    RealmList labelPointPath = gpsAutomaticPlanningBean9.getLabelPointPath();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean10 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean10);
                    RealmList labelPointClosingTime = gpsAutomaticPlanningBean10.getLabelPointClosingTime();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean11 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Objects.requireNonNull(gpsAutomaticPlanningBean11);
                    RealmList labelPointIsClosingTime = gpsAutomaticPlanningBean11.getLabelPointIsClosingTime();
                    // The new bean takes its name, distance, site name, start and end, path and
                    // label-point lists from the current bean. It adds the current time, the
                    // planningType resolved above, and the flattened coordinates, names and
                    // distances built here. Before posting, it is also stored in the static
                    // PermissionState field.
                    GpsAutomaticPlanningBean updatedBean = PermissionState.gpsAutomaticPlanningBean = new GpsAutomaticPlanningBean(0, date, name2, planningType, null, false, false, siteName, distance2, startLatLng, endLatLng, latLngDataBean, latLngList, trackPoint, trackPoint2, labelPointPath, labelPointClosingTime, labelPointIsClosingTime);
                    // Receivers pick this message out by its string key, so the key must match the
                    // one they check.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_manual_planning_points", updatedBean));
                }
                // finish runs on both paths, so the screen closes whether or not a bean was
                // posted.
                automaticPlanningSaveTrackPointActivity.finish();
                return;
            case 1:
                AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity2 = this.activity;
                // Edit mode raises pendingUpdate and turns the adapter's selectors on before
                // setupExitList is called. GONE and VISIBLE swap the
                // normal layout for the edit layout and its action bar.
                automaticPlanningSaveTrackPointActivity2.pendingUpdate = true;
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivity2.exitPointAdapter;
                // A null adapter only skips showing the selectors; the layouts still switch to
                // edit mode.
                if (selectExitPointAdapter != null) {
                    selectExitPointAdapter.showSelector = true;
                }
                automaticPlanningSaveTrackPointActivity2.getMBind().normalLayout.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity2.getMBind().editLayout.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity2.getMBind().editActionLayout.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity2.setupExitList();
                return;
            case 2:
                AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity3 = this.activity;
                // Selected items are collected first and removed after the loop, because removing
                // from exitPointBeans while iterating it would throw
                // ConcurrentModificationException.
                ArrayList itemsToRemove = new ArrayList();
                ArrayList exitPoints = automaticPlanningSaveTrackPointActivity3.exitPointBeans;
                if (exitPoints != null) {
                    Iterator it3 = exitPoints.iterator();
                    while (it3.hasNext()) {
                        SelectExitPointBean selectExitPointBean2 = (SelectExitPointBean) it3.next();
                        // Null entries and unselected entries are kept.
                        if (((selectExitPointBean2 == null || !selectExitPointBean2.isSelect()) ? null : true) != null) {
                            itemsToRemove.add(selectExitPointBean2);
                        }
                    }
                }
                if (exitPoints != null) {
                    // removeAll matches by equals, so which beans go depends on how
                    // SelectExitPointBean compares.
                    exitPoints.removeAll(itemsToRemove);
                }
                AppHelper.logDebug("输出selectExitPointBeanList2==" + exitPoints + " itemsToRemove=" + itemsToRemove);
                // A new adapter is built over the same, now shorter list and replaces the old one
                // in the RecyclerView, which redraws the rows from scratch.
                SelectExitPointAdapter selectExitPointAdapter2 = new SelectExitPointAdapter(R.layout.item_automatic_planning_exit_layout, exitPoints);
                automaticPlanningSaveTrackPointActivity3.exitPointAdapter = selectExitPointAdapter2;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(automaticPlanningSaveTrackPointActivity3);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                automaticPlanningSaveTrackPointActivity3.getMBind().recyclerView.setLayoutManager(linearLayoutManager);
                automaticPlanningSaveTrackPointActivity3.getMBind().recyclerView.setAdapter(selectExitPointAdapter2);
                SelectExitPointAdapter selectExitPointAdapter3 = automaticPlanningSaveTrackPointActivity3.exitPointAdapter;
                if (selectExitPointAdapter3 != null) {
                    // The item click listener was attached to the old adapter, so it has to be set
                    // again on the new one or row taps would stop working.
                    selectExitPointAdapter3.setOnItemClickListener(new ItemClickListener(automaticPlanningSaveTrackPointActivity3, 1));
                    return;
                }
                return;
            default:
                // Undoes action 1: hides the selectors, clears pendingUpdate and restores the
                // normal layout. The list is not rebuilt, so points removed by action 2 stay
                // removed.
                AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity4 = this.activity;
                SelectExitPointAdapter selectExitPointAdapter4 = automaticPlanningSaveTrackPointActivity4.exitPointAdapter;
                if (selectExitPointAdapter4 != null) {
                    selectExitPointAdapter4.showSelector = false;
                }
                automaticPlanningSaveTrackPointActivity4.pendingUpdate = false;
                automaticPlanningSaveTrackPointActivity4.getMBind().normalLayout.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity4.getMBind().editLayout.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity4.getMBind().editActionLayout.setVisibility(View.GONE);
                return;
        }
    }
}
