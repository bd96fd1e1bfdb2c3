/*
 * Wraps the app's default SharedPreferences and exposes typed getters and setters for stored
 * state: user identity, on/off flags, counters, selected positions, a last-opened timestamp and a
 * JSON-encoded list of strings. Every instance reads and writes the same default file, so values
 * set through one instance are seen by any other. Setters write with apply(), which updates the
 * in-memory map at once and saves to disk in the background. When a key is missing, each getter
 * returns its own default value. The string list is stored as one Gson JSON string and is updated
 * by a read, modify and write-back cycle.
 */
package com.lormetor.coloringbook.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Preferences {

    /**
     * Sentinel values for absent data; the getters in this class do not return them and use their
     * own defaults (0, empty string, false or true).
     */
    public static final String NULL_STRING = null;

    public static final double NULL_DOUBLE = -1;

    public static final int NULL_INT = -1;

    public static final long NULL_LONG = -1;

    /**
     * Assigned once in the constructor; every getter and setter goes through this store.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * The appended suffixes are part of the stored key, so changing them leaves values saved under
     * the old key unreachable.
     */
    private static final String NOTIFICATION_STRING_INDEX = "NOTIFICATION_STRING_INDEX" + "1" + "1";

    /**
     * Clears every key in the default preferences file, including keys written by code outside
     * this class, because the whole file is shared.
     */
    public void clearPreferences() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();
    }


    private static final String PREFERENCES_NUMBER_OF_OPENED_APP = "PREFERENCES_NUMBER_OF_OPENED_APP" + "1" + "1";
    private static final String PREFERENCES_LAST_TIME_OPENED = "PREFERENCES_LAST_TIME_OPENED" + "1" + "1";
    private static final String PREFERENCES_NUMBER_PICTURES = "PREFERENCES_NUMBER_OF_PICTURES" + "1" + "1";
    private static final String PREFERENCES_USERNAME = "PREFERENCES_USERDNAME" + "1" + "1";
    private static final String PREFERENCES_USERID = "PREFERENCES_USERID" + "1" + "1";
    private static final String NUMDOWNLOAD = "num_download" + "1" + "1";
    private static final String UNLOCKALL = "unlock_all" + "1" + "1";
    private static final String UNLOCKAVAIBLE = "unlock_available" + "1" + "1" + "1";
    private static final String REMOVE_ADS = "REMOVE_ADS" + "1" + "1";
    private static final String PREFERENCES_RIGHT_HANDED = "PREFERENCES_RIGHT_HANDED" + "1";
    private static final String PREFERENCES_RATED = "PREFERENCES_RATED" + "1";
    private static final String PREFERENCES_PAGE_POSITION = "PREFERENCES_PAGE_POSITION" + "1";
    private static final String PREFERENCES_COLOR_POSITION = "PREFERENCES_COLOR_POSITION" + "1" + "1";
    private static final String COLORLIST = "COLORLIST" + "1" + "1";
    private static final String AVATAR = "avatar" + "1" + "1";
    private static final String FILENAMEUPLOAD = "FILENAMEUPLOAD";
    private static final String TOKEN = "token" + "1" + "1";
    private static final String ISFIRT = "isFirst" + "1" + "1";

    /**
     * A null context falls back to the application context, so the same default preferences file
     * is opened either way.
     */
    public Preferences(Context context) {
        if (context == null) {
            context = SandBoxDemoApplication.getContext();
        }
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getNotificationStringIndex() {
        return mSharedPreferences.getInt(NOTIFICATION_STRING_INDEX, 0);
    }

    /**
     * The argument's value matters only when it is -1, which resets the stored index to 0. Any
     * other value adds one to the stored index, so with 3 stored, a call with 7 stores 4.
     */
    public void setNotificationStringIndex(int index) {
        if (index != -1) {
            mSharedPreferences.edit().putInt(NOTIFICATION_STRING_INDEX, getNotificationStringIndex() + 1).apply();
        } else {
            mSharedPreferences.edit().putInt(NOTIFICATION_STRING_INDEX, 0).apply();

        }
    }

    public void setRightHanded(boolean rightHanded) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREFERENCES_RIGHT_HANDED, rightHanded);
        editor.apply();
    }

    /**
     * Returns true when the key has never been written.
     */
    public boolean getRightHanded() {
        return mSharedPreferences.getBoolean(PREFERENCES_RIGHT_HANDED, true);
    }

    public void setRated(boolean rated) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREFERENCES_RATED, rated);
        editor.apply();
    }

    /**
     * Returns true until setFirst runs. Only clearPreferences can bring it back to true, because
     * setFirst only writes false.
     */
    public boolean isFirst() {
        return mSharedPreferences.getBoolean(ISFIRT, true);
    }

    public void setFirst() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(ISFIRT, false);
        editor.apply();
    }

    public boolean isRated() {
        return mSharedPreferences.getBoolean(PREFERENCES_RATED, false);
    }

    public void setToken(boolean isToken) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(TOKEN, isToken);
        editor.apply();
    }

    public boolean isToken() {
        return mSharedPreferences.getBoolean(TOKEN, false);
    }

    public void setNumDownload(int num) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(NUMDOWNLOAD, num);
        editor.apply();
    }

    public void setFileNameUpload(String fileNameUpload) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FILENAMEUPLOAD, fileNameUpload);
        editor.apply();
    }

    /**
     * Returns an empty string when no file name has been saved.
     */
    public String getFileNameUpload() {
        return mSharedPreferences.getString(FILENAMEUPLOAD, "");
    }

    public int getNumDownload() {
        return mSharedPreferences.getInt(NUMDOWNLOAD, 0);
    }

    public boolean isUnlockAll() {
        return mSharedPreferences.getBoolean(UNLOCKALL, false);
    }

    /**
     * Stores the argument as the unlock-all flag, despite the parameter's name.
     */
    public void setUnlockall(boolean rated) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(UNLOCKALL, rated);
        editor.apply();
    }

    /**
     * Returns 0 until a count is stored.
     */
    public int getUnlockAvailable() {
        return mSharedPreferences.getInt(UNLOCKAVAIBLE, 0);
    }

    public void setUnlockavaible(int unlockavailable) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(UNLOCKAVAIBLE, unlockavailable);
        editor.apply();
    }

    public void setRemoveAds(boolean removeAds) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(REMOVE_ADS, removeAds);
        editor.apply();
    }

    /**
     * Returns null when nothing has been saved, because Gson turns the empty-string default into
     * null, so callers must check for null.
     */
    public List<String> getColorList() {

        Gson gson = new Gson();

        String json = mSharedPreferences.getString(COLORLIST, "");

        // The anonymous TypeToken subclass keeps the List<String> type that erasure would drop, so
        // Gson builds String elements.
        Type type = new TypeToken<List<String>>() {
        }.getType();

        List<String> data = gson.fromJson(json, type);

        return data;
    }

    /**
     * Puts newFile at the front of the stored list and removes the matching entry from the list
     * first. For example, ["a","b","c"] with "b" becomes ["b","a","c"], and a new "d" gives
     * ["d","a","b","c"].
     */
    public void saveListColorString(String newFile) {
        Gson gson = new Gson();

        String json = mSharedPreferences.getString(COLORLIST, "");

        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> data = gson.fromJson(json, type);
        // No list has been stored yet, so this starts a one-element list.
        if (data == null) {
            data = new ArrayList<String>();
            data.add(0, newFile);
        } else {
            for (int i = 0; i < data.size(); i++) {
                // newFile must be non-null here, since equals is called on it for each stored
                // entry.
                if (newFile.equals(data.get(i))) {
                    data.remove(i);
                }
            }
            data.add(0, newFile);
        }


        // Serialises the whole list again and replaces the stored JSON string.
        String jsonS = gson.toJson(data);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(COLORLIST, jsonS);
        editor.apply();
    }

    public boolean isRemoveAds() {
        return mSharedPreferences.getBoolean(REMOVE_ADS, false);
    }

    public String getUserid() {
        return mSharedPreferences.getString(PREFERENCES_USERID, "");
    }

    public void setUserId(String userID) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREFERENCES_USERID, userID);
        editor.apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString(PREFERENCES_USERNAME, "");
    }

    public void setAvatar(String avatar) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(AVATAR, avatar);
        editor.apply();
    }

    public String getAvatar() {
        return mSharedPreferences.getString(AVATAR, "");
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREFERENCES_USERNAME, userName);
        editor.apply();
    }

    public void setOpenedCount(long openedCount) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(PREFERENCES_NUMBER_OF_OPENED_APP, openedCount);
        editor.apply();
    }

    /**
     * Returns 0 when no count has been stored.
     */
    public long getOpenedCount() {
        return mSharedPreferences.getLong(PREFERENCES_NUMBER_OF_OPENED_APP, 0);
    }

    public void setOpenedPicture(long openedPictures) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(PREFERENCES_NUMBER_PICTURES, openedPictures);
        editor.apply();
    }

    /**
     * Returns 0 when no picture count has been stored.
     */
    public long getOpenedPicture() {
        return mSharedPreferences.getLong(PREFERENCES_NUMBER_PICTURES, 0);
    }

    public void setSelectedPagePosition(int selected) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREFERENCES_PAGE_POSITION, selected);
        editor.apply();
    }

    public int getSelectedPagePosition() {
        // Returns 0 when no page position is stored.
        return mSharedPreferences.getInt(PREFERENCES_PAGE_POSITION, 0);
    }

    public void setSelectedColorPosition(int selected) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREFERENCES_COLOR_POSITION, selected);
        editor.apply();
    }

    public int getSelectedColorPosition() {
        // Returns 0 when no colour position is stored.
        return mSharedPreferences.getInt(PREFERENCES_COLOR_POSITION, 0);
    }

    /**
     * The value is stored as given; nothing in this class gives it a unit or a clock.
     */
    public void setLastTimeOpened(long lastTimeOpened) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(PREFERENCES_LAST_TIME_OPENED, lastTimeOpened);
        editor.apply();
    }

    /**
     * Returns 0 when no time has been stored.
     */
    public long getLastTimeOpened() {
        return mSharedPreferences.getLong(PREFERENCES_LAST_TIME_OPENED, 0);
    }
}
