// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): no push service; topics are no-ops, the token an id made here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    // Made once per process (no Context is reachable here); the app stores the token it gets.
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
