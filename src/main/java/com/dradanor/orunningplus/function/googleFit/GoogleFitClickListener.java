package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.R;
import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.dradanor.orunningplus.ApplicationCompanion;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding;
import com.dradanor.orunningplus.function.diagnostics.TaskListenerAdapter;
import com.dradanor.orunningplus.utils.LogHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Click handler for the Google Fit screen. Mode 0 requests the fitness permissions, and any other
 * mode runs the disconnect flow. Both modes need a network connection and otherwise only show a
 * toast.
 */
public final class GoogleFitClickListener implements View.OnClickListener {
    public final int mode;
    public final GoogleFitActivity activity;

    public GoogleFitClickListener(GoogleFitActivity googlefitactivity, int value) {
        this.mode = value;
        activity = googlefitactivity;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.mode) {
            case 0: {
                int requestCode = GoogleFitActivity.REQUEST_CODE;
                nn.b.j(activity, "this$0");
                if (activity.isNetworkAvailable()) {
                    ip.f_2 tag = GoogleFitHelper.instanceHolder;
                    ak.b.I().getClass();
                    // Both branches request the same seven data types. A type added to only one
                    // branch gives that branch's sign-in options a different scope set.
                    r5.b builder = r5.c.a();
                    builder.a(DataType.e);
                    builder.a(DataType.F);
                    builder.a(DataType.j);
                    builder.a(DataType.H);
                    builder.a(DataType.p);
                    builder.a(DataType.G);
                    builder.a(DataType.m);
                    r5.c fitnessOptions = new r5.c(builder);
                    OSportApplication.Companion.getClass();
                    // The check below decides between launching sign-in for these options and only
                    // storing that Fit is enabled.
                    GoogleSignInAccount account = m5.a_2.q0(ApplicationCompanion.getContext(), fitnessOptions);
                    if (!m5.a_2.v0(account, fitnessOptions)) {
                        String tag2 = LogHelper.TAG;
                        f9.e_2.q("hasPermissions " + activity.getPackageName() + " code  1", "GoogleFitHistory");
                        // Sign-in options requesting the fitness scopes for the current account
                        HashSet scopeSet = fitnessOptions.a;
                        Scope[] scopes = m5.a_2.W0(new ArrayList<>(scopeSet));
                        m5.a_2.z(scopes, "Please provide at least one scope");
                        HashSet set = new HashSet<>();
                        HashMap map = new HashMap<>();
                        // The first scope is added and then all scopes are added. Because this is
                        // a set, duplicates collapse and the result is every scope once.
                        if (scopes.length > 0) {
                            set.add(scopes[0]);
                            set.addAll(Arrays.asList(scopes));
                        }
                        String email = account.d;
                        Account signInAccount;
                        // A null or empty email leaves the account in the options null.
                        if (!TextUtils.isEmpty(email)) {
                            m5.a_2.y(email);
                            m5.a_2.u(email);
                            signInAccount = new Account(email, "com.google");
                        } else {
                            signInAccount = null;
                        }
                        // When both GoogleSignInOptions.p and GoogleSignInOptions.o are present, o
                        // is dropped, so only p is passed on.
                        if (set.contains(GoogleSignInOptions.p)) {
                            Scope scope = GoogleSignInOptions.o;
                            if (set.contains(scope)) {
                                set.remove(scope);
                            }
                        }
                        ArrayList list = new ArrayList<>(set);
                        // The extension map stays empty in this branch, so these options carry
                        // scopes only.
                        GoogleSignInOptions options = new GoogleSignInOptions(3, list, signInAccount, false, false,
                                false, null, null, map, null);
                        // The sign-in result returns to the activity with request code 1.
                        activity.startActivityForResult(new a5.a_2(activity, options).f(), 1);
                    } else {
                        String tag3 = LogHelper.TAG;
                        // The permissions are already granted, so no sign-in is shown and the open
                        // flag is only stored in preferences.
                        f9.e_2.q("已经获取授权", "GoogleFitHistory");
                        PreferenceStore preferences = PreferenceStore.INSTANCE;
                        PreferenceStore.put(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
                    }
                } else {
                    int network_error = R.string.network_error;
                    OSportApplication.Companion.getClass();
                    String networkError = ApplicationCompanion.getContext().getResources().getString(network_error);
                    nn.b.i(networkError, "getContext().resources.getString(id)");
                    activity.showToast(networkError);
                }
                return;
            }
            default: {
                int requestCode = GoogleFitActivity.REQUEST_CODE;
                nn.b.j(activity, "this$0");
                if (activity.isNetworkAvailable()) {
                    ((ActivityGoogleFitBinding) activity.getMBind()).mFlLoadDataList.setVisibility(View.VISIBLE);
                    ((ActivityGoogleFitBinding) activity.getMBind()).mHsDataList.setVisibility(View.GONE);
                    ip.f_2 tag = GoogleFitHelper.instanceHolder;
                    GoogleFitHelper googlefithistoryhelper2 = ak.b.I();
                    GoogleFitDisconnectCallback listener1 = new GoogleFitDisconnectCallback(activity);
                    googlefithistoryhelper2.getClass();
                    r5.b builder2 = r5.c.a();
                    builder2.a(DataType.e);
                    builder2.a(DataType.F);
                    builder2.a(DataType.j);
                    builder2.a(DataType.H);
                    builder2.a(DataType.p);
                    builder2.a(DataType.G);
                    builder2.a(DataType.m);
                    r5.c fitnessOptions2 = new r5.c(builder2);
                    OSportApplication.Companion.getClass();
                    // The disconnect runs only when this check passes. Otherwise only a log line
                    // is written.
                    if (m5.a_2.v0(m5.a_2.t0(ApplicationCompanion.getContext()), fitnessOptions2)) {
                        m5.a_2.q0(ApplicationCompanion.getContext(), fitnessOptions2);
                        // Sign-in options carrying the fitness extension
                        HashSet set = new HashSet<>();
                        HashMap map = new HashMap<>();
                        Integer integer = 3;
                        if (map.containsKey(integer)) {
                            throw new IllegalStateException("Only one extension per type may be added");
                        }
                        HashSet scopeSet = fitnessOptions2.a;
                        set.addAll(new ArrayList<>(scopeSet));
                        Bundle bundle = new Bundle();
                        // The fitness scopes are carried both in the scope list and as an
                        // extension under key 3 with an empty bundle.
                        map.put(integer, new GoogleSignInOptionsExtensionParcelable(1, 3, bundle));
                        if (set.contains(GoogleSignInOptions.p)) {
                            Scope scope = GoogleSignInOptions.o;
                            if (set.contains(scope)) {
                                set.remove(scope);
                            }
                        }
                        ArrayList list = new ArrayList<>(set);
                        GoogleSignInOptions options = new GoogleSignInOptions(3, list, null, false, false, false,
                                null, null, map, null);
                        Context context = ApplicationCompanion.getContext();
                        // The success and failure results of the task both go to listener1 and run
                        // on the executor p6.i_2.a.
                        p6.p_2 task = new a5.a_2(context, options).g();
                        DisconnectSuccessAction successAction = new DisconnectSuccessAction(listener1);
                        TaskListenerAdapter successListener = new TaskListenerAdapter(2, successAction);
                        task.getClass();
                        w3.a_2 executor = p6.i_2.a;
                        task.c(executor, successListener);
                        task.b(executor, new aa.d0_2(listener1, 3));
                    } else {
                        String tag4 = LogHelper.TAG;
                        f9.e_2.p("\u672a\u53d6\u6388\u6743");
                    }
                } else {
                    int network_error = R.string.network_error;
                    OSportApplication.Companion.getClass();
                    String networkError2 = ApplicationCompanion.getContext().getResources().getString(network_error);
                    nn.b.i(networkError2, "getContext().resources.getString(id)");
                    activity.showToast(networkError2);
                }
                return;
            }
        }
    }
}
