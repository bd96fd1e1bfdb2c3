/*
 * Reads a text asset into a list with one entry per line.
 */
package com.lormetor.coloringbook.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class NotificationUtils {

    /**
     * Returns the lines in order without line terminators, an empty list for an empty asset, or
     * null if opening or reading throws an IOException.
     */
    public static ArrayList<String> getNotificationString(Context context, String filename) {

        ArrayList<String> out = null;
        BufferedReader reader = null;
        try {
            out = new ArrayList<String>();
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(filename)));

            // read the asset line by line until end of file
            String line;
            while ((line = reader.readLine()) != null) {
                out.add(line);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
            // A partial read is discarded, so callers get either all lines or null.
            out = null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //log the exception
                    e.printStackTrace();
                }
            }
        }
        return out;
    }
}
