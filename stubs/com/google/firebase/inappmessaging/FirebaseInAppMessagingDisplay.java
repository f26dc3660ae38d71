// Stands in for firebase-inappmessaging's display interface (firebase-inappmessaging is not served). No campaign is
// fetched here, so nothing is ever handed to a display.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Object inAppMessage, Object callbacks);
}
