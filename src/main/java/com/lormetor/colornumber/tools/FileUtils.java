package com.lormetor.colornumber.tools;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * Whether a file of that name is in the app's files folder.
     */
    public static boolean isFileExist(Context context, String fileName) {
        // This looks in getFilesDir only, not in folders made with getDir.
        return new File(context.getFilesDir(), fileName).exists();
    }
}
