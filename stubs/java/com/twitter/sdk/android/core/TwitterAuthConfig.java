// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterAuthConfig): accepted and unused.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
