/*
 * Creates directories on external storage that later code writes into: a video save folder and a
 * chain of cache folders under the app's data directory on shared storage. Both methods ignore
 * every exception, so callers get no signal when a folder could not be made.
 */
package com.lormetor.colornumber.tools;

import android.os.Environment;

import com.lormetor.colornumber.constants.FilePathConstants;

import java.io.File;

public class BitmapCache {

    public static void initVideoSavePath() {
        try {
            File videoPath = new File(Environment.getExternalStorageDirectory() + FilePathConstants.VIDEO_SAVE_PATH);
            if (!videoPath.exists()) {
                // mkdir creates only the last path segment, so this works only if the parent of
                // the video path already exists.
                videoPath.mkdir();
            }
        } catch (Exception e) {
        }
    }

    public static void initBitmapCache() {
        try {
            File sdDir = Environment.getExternalStorageDirectory();

            File android = new File(sdDir + "/Android/");
            File data = new File(sdDir + "/Android/data/");
            File appDir = new File(sdDir + "/Android/data/com.gpowers.starcoloring/");
            File cache = new File(sdDir + "/Android/data/com.gpowers.starcoloring/cache/");
            File cacheVideo = new File(sdDir + "/Android/data/com.gpowers.starcoloring/cache/video/");

            // Folders are created parent first, one level per step, because each mkdir needs its
            // parent to exist already.
            if (!android.exists()) {
                android.mkdir();
            }

            if (!data.exists()) {
                data.mkdir();
            }

            if (!appDir.exists()) {
                appDir.mkdir();
            }

            if (!cache.exists()) {
                cache.mkdir();
            }

            if (!cacheVideo.exists()) {
                cacheVideo.mkdir();
            }

        } catch (Exception e) {
        }
    }
}
