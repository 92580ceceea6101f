// Stand-in for Twitter Kit (com.twitter.sdk.android.core.Twitter): the retired sign-in service is unavailable; initialising does nothing.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig config) {
    }
}
