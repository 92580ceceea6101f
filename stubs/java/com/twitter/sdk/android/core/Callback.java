// Stand-in for Twitter Kit (com.twitter.sdk.android.core.Callback): only failure is ever called.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
