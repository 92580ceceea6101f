// Stand-in for the Facebook SDK (com.facebook.AccessToken): never issued here.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
