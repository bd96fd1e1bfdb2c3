package com.lormetor.colornumber.constants;

/**
 * The path starts and ends with a slash, so a file name can be appended directly.
 */
public class FilePathConstants {
    /**
     * Under the external storage directory; the last folder of the cache tree that
     * BitmapCache.initBitmapCache creates.
     */
    public static final String VIDEO_SAVE_PATH = "/Android/data/com.gpowers.starcoloring/cache/video/";
}
