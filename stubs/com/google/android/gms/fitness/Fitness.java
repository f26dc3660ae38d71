// Stands in for play-services-fitness (com.google.android.gms.fitness.Fitness), which is not served: hands out the
// History API client for a signed-in account.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }
}
