/*
 * Starts an asynchronous HTTP GET for the URL with a new OkHttp client. OkHttp calls the callback
 * on its own thread; a URL the builder rejects is only printed, and the callback never runs.
 */
package com.lormetor.colornumber.tools;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownLoadUtils {

    public static void downloadPageDetail(String contentUrl,Callback callback) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(contentUrl)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
