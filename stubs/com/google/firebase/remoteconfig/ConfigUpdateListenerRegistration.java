// Stands in for firebase-config (com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
