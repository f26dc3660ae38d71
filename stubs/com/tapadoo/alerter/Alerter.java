// Stands in for Alerter (com.tapadoo.alerter.Alerter): the builder of an activity's Alert. a and b are the names
// the app's code uses for the alert being built and the activity it goes on.
package com.tapadoo.alerter;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class Alerter {
    public static WeakReference<Activity> b;

    public Alert a;
}
