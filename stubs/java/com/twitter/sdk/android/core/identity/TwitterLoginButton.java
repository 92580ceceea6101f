// Stand-in for Twitter Kit (com.twitter.sdk.android.core.identity.TwitterLoginButton): a plain Button; the sign-in service is unavailable.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TwitterLoginButton extends Button {
    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
