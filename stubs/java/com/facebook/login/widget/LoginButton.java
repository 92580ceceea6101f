// Stand-in for Facebook Login (com.facebook.login.widget.LoginButton): a Button labelled "Log in with Facebook" whose sign-in attempt reports the service unavailable.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        setText("Log in with Facebook");
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Facebook");
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) {
            // Each click fails here; the SDK's button starts the Facebook login flow instead.
            callback.onError(new FacebookException("Facebook sign-in is not available in this build."));
        }
        return true;
    }
}
