// Stands in for firebase-perf's RemoteConfigManager (firebase-perf is not served): only the two results of its config
// fetch that the merged callbacks hand back. No config is fetched here, so they change nothing.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean activated) {
    }

    public static void b(RemoteConfigManager manager, Exception e) {
    }
}
