// Stand-in for kcode permissionslib (com.kcode.permissionslib.main.OnRequestPermissionsCallBack); not served by Maven Central.
package com.kcode.permissionslib.main;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission);
}
