// Stands in for play-services-fitness (com.google.android.gms.fitness.HistoryClient), which is not served. There is
// no Google Fit service behind it: every write fails with API_NOT_CONNECTED, as when the Fit API can't be reached.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {
    private final Context context;
    private final GoogleSignInAccount account;

    HistoryClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        return notConnected();
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        return notConnected();
    }

    private static Task<Void> notConnected() {
        // The task is already failed when it is returned, with no request made; in the library the
        // task completes only once Google Fit answers.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
