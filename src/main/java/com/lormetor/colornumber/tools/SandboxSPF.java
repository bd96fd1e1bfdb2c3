/*
 * Wraps one SharedPreferences file that holds the app's persisted user state: profile strings,
 * purchase and subscription flags, counters, timestamps, first-run markers and two space-separated
 * lists of GIF file names. getInstance creates a single instance lazily, and every accessor goes
 * through its sharedPreferences field. Getters pass a default that is returned when the key was
 * never written. Most setters write through apply, which updates memory at once and disk later;
 * putLong alone uses commit. A few setters increment, reset or append instead of storing their
 * argument, as noted at each.
 */
package com.lormetor.colornumber.tools;

import android.content.SharedPreferences;

import com.lormetor.colornumber.SandBoxDemoApplication;

public class SandboxSPF {
    private static SandboxSPF instance = null;
    private SharedPreferences sharedPreferences = null;
    private String SANDBOX_SPF_NAME = "Sandbox_SPF";
    /**
     * The key constants hold the strings actually stored on disk. Changing a value such as
     * "location_tip_coind" leaves data saved earlier under the old key unread.
     */
    private static final String PREFERENCES_USERID = "PREFERENCES_USERID";
    private static final String PREFERENCES_USERNAME = "PREFERENCES_USERDNAME";
    private static final String AVATAR = "avatar";
    /**
     * These two keys are public, unlike the rest, so code outside this class can refer to the
     * stored key names.
     */
    public static final String IS_DRAW_BACKGROUND = "is_draw_background";
    public static final String LOCAITON_TIP_COUNT = "location_tip_coind";
    private static final String NUMWIN = "NUMWIN";
    private static final String SUNOK = "subok";
    private static final String SOCRE = "SOCRE";
    private static final String NUM_BEAN = "NUM_BEAN";
    private static final String TIME = "TIME";
    private static final String TOKEN = "TOKEN";
    private static final String DAILY = "DAILY";
    private static final String NUM_IMPORT = "NUM_IMPORT";
    private static final String TIME_RECEIVE = "TIME_RECEIVE";

    private String USER_SUBSCRIPTION = "user_subscription";
    private String USER_FIRST_OPEN = "user_first_open";
    private String USER_AGAIN_OPEN = "user_again_open";
    private String USER_RATE_US = "user_rate_us";
    private String USER_FIRST_COLORING = "user_first_coloring";
    private String IS_READ_SERVER = "should_read_server";
    private String IS_SHOW_OWNER = "is_show_owner";
    private String BACK_UP_APP = "back_up_app_id";
    private String IS_FIRST_OPEN = "is_first_open";
    private String USER_USAGE = "user_usage";
    private String USER_SUBSCRIPTION_TYPE = "user_subscription_type";
    private String SHOW_SMALL_PURCHASE = "show_small_purchase";

    private String NOTIFICATION_STRING_INDEX = "notification_string_index";
    private String PER_REWARD_COUNT = "per_reward_count";
    private String CURRENT_DAY = "cur_day";
    private String HAVE_REWARD_COUNT = "reward_ed_count";
    private String IS_FIRST_ACCESS = "is_first_access";
    private String GIF_FINISH_FILE_NAME = "gif_finish_file_name";
    private String GIF_FILE_NAME = "gif_file_name";
    private String REMOVE_ADS = "remove_ads";

    private String NUM_UNLOCK = "num_unlock";
    private String UNLOCK_ALL = "unlock_all";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SandboxSPF getInstance() {
        if (instance == null) {
            instance = new SandboxSPF();
        }

        return instance;
    }

    public void setNumImport(int n) {
        // Each setter opens its own Editor and applies it, so several setter calls in a row each
        // schedule a separate write.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(NUM_IMPORT, n);
        editor.apply();
    }

    public int getNumImport() {
        return sharedPreferences.getInt(NUM_IMPORT, 1);
    }

    public void setTime(long time) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(TIME, time);
        editor.apply();
    }

    public long getTime() {
        return sharedPreferences.getLong(TIME, 0);
    }

    public void setDaily(String s) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DAILY, s);
        editor.apply();
    }

    public String getDaily() {
        return sharedPreferences.getString(DAILY, "");
    }

    public void setSubOk(boolean isSubOk) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SUNOK, isSubOk);
        editor.apply();
    }

    public boolean isSubOk() {
        return sharedPreferences.getBoolean(SUNOK, false);
    }

    public void setToken(boolean isToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TOKEN, isToken);
        editor.apply();
    }

    public boolean isToken() {
        return sharedPreferences.getBoolean(TOKEN, false);
    }

    public boolean isShowSmallPurchase() {
        return sharedPreferences.getBoolean(SHOW_SMALL_PURCHASE, true);
    }

    public void setShowSmallPurchase(boolean b) {
        sharedPreferences.edit().putBoolean(SHOW_SMALL_PURCHASE, b).apply();
    }

    /**
     * Reads the user_subscription_type key, which setUserHaveSubscription writes.
     * isUserSubscription reads the separate user_subscription key, so the two flags are stored
     * independently.
     */
    public boolean getIsUserSubscription() {
        return sharedPreferences.getBoolean(USER_SUBSCRIPTION_TYPE, false);
    }

    /**
     * Only ever stores true; no method in this class sets this key back to false.
     */
    public void setUserHaveSubscription() {
        sharedPreferences.edit().putBoolean(USER_SUBSCRIPTION_TYPE, true).apply();
    }

    public void setUserUsage() {
        // Read-modify-write increment: a stored 4 becomes 5, and an unset key counts from 0 to 1.
        sharedPreferences.edit().putInt(USER_USAGE, sharedPreferences.getInt(USER_USAGE, 0) + 1).apply();
    }

    public int getUserUsage() {
        return sharedPreferences.getInt(USER_USAGE, 0);
    }

    /**
     * The first-run style flags here (this one, user_first_open, user_first_coloring,
     * is_first_access) default to true until false is stored.
     */
    public boolean isFirstOpen() {
        return sharedPreferences.getBoolean(IS_FIRST_OPEN, true);
    }

    public void setFirstOpen(boolean isFistOpen) {
        sharedPreferences.edit().putBoolean(IS_FIRST_OPEN, false).apply();
    }

    public String getBACK_UP_APP() {
        return sharedPreferences.getString(BACK_UP_APP, "");
    }

    public void setBACK_UP_APP(String backUpApp) {
        sharedPreferences.edit().putString(BACK_UP_APP, backUpApp).apply();
    }

    private SandboxSPF() {
        // Runs once, from getInstance. SandBoxDemoApplication.getInstance() must already return
        // the application so that getSharedPreferences can be called on it.
        sharedPreferences = SandBoxDemoApplication.getInstance().getSharedPreferences(SANDBOX_SPF_NAME, 0);
    }

    public boolean isShouldReadServer() {
        return sharedPreferences.getBoolean(IS_READ_SERVER, false);
    }

    public void setReadServer(boolean isReadServer) {
        sharedPreferences.edit().putBoolean(IS_READ_SERVER, isReadServer).apply();
    }

    public void setUserName(String userName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREFERENCES_USERNAME, userName);
        editor.apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(PREFERENCES_USERNAME, "Coloring Book");
    }

    public String getUserid() {
        return sharedPreferences.getString(PREFERENCES_USERID, "");
    }

    public void setUserId(String userID) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREFERENCES_USERID, userID);
        editor.apply();
    }

    public void setLocationTipCount(int count) {
        sharedPreferences.edit().putInt(LOCAITON_TIP_COUNT, count).apply();
    }

    public int getLocationTipCount() {
        return sharedPreferences.getInt(LOCAITON_TIP_COUNT, 5);
    }

    public void setAvatar(String avatar) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(AVATAR, avatar);
        editor.apply();
    }

    public String getAvatar() {
        return sharedPreferences.getString(AVATAR, "");
    }

    public boolean isDrawBackground() {
        return sharedPreferences.getBoolean(IS_DRAW_BACKGROUND, true);
    }

    public void setDrawBackground(boolean b) {
        sharedPreferences.edit().putBoolean(IS_DRAW_BACKGROUND, b).apply();
    }

    public boolean isShouldShowOwner() {
        return sharedPreferences.getBoolean(IS_SHOW_OWNER, false);
    }

    public void setREMOVE_ADS(boolean remove_ads) {
        sharedPreferences.edit().putBoolean(REMOVE_ADS, remove_ads).apply();
    }

    public boolean isRemoveAds() {
        return sharedPreferences.getBoolean(REMOVE_ADS, false);
    }

    public void setUnlockAll(boolean unlockAll) {
        sharedPreferences.edit().putBoolean(UNLOCK_ALL, unlockAll).apply();
    }

    public boolean isUnlockAll() {
        return sharedPreferences.getBoolean(UNLOCK_ALL, false);
    }

    public void setShowOwner(boolean isShowOwner) {
        sharedPreferences.edit().putBoolean(IS_SHOW_OWNER, isShowOwner).apply();
    }

    public int getNumUnlock() {
        return sharedPreferences.getInt(NUM_UNLOCK, 0);
    }

    public void setNumUnlock(int numUnlock) {
        sharedPreferences.edit().putInt(NUM_UNLOCK, numUnlock).apply();
    }

    /**
     * Defaults differ per counter before anything is written: beans start at 10, score at 100,
     * location tips at 5 and imports at 1.
     */
    public int getNumBean() {
        return sharedPreferences.getInt(NUM_BEAN, 10);
    }

    public void setNumBean(int numUnlock) {
        sharedPreferences.edit().putInt(NUM_BEAN, numUnlock).apply();
    }

    public int getScore() {
        return sharedPreferences.getInt(SOCRE, 100);
    }

    public void setScore(int score) {
        sharedPreferences.edit().putInt(SOCRE, score).apply();
    }

    public int getNumWin() {
        return sharedPreferences.getInt(NUMWIN, 0);
    }

    public void setNumWin(int numWin) {
        sharedPreferences.edit().putInt(NUMWIN, numWin).apply();
    }

    public long getTimeReceive() {
        return sharedPreferences.getLong(TIME_RECEIVE, 0);
    }

    public void setTimeReceive(long timeReceive) {
        sharedPreferences.edit().putLong(TIME_RECEIVE, timeReceive).apply();
    }

    public boolean isUserSubscription() {
        return sharedPreferences.getBoolean(USER_SUBSCRIPTION, false);
    }

    public void setUserSubscription(boolean isSubscription) {
        sharedPreferences.edit().putBoolean(USER_SUBSCRIPTION, isSubscription).apply();
    }

    public boolean isUserFirstOpen() {
        return sharedPreferences.getBoolean(USER_FIRST_OPEN, true);
    }

    public void setUserFirstOpen(boolean isFirstOpen) {
        sharedPreferences.edit().putBoolean(USER_FIRST_OPEN, isFirstOpen).apply();
    }

    public boolean isUserAgainOpen() {
        return sharedPreferences.getBoolean(USER_AGAIN_OPEN, false);
    }

    public void setUserAgainOpen(boolean isAgainOpen) {
        sharedPreferences.edit().putBoolean(USER_AGAIN_OPEN, isAgainOpen).apply();
    }

    public boolean isUserRateUs() {
        return sharedPreferences.getBoolean(USER_RATE_US, false);
    }

    public void setUserRateUs(boolean isRateUs) {
        sharedPreferences.edit().putBoolean(USER_RATE_US, isRateUs).apply();
    }

    public boolean isUserFirstColoring() {
        return sharedPreferences.getBoolean(USER_FIRST_COLORING, true);
    }

    public void setUserFirstColoring(boolean b) {
        sharedPreferences.edit().putBoolean(USER_FIRST_COLORING, b).apply();
    }

    public void putLong(String key, Long value) {
        // Uses commit rather than apply, so the write reaches disk before this returns and blocks
        // the calling thread meanwhile. A null value throws NullPointerException when it is
        // unboxed.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public Long getLong(String key, Long defaultValue) {
        // The Long default is unboxed for getLong, so a null default throws NullPointerException;
        // the long result is boxed again on return.
        return sharedPreferences.getLong(key, defaultValue);
    }

    public int getNotificationStringIndex() {
        return sharedPreferences.getInt(NOTIFICATION_STRING_INDEX, 0);
    }

    public void setNotificationStringIndex(int count) {
        // The argument is only compared with -1. Any other value adds one to the stored index, so
        // a stored 3 becomes 4 whether 7 or 0 is passed, while -1 resets it to 0.
        if (count != -1) {
            sharedPreferences.edit().putInt(NOTIFICATION_STRING_INDEX, getNotificationStringIndex() + 1).apply();
        } else {
            sharedPreferences.edit().putInt(NOTIFICATION_STRING_INDEX, 0).apply();
        }
    }

    public int getHaveRewardCount() {
        return sharedPreferences.getInt(HAVE_REWARD_COUNT, 0);
    }

    public void setHaveRewardCount(int rewardCount) {
        // Follows the same rule as setNotificationStringIndex: -1 resets the count to 0, and any
        // other argument adds one, whatever its value.
        if (rewardCount != -1) {
            sharedPreferences.edit().putInt(HAVE_REWARD_COUNT, getHaveRewardCount() + 1).apply();
        } else {
            sharedPreferences.edit().putInt(HAVE_REWARD_COUNT, 0).apply();
        }
    }

    public void setPerRewardCount() {
        // Writes the fixed value 5, which matches the getter's default of 5.
        sharedPreferences.edit().putInt(PER_REWARD_COUNT, 5).apply();
    }

    public int getPerRewardCount() {
        return sharedPreferences.getInt(PER_REWARD_COUNT, 5);
    }

    public String getCurrentTime() {
        return sharedPreferences.getString(CURRENT_DAY, "");
    }

    public void setCurrentTime(String time) {
        sharedPreferences.edit().putString(CURRENT_DAY, time).apply();
    }

    public void setIsFirstAccess(boolean isFirstAccess) {
        sharedPreferences.edit().putBoolean(IS_FIRST_ACCESS, isFirstAccess).apply();
    }

    public boolean getIsFirstAccess() {
        return sharedPreferences.getBoolean(IS_FIRST_ACCESS, true);
    }

    public String getGifFinishFileName() {
        return sharedPreferences.getString(GIF_FINISH_FILE_NAME, "");
    }

    /**
     * Names are stored as one string, each followed by a space, e.g. "a.gif b.gif ". A name is
     * added unless it is already stored whole, so "a.gif" is added even when "ba.gif" is there.
     */
    public void setGifFinishFileName(String fileName) {
        // The leading space lets the first stored name match the same " name " pattern as the
        // others, since only trailing spaces are stored.
        if (!(" " + getGifFinishFileName()).contains(" " + fileName + " ")) {
            // Rereads the stored list and appends fileName with a space, which keeps every entry
            // space-terminated.
            StringBuilder sb = new StringBuilder(getGifFinishFileName());
            sb.append(fileName + " ");
            sharedPreferences.edit().putString(GIF_FINISH_FILE_NAME, sb.toString()).apply();
        }
    }

    /**
     * Removes the whole stored name with its trailing space, so "a.gif b.gif " becomes "b.gif ",
     * and a longer name that contains fileName stays as it is.
     */
    public void removeGifFinishFileName(String fileName) {
        // Prepends a space so the first entry matches " name ", swaps each match for a single
        // space, then drops the added leading space. An empty list becomes " " and then "", and a
        // name that is not present leaves the string unchanged.
        sharedPreferences.edit().putString(GIF_FINISH_FILE_NAME, (" " + getGifFinishFileName()).replace(" " + fileName + " ", " ").substring(1)).apply();
    }

    public String getGifFileName() {
        return sharedPreferences.getString(GIF_FILE_NAME, "");
    }

    /**
     * Same space-terminated list as setGifFinishFileName, kept under a separate key; a name is
     * skipped when it is already stored whole.
     */
    public void setGifFileName(String fileName) {
        // Reads the list once and reuses it for both the check and the append.
        String gifFileName = getGifFileName();
        // With "a.gif b.gif " stored, " a.gif b.gif " contains " b.gif ", so b.gif is skipped.
        // "c.gif" is appended instead, giving "a.gif b.gif c.gif ".
        if (!(" " + gifFileName).contains(" " + fileName + " ")) {
            StringBuilder sb = new StringBuilder(gifFileName);
            sb.append(fileName + " ");
            sharedPreferences.edit().putString(GIF_FILE_NAME, sb.toString()).apply();
        }
    }
}
