// Stand-in for Fast Android Networking (com.androidnetworking.common.ANRequest): a download run by OkHttp, reported on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest<T extends ANRequest> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private DownloadProgressListener progressListener;
    private volatile boolean running;
    private Call call;

    ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    @SuppressWarnings("unchecked")
    public T setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return (T) this;
    }

    public void startDownload(DownloadListener listener) {
        running = true;
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            finish(listener, new ANError(e));
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(listener, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A failed HTTP status becomes an ANError carrying only a message; the
                        // library's ANError exposes the status through getErrorCode and the body
                        // through getErrorBody.
                        throw new ANError("HTTP " + response.code() + " for " + url);
                    }
                    long total = body.contentLength();
                    File dir = new File(dirPath);
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            DownloadProgressListener progress = progressListener;
                            if (progress != null) {
                                long bytes = done;
                                MAIN.post(() -> progress.onProgress(bytes, total));
                            }
                        }
                    }
                    finish(listener, null);
                } catch (ANError e) {
                    finish(listener, e);
                } catch (IOException e) {
                    finish(listener, new ANError(e));
                }
            }
        });
    }

    private void finish(DownloadListener listener, ANError error) {
        MAIN.post(() -> {
            running = false;
            if (error == null) {
                listener.onDownloadComplete();
            } else {
                listener.onError(error);
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    // The listener then gets onError from the cancelled call.
    public void cancel(boolean forceCancel) {
        if (call != null) {
            call.cancel();
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The priority is ignored here; the library uses it to order requests waiting in its
         * executor queue.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest<?> build() {
            return new ANRequest<>(this);
        }
    }
}
