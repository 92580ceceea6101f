// Stand-in for Twitter Kit (com.twitter.sdk.android.core.DefaultLogger): accepted and unused.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    public DefaultLogger(int logLevel) {
    }
}
