/*
 * Reads a text file from the app's assets and returns its lines in order. It returns null if
 * opening or reading fails, and an empty list for an empty asset.
 */
package com.lormetor.colornumber.tools;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class NotificationUtils {

    public static ArrayList<String> getNotificationString(Context context,String path) {

        BufferedReader reader = null;
        ArrayList<String> notificationStringList = null;
        try {
            notificationStringList = new ArrayList<>();
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path)));
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                notificationStringList.add(tempString);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Lines read before the failure are dropped, so callers get either the whole file or
            // null.
            notificationStringList = null;
        } finally {
            if (reader != null) {
                // Closing in finally releases the stream on both success and failure.
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return notificationStringList;
    }
}
