// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records nothing; it needs a Firebase project and Google's servers.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
