/*
 * Handles the Google Fit connect and disconnect buttons, and the mode picks which one. Both paths
 * first check the network and show the network_error toast when it is down. Both then build the
 * same seven-type FitnessOptions. Connect either asks for the fitness permissions or, if they are
 * already held, stores the GOOGLE_FIT_IS_OPEN preference. Disconnect shows the loading frame and,
 * when permissions are held, revokes access; the task's result goes to a RevokeGoogleFitCallback
 * built on the activity.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.R;
import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.fitness.data.DataType;
import com.dradanor.orunningplus.ApplicationCompanion;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.diagnostics.TaskListenerAdapter;
import com.dradanor.orunningplus.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class GoogleFitClickListener implements View.OnClickListener {
    /**
     * Mode 0 runs the connect path; every other value runs the disconnect path.
     */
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
                nn.b.j(activity, "this$0");
                if (activity.isNetworkAvailable()) {
                    ak.b.I().getClass();
                    // This data type list is repeated in the disconnect branch. Keep the two in
                    // step, or the permissions checked and revoked will differ from those
                    // requested.
                    FitnessOptions.Builder builder = FitnessOptions.builder();
                    builder.addDataType(DataType.e);
                    builder.addDataType(DataType.F);
                    builder.addDataType(DataType.j);
                    builder.addDataType(DataType.H);
                    builder.addDataType(DataType.p);
                    builder.addDataType(DataType.G);
                    builder.addDataType(DataType.m);
                    FitnessOptions fitnessOptions = builder.build();
                    OSportApplication.Companion.getClass();
                    // getAccountForExtension yields an account tied to these options even when
                    // none is signed in, so hasPermissions checks exactly this scope set.
                    GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(ApplicationCompanion.getContext(), fitnessOptions);
                    if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                        f9.e_2.q("hasPermissions " + activity.getPackageName() + " code  1", "GoogleFitHistory");
                        // Sign-in for the fitness scopes of the current account; the result returns to
                        // the activity with request code 1.
                        GoogleSignIn.requestPermissions(activity, 1, account, fitnessOptions);
                    } else {
                        f9.e_2.q("已经获取授权", "GoogleFitHistory");
                        // The flag is only set here, when permissions already exist; the request
                        // path above leaves it unchanged.
                        PreferenceStore.INSTANCE.put(Boolean.TRUE, "GOOGLE_FIT_IS_OPEN");
                    }
                } else {
                    OSportApplication.Companion.getClass();
                    String networkError = ApplicationCompanion.getContext().getResources().getString(R.string.network_error);
                    nn.b.i(networkError, "getContext().resources.getString(id)");
                    activity.showToast(networkError);
                }
                return;
            }
            default: {
                nn.b.j(activity, "this$0");
                if (activity.isNetworkAvailable()) {
                    // The loading frame replaces the data list before the permission check runs.
                    activity.getMBind().mFlLoadDataList.setVisibility(View.VISIBLE);
                    activity.getMBind().mHsDataList.setVisibility(View.GONE);
                    GoogleFitHelper fitHelper = ak.b.I();
                    RevokeGoogleFitCallback revokeCallback = new RevokeGoogleFitCallback(activity);
                    fitHelper.getClass();
                    FitnessOptions.Builder builder = FitnessOptions.builder();
                    builder.addDataType(DataType.e);
                    builder.addDataType(DataType.F);
                    builder.addDataType(DataType.j);
                    builder.addDataType(DataType.H);
                    builder.addDataType(DataType.p);
                    builder.addDataType(DataType.G);
                    builder.addDataType(DataType.m);
                    FitnessOptions fitnessOptions = builder.build();
                    OSportApplication.Companion.getClass();
                    // Unlike the connect path, this checks the last signed-in account, so revoking
                    // only happens for an account that already granted these scopes.
                    if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(ApplicationCompanion.getContext()), fitnessOptions)) {
                        GoogleSignIn.getAccountForExtension(ApplicationCompanion.getContext(), fitnessOptions);
                        // Sign-in options carrying the fitness extension (its scopes and key 3)
                        GoogleSignInOptions options = new GoogleSignInOptions.Builder().addExtension(fitnessOptions).build();
                        Context context = ApplicationCompanion.getContext();
                        // The success and failure results of the task both go to revokeCallback and
                        // run on the main thread executor.
                        Task<Void> task = GoogleSignIn.getClient(context, options).revokeAccess();
                        RevokeAuthCallback successAction = new RevokeAuthCallback(revokeCallback);
                        // The revoke success action is wrapped in a TaskListenerAdapter with mode
                        // 2, which matches the OnSuccessListener signature.
                        TaskListenerAdapter successListener = new TaskListenerAdapter(2, successAction);
                        task.getClass();
                        java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
                        task.addOnSuccessListener(executor, successListener);
                        task.addOnFailureListener(executor, new aa.d0_2(revokeCallback, 3));
                    } else {
                        f9.e_2.p("\u672a\u53d6\u6388\u6743");
                    }
                } else {
                    OSportApplication.Companion.getClass();
                    String networkError = ApplicationCompanion.getContext().getResources().getString(R.string.network_error);
                    nn.b.i(networkError, "getContext().resources.getString(id)");
                    activity.showToast(networkError);
                }
                return;
            }
        }
    }
}
