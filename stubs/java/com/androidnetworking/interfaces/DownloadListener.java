// Stand-in for Fast Android Networking (com.androidnetworking.interfaces.DownloadListener).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
