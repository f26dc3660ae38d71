// Stands in for firebase-inappmessaging (com.google.firebase.inappmessaging.FirebaseInAppMessaging), which is not
// served. No campaigns are fetched, so no message is ever shown; the suppression flag is kept.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    private boolean areMessagesSuppressed;

    public static synchronized FirebaseInAppMessaging getInstance() {
        // Needs no initialized FirebaseApp here, unlike the library's getInstance, which reads the
        // default app.
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public boolean areMessagesSuppressed() {
        return areMessagesSuppressed;
    }

    public void setMessagesSuppressed(Boolean areMessagesSuppressed) {
        this.areMessagesSuppressed = areMessagesSuppressed;
    }
}
