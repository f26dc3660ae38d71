/*
 * Declares the typed view fields for the start-sport screen and fills each one from a constructor
 * that takes one view per field in a fixed order. After storing each view under its layout-derived
 * name, the constructor stores many of the same references again under short letter names and
 * under descriptive names. One view object can therefore be reached through up to three fields,
 * and a change made through any of them shows through the rest. It keeps no other state and passes
 * zero observable fields to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The class is abstract; the Impl subclass supplies the views from its bindings array and
 * implements the rebind methods.
 */
public abstract class FragmentStartSportBinding extends ViewDataBinding {

    /**
     * bottomNavView is the first parameter but is filled from the last slot, bindings[62]
     * (R.id.bnv_plan).
     */
    public final NavigationView bottomNavView;
    public final CardView cardView;
    public final CardView cd_go;
    public final CardView cv_plan_beginner_content2;
    public final RelativeLayout cv_plan_beginner_content33;
    /**
     * cv_sport_banner comes from bindings[5], ahead of sbBanner at 6 and indicatorLy at 7.
     */
    public final CardView cv_sport_banner;
    public final LinearLayout indicatorLy;
    public final ImageView ivAddSport;
    public final ImageView ivAddSportOld;
    public final ImageView ivBgks;
    public final ImageView ivGoal;
    public final ImageView ivGpsPortFaq;
    public final ImageView ivSettings;
    /**
     * Despite its name, this field receives the root view, because the Impl passes bindings[0] for
     * it.
     */
    public final LinearLayout llSleepDetails;
    public final OneCalendarNewView ocvCalendar;
    public final RelativeLayout rlBeginnerTitle1km;
    public final RelativeLayout rlBeginnerTitle3km;
    public final RelativeLayout rlBeginnerTitle5km2;
    public final RelativeLayout rlDialogRunning;
    public final RelativeLayout rlGps;
    public final RelativeLayout rlPlan;
    public final RelativeLayout rlPlanBeginner;
    public final RelativeLayout rlPlanBeginnerKm;
    /**
     * rvSportModel is the RecyclerView, while rvSportModels, one letter longer, is a
     * RelativeLayout, so the two are easy to mix up.
     */
    public final RecyclerView rvSportModel;
    public final RelativeLayout rvSportModels;
    public final SuperBanner sbBanner;
    /**
     * Most text fields are ThemeTextView; only the three tvPlanSync fields further down are plain
     * TextView.
     */
    public final ThemeTextView ttvBpm;
    public final ThemeTextView ttvCenterText;
    public final ThemeTextView ttvConn;
    public final ThemeTextView ttvGpsCount;
    public final ThemeTextView ttvTotal;
    public final ThemeTextView uttvCaloriesunitPlan;
    public final ThemeTextView uttvCaloriesunitValuePlan;
    public final ThemeTextView uttvCenterLastTime;
    public final ThemeTextView uttvDetailCaloriesValue;
    public final ThemeTextView uttvManageDistanceValue;
    public final ThemeTextView uttvPlanBeginnerContent2;
    public final ThemeTextView uttvPlanBeginnerTitle;
    public final ThemeTextView uttvPlanCompetitiveTitle;
    public final ThemeTextView uttvPlanCompletedDay;
    /**
     * The three sync TextViews are filled from bindings[37], [39] and [38], because "later" comes
     * before "now" in the argument list.
     */
    public final TextView tvPlanSyncCalendarContent;
    public final TextView tvPlanSyncLater;
    public final TextView tvPlanSyncNow;
    public final ThemeTextView uttvTotalTimeValue;
    public final ThemeTextView uttvWeightKg1Value;
    public final ThemeTextView uttvWeightKg2Value;
    public final ThemeTextView uttvWeightMaxValue;
    public final ThemeTextView uttvWeightValueValue;
    /**
     * verWrapContent is a ProgressBar, not a layout.
     */
    public final ProgressBar verWrapContent;

    // The same views under the names other code reads them by.
    public final NavigationView a;
    public final CardView b;
    public final CardView c;
    public final CardView d;
    public final RelativeLayout e;
    /**
     * The letters jump from e to h: cv_sport_banner and indicatorLy have no letter alias, only
     * sportBannerCard and indicatorLayout below.
     */
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final LinearLayout n;
    public final OneCalendarNewView o;
    public final RelativeLayout p;
    public final RelativeLayout q;
    public final RelativeLayout r;
    public final RelativeLayout s;
    public final RelativeLayout t;
    public final RelativeLayout u;
    public final RelativeLayout v;
    public final RelativeLayout w;
    /**
     * x and y repeat the RecyclerView and RelativeLayout pair rvSportModel and rvSportModels.
     */
    public final RecyclerView x;
    public final RelativeLayout y;
    public final SuperBanner z;
    public final ThemeTextView A;
    public final ThemeTextView B;
    public final ThemeTextView C;
    public final ThemeTextView D;
    public final ThemeTextView E;
    public final ThemeTextView F;
    public final ThemeTextView G;
    public final ThemeTextView H;
    public final ThemeTextView I;
    public final ThemeTextView J;
    public final ThemeTextView K;
    public final ThemeTextView L;
    public final ThemeTextView M;
    public final ThemeTextView N;
    /**
     * O, P and Q are the plain TextView aliases, in the order tvPlanSyncCalendarContent,
     * tvPlanSyncLater, tvPlanSyncNow.
     */
    public final TextView O;
    public final TextView P;
    public final TextView Q;
    public final ThemeTextView R;
    public final ThemeTextView S;
    public final ThemeTextView T;
    public final ThemeTextView U;
    public final ThemeTextView V;
    /**
     * W is the ProgressBar alias of verWrapContent, the last constructor argument.
     */
    public final ProgressBar W;
    /**
     * From here on the names differ from the layout ids. layoutTimePlanEnabled and
     * layoutTimePlanDisabled point at rlPlanBeginner and rlPlan.
     */
    public final RelativeLayout layoutTimePlanEnabled;
    public final RelativeLayout layoutTimePlanDisabled;
    public final RelativeLayout layoutPlanHint;
    public final ImageView addSportImage;
    public final CardView sportBannerCard;
    public final SuperBanner banner;
    public final LinearLayout indicatorLayout;
    public final RelativeLayout permissionLayout;
    /**
     * expandLayout holds the same NavigationView as bottomNavView and a.
     */
    public final NavigationView expandLayout;

    /**
     * The parameter order must match the Impl's super call exactly. Many neighbouring parameters
     * share the type ThemeTextView, so a swap still compiles and silently puts one view in
     * another's field. For example, tvPlanSyncNow arrives from bindings[38]
     * (R.id.tv_plan_sync_now) and is then stored as both tvPlanSyncNow and Q.
     */
    public FragmentStartSportBinding(Object _bindingComponent, View _root, NavigationView bottomNavView, CardView cardView, CardView cd_go, CardView cv_plan_beginner_content2, RelativeLayout cv_plan_beginner_content33, CardView cv_sport_banner, LinearLayout indicatorLy, ImageView ivAddSport, ImageView ivAddSportOld, ImageView ivBgks, ImageView ivGoal, ImageView ivGpsPortFaq, ImageView ivSettings, LinearLayout llSleepDetails, OneCalendarNewView ocvCalendar, RelativeLayout rlBeginnerTitle1km, RelativeLayout rlBeginnerTitle3km, RelativeLayout rlBeginnerTitle5km2, RelativeLayout rlDialogRunning, RelativeLayout rlGps, RelativeLayout rlPlan, RelativeLayout rlPlanBeginner, RelativeLayout rlPlanBeginnerKm, RecyclerView rvSportModel, RelativeLayout rvSportModels, SuperBanner sbBanner, ThemeTextView ttvBpm, ThemeTextView ttvCenterText, ThemeTextView ttvConn, ThemeTextView ttvGpsCount, ThemeTextView ttvTotal, ThemeTextView uttvCaloriesunitPlan, ThemeTextView uttvCaloriesunitValuePlan, ThemeTextView uttvCenterLastTime, ThemeTextView uttvDetailCaloriesValue, ThemeTextView uttvManageDistanceValue, ThemeTextView uttvPlanBeginnerContent2, ThemeTextView uttvPlanBeginnerTitle, ThemeTextView uttvPlanCompetitiveTitle, ThemeTextView uttvPlanCompletedDay, TextView tvPlanSyncCalendarContent, TextView tvPlanSyncLater, TextView tvPlanSyncNow, ThemeTextView uttvTotalTimeValue, ThemeTextView uttvWeightKg1Value, ThemeTextView uttvWeightKg2Value, ThemeTextView uttvWeightMaxValue, ThemeTextView uttvWeightValueValue, ProgressBar verWrapContent) {
        // The 0 is the observable-field count, so no field changes are watched.
        super(_bindingComponent, _root, 0);
        // Each view is first kept under its layout-derived name. No argument is checked for null,
        // so a view missing from the layout leaves its field and every alias null.
        this.bottomNavView = bottomNavView;
        this.cardView = cardView;
        this.cd_go = cd_go;
        this.cv_plan_beginner_content2 = cv_plan_beginner_content2;
        this.cv_plan_beginner_content33 = cv_plan_beginner_content33;
        this.cv_sport_banner = cv_sport_banner;
        this.indicatorLy = indicatorLy;
        this.ivAddSport = ivAddSport;
        this.ivAddSportOld = ivAddSportOld;
        this.ivBgks = ivBgks;
        this.ivGoal = ivGoal;
        this.ivGpsPortFaq = ivGpsPortFaq;
        this.ivSettings = ivSettings;
        this.llSleepDetails = llSleepDetails;
        this.ocvCalendar = ocvCalendar;
        this.rlBeginnerTitle1km = rlBeginnerTitle1km;
        this.rlBeginnerTitle3km = rlBeginnerTitle3km;
        this.rlBeginnerTitle5km2 = rlBeginnerTitle5km2;
        this.rlDialogRunning = rlDialogRunning;
        this.rlGps = rlGps;
        this.rlPlan = rlPlan;
        this.rlPlanBeginner = rlPlanBeginner;
        this.rlPlanBeginnerKm = rlPlanBeginnerKm;
        this.rvSportModel = rvSportModel;
        this.rvSportModels = rvSportModels;
        this.sbBanner = sbBanner;
        this.ttvBpm = ttvBpm;
        this.ttvCenterText = ttvCenterText;
        this.ttvConn = ttvConn;
        this.ttvGpsCount = ttvGpsCount;
        this.ttvTotal = ttvTotal;
        this.uttvCaloriesunitPlan = uttvCaloriesunitPlan;
        this.uttvCaloriesunitValuePlan = uttvCaloriesunitValuePlan;
        this.uttvCenterLastTime = uttvCenterLastTime;
        this.uttvDetailCaloriesValue = uttvDetailCaloriesValue;
        this.uttvManageDistanceValue = uttvManageDistanceValue;
        this.uttvPlanBeginnerContent2 = uttvPlanBeginnerContent2;
        this.uttvPlanBeginnerTitle = uttvPlanBeginnerTitle;
        this.uttvPlanCompetitiveTitle = uttvPlanCompetitiveTitle;
        this.uttvPlanCompletedDay = uttvPlanCompletedDay;
        this.tvPlanSyncCalendarContent = tvPlanSyncCalendarContent;
        this.tvPlanSyncLater = tvPlanSyncLater;
        this.tvPlanSyncNow = tvPlanSyncNow;
        this.uttvTotalTimeValue = uttvTotalTimeValue;
        this.uttvWeightKg1Value = uttvWeightKg1Value;
        this.uttvWeightKg2Value = uttvWeightKg2Value;
        this.uttvWeightMaxValue = uttvWeightMaxValue;
        this.uttvWeightValueValue = uttvWeightValueValue;
        this.verWrapContent = verWrapContent;
        // The letter aliases follow the same parameter order, skipping cv_sport_banner and
        // indicatorLy; they copy references, not views.
        this.a = bottomNavView;
        this.b = cardView;
        this.c = cd_go;
        this.d = cv_plan_beginner_content2;
        this.e = cv_plan_beginner_content33;
        this.h = ivAddSport;
        this.i = ivAddSportOld;
        this.j = ivBgks;
        this.k = ivGoal;
        this.l = ivGpsPortFaq;
        this.m = ivSettings;
        this.n = llSleepDetails;
        this.o = ocvCalendar;
        this.p = rlBeginnerTitle1km;
        this.q = rlBeginnerTitle3km;
        this.r = rlBeginnerTitle5km2;
        this.s = rlDialogRunning;
        this.t = rlGps;
        this.u = rlPlan;
        this.v = rlPlanBeginner;
        this.w = rlPlanBeginnerKm;
        this.x = rvSportModel;
        this.y = rvSportModels;
        this.z = sbBanner;
        // A to W continue with the text views and then the ProgressBar, in parameter order.
        this.A = ttvBpm;
        this.B = ttvCenterText;
        this.C = ttvConn;
        this.D = ttvGpsCount;
        this.E = ttvTotal;
        this.F = uttvCaloriesunitPlan;
        this.G = uttvCaloriesunitValuePlan;
        this.H = uttvCenterLastTime;
        this.I = uttvDetailCaloriesValue;
        this.J = uttvManageDistanceValue;
        this.K = uttvPlanBeginnerContent2;
        this.L = uttvPlanBeginnerTitle;
        this.M = uttvPlanCompetitiveTitle;
        this.N = uttvPlanCompletedDay;
        this.O = tvPlanSyncCalendarContent;
        this.P = tvPlanSyncLater;
        this.Q = tvPlanSyncNow;
        this.R = uttvTotalTimeValue;
        this.S = uttvWeightKg1Value;
        this.T = uttvWeightKg2Value;
        this.U = uttvWeightMaxValue;
        this.V = uttvWeightValueValue;
        this.W = verWrapContent;
        // The descriptive aliases start here. For example, layoutTimePlanEnabled gets
        // rlPlanBeginner, which the Impl takes from bindings[34] (R.id.rl_plan_beginner), so it is
        // the same object as v.
        this.layoutTimePlanEnabled = rlPlanBeginner;
        // layoutTimePlanDisabled and u both hold rlPlan from bindings[23].
        this.layoutTimePlanDisabled = rlPlan;
        this.layoutPlanHint = rlDialogRunning;
        this.addSportImage = ivAddSport;
        this.sportBannerCard = cv_sport_banner;
        // banner is sbBanner, also held as z; it comes from bindings[6].
        this.banner = sbBanner;
        this.indicatorLayout = indicatorLy;
        // permissionLayout shares rlGps (bindings[8], R.id.rl_gps) with t.
        this.permissionLayout = rlGps;
        // After this last assignment, bottomNavView from bindings[62] is reachable as
        // bottomNavView, a and expandLayout.
        this.expandLayout = bottomNavView;
    }
}
