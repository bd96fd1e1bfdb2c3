/*
 * Starts an asynchronous HTTP GET for the page's GIF URL with a new OkHttp client. The callback
 * runs on OkHttp's thread. A URL the builder rejects is only printed, and the callback then never
 * runs.
 */
package com.lormetor.colornumber.tools;

import com.lormetor.colornumber.bean.UserOnlineWork;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GifDownLoadUtils {

    public static void downloadGifText(UserOnlineWork.PageBean page,Callback callback) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(page.getGifUrl())
                    .build();
            Call call = client.newCall(request);
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
