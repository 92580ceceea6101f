// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterSession): never created here, sign-in is unavailable.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
